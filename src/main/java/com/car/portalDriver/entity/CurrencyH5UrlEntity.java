/*
 * Carries order and payment-page fields as public fields that also have getter and setter pairs,
 * so callers can read them either way and reach the same field.
 */
package com.car.portalDriver.entity;

public class CurrencyH5UrlEntity {
    public String acqCustName;
    public int amount;
    /**
     * bindCbdc has no getter or setter, unlike most fields here, so it is read and written only
     * through the public field.
     */
    public int bindCbdc;
    /**
     * commonOrderId is a long while amount is an int, so an order id beyond the int range fits
     * here but an amount of that size would not.
     */
    public long commonOrderId;
    public String h5Url;
    /**
     * openUrl, like bindCbdc, has no accessor pair and is reachable only directly.
     */
    public String openUrl;
    public String orderNo;
    public String tranCode;
    public String tranType;

    public String getAcqCustName() {
        return acqCustName;
    }

    public int getAmount() {
        return amount;
    }

    public long getCommonOrderId() {
        return commonOrderId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranType() {
        return tranType;
    }

    public void setAcqCustName(String acqCustName) {
        this.acqCustName = acqCustName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCommonOrderId(long commonOrderId) {
        this.commonOrderId = commonOrderId;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
