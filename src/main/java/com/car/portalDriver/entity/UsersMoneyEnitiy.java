/*
 * Carries one user's money figures as plain state: integer amounts for total, available, frozen
 * and commission money, each paired with a separate string, plus a flag for showing commission.
 * The getters and setters only copy values, and nothing derives one figure from another or keeps a
 * string in step with its integer, so setting an amount leaves its string unchanged.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure,
 * and adding or removing fields changes it.
 */
public class UsersMoneyEnitiy implements Serializable {
    private int uid;
    private int sumMoney;
    private int availableMoney;
    private int frozenMoney;
    /**
     * This flag is stored apart from commissionMoney; setting either one never changes the other.
     */
    private boolean commissionMoneyDisplay;
    private int commissionMoney;
    /**
     * The string fields are held as given and are never built from the integer fields.
     */
    private String sumMoneyStr;
    private String availableMoneyStr;
    private String frozenMoneyStr;
    private String commissionMoneyStr;


    public int getAvailableMoney() {
        return availableMoney;
    }

    public String getAvailableMoneyStr() {
        return availableMoneyStr;
    }

    public int getCommissionMoney() {
        return commissionMoney;
    }

    public String getCommissionMoneyStr() {
        return commissionMoneyStr;
    }

    public int getFrozenMoney() {
        return frozenMoney;
    }

    public String getFrozenMoneyStr() {
        return frozenMoneyStr;
    }

    public int getSumMoney() {
        return sumMoney;
    }

    public String getSumMoneyStr() {
        return sumMoneyStr;
    }

    public int getUid() {
        return uid;
    }

    public boolean isCommissionMoneyDisplay() {
        return commissionMoneyDisplay;
    }

    public void setAvailableMoney(int availableMoney) {
        this.availableMoney = availableMoney;
    }

    public void setAvailableMoneyStr(String availableMoneyStr) {
        this.availableMoneyStr = availableMoneyStr;
    }

    public void setCommissionMoney(int commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public void setCommissionMoneyDisplay(boolean commissionMoneyDisplay) {
        this.commissionMoneyDisplay = commissionMoneyDisplay;
    }

    public void setCommissionMoneyStr(String commissionMoneyStr) {
        this.commissionMoneyStr = commissionMoneyStr;
    }

    public void setFrozenMoney(int frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public void setFrozenMoneyStr(String frozenMoneyStr) {
        this.frozenMoneyStr = frozenMoneyStr;
    }

    public void setSumMoney(int sumMoney) {
        this.sumMoney = sumMoney;
    }

    public void setSumMoneyStr(String sumMoneyStr) {
        this.sumMoneyStr = sumMoneyStr;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Every field is printed and the string fields are wrapped in single quotes, so an unset
        // sumMoneyStr shows as sumMoneyStr='null'.
        return "UsersMoneyEnitiy{" +
                "uid=" + uid +
                ", sumMoney=" + sumMoney +
                ", availableMoney=" + availableMoney +
                ", frozenMoney=" + frozenMoney +
                ", commissionMoneyDisplay=" + commissionMoneyDisplay +
                ", commissionMoney=" + commissionMoney +
                ", sumMoneyStr='" + sumMoneyStr + '\'' +
                ", availableMoneyStr='" + availableMoneyStr + '\'' +
                ", frozenMoneyStr='" + frozenMoneyStr + '\'' +
                ", commissionMoneyStr='" + commissionMoneyStr + '\'' +
                '}';
    }
}
