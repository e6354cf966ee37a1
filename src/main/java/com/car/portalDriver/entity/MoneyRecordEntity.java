/*
 * Describes one wallet transaction record and implements Serializable. Each amount is kept both as
 * an int and as a String, and nothing here derives one from the other or keeps them in agreement.
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * renaming fields makes earlier serialized copies unreadable.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

/**
 * 钱包交易记录实体类
 **/
public class MoneyRecordEntity implements Serializable {
    /**
     * Record id; 0 when unset.
     */
    private int id;
    //收益金额
    private int commissionMoney;
    //可用余额
    private int availableMoney;
    //冻结金额
    private int frozenMoney;
    //类型
    private int type;
    //类型名称
    private String typeName;
    private String remarks;
    /**
     * These text forms are set independently of commissionMoney, availableMoney and frozenMoney,
     * so a caller that updates an int must update its string as well.
     */
    private String commissionMoneyStr;
    private String availableMoneyStr;
    private String frozenMoneyStr;
    /**
     * changeDate and changeName are kept as text; no date parsing happens here.
     */
    private String changeDate;
    private String changeName;

    public int getAvailableMoney() {
        return availableMoney;
    }

    public String getAvailableMoneyStr() {
        return availableMoneyStr;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public String getChangeName() {
        return changeName;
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

    public int getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAvailableMoney(int availableMoney) {
        this.availableMoney = availableMoney;
    }

    public void setAvailableMoneyStr(String availableMoneyStr) {
        this.availableMoneyStr = availableMoneyStr;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public void setChangeName(String changeName) {
        this.changeName = changeName;
    }

    public void setCommissionMoney(int commissionMoney) {
        this.commissionMoney = commissionMoney;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
