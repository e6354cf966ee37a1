/*
 * Carries a bank payment order as plain data: the top-level fields describe the order and the
 * links to open, and the nested OpenChinaAppModel carries a second set of order fields plus
 * signData. No method does more than read or write one field. Every field is also public, so
 * callers can use the accessors or the fields directly with the same effect.
 */
package com.car.portalDriver.entity;

public class ChinaBankOrderInfoEntity {
    public String tranCode;
    public String merchantNo;
    public String orderNo;
    public String acqCustName;
    /**
     * Held as an int, while OpenChinaAppModel.orderAmount is a String; the two are separate fields
     * and nothing here keeps them in step.
     */
    public int amount;
    /**
     * A plain int with no range check; like the other primitive fields it reads 0 until set.
     */
    public int bindCbdc;
    public String tranType;
    /**
     * Primitive long, so an entity that was never given an id reports 0 rather than null.
     */
    public long commonOrderId;
    public String cbdcH5Url;
    public String openUrl;
    /**
     * Null until setChinaAppModel is called; getChinaAppModel never creates one.
     */
    public OpenChinaAppModel chinaAppModel;

    public String getTranCode() {
        return tranCode;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAcqCustName() {
        return acqCustName;
    }

    public void setAcqCustName(String acqCustName) {
        this.acqCustName = acqCustName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getBindCbdc() {
        return bindCbdc;
    }

    public void setBindCbdc(int bindCbdc) {
        this.bindCbdc = bindCbdc;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public long getCommonOrderId() {
        return commonOrderId;
    }

    public void setCommonOrderId(long commonOrderId) {
        this.commonOrderId = commonOrderId;
    }

    public String getCbdcH5Url() {
        return cbdcH5Url;
    }

    public void setCbdcH5Url(String cbdcH5Url) {
        this.cbdcH5Url = cbdcH5Url;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public OpenChinaAppModel getChinaAppModel() {
        return chinaAppModel;
    }

    public void setChinaAppModel(OpenChinaAppModel chinaAppModel) {
        this.chinaAppModel = chinaAppModel;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing ChinaBankOrderInfoEntity
     * and must be created through one, as outer.new OpenChinaAppModel(). Its merchantNo and
     * orderNo are independent of the outer fields of the same names.
     */
    public class OpenChinaAppModel {
        public int payType;
        public String merchantNo;
        public String orderNo;
        public String orderAmount;
        /**
         * Stored as a raw long with no unit fixed here; it starts at 0.
         */
        public long orderTime;
        public String orderNote;
        public String orderUrl;
        public String curCode;
        /**
         * Kept exactly as given; nothing in this class computes it or checks it against the other
         * fields.
         */
        public String signData;

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public String getOrderNote() {
            return orderNote;
        }

        public void setOrderNote(String orderNote) {
            this.orderNote = orderNote;
        }

        public String getOrderUrl() {
            return orderUrl;
        }

        public void setOrderUrl(String orderUrl) {
            this.orderUrl = orderUrl;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public String getSignData() {
            return signData;
        }

        public void setSignData(String signData) {
            this.signData = signData;
        }
    }
}
