/*
 * Holds the order and signature fields for a China app payment, all as strings except the int
 * payType, and is nested inside CbdcPayAppVo. It is a Parcelable whose Parcel constructor and
 * writeToParcel move the eleven fields in one fixed order. That order must match on both sides.
 */
package com.car.portalDriver.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ChinaAppModel implements Parcelable {

    private String curCode;
    private String merchantNo;
    /**
     * Kept as text, unlike the int amount in CbdcPayAppVo, so this class does no parsing or format
     * check on it.
     */
    private String orderAmount;
    private String orderNo;
    private String orderNote;
    private String orderTime;
    private String orderUrl;
    private String payPattern;
    /**
     * The only int field; in the Parcel it sits between payPattern and signData and is moved with
     * writeInt/readInt.
     */
    private int payType;
    /**
     * Stored and parcelled exactly as given; nothing here builds or checks it.
     */
    private String signData;
    private String terminalChnl;

    /**
     * Assigns each argument directly with no validation; reference arguments may be null.
     */
    public ChinaAppModel(String curCode, String merchantNo, String orderAmount, String orderNo,
                         String orderNote, String orderTime, String orderUrl, String payPattern,
                         int payType, String signData, String terminalChnl) {
        this.curCode = curCode;
        this.merchantNo = merchantNo;
        this.orderAmount = orderAmount;
        this.orderNo = orderNo;
        this.orderNote = orderNote;
        this.orderTime = orderTime;
        this.orderUrl = orderUrl;
        this.payPattern = payPattern;
        this.payType = payType;
        this.signData = signData;
        this.terminalChnl = terminalChnl;
    }

    /**
     * Leaves every string null and payType zero until setters fill them.
     */
    public ChinaAppModel(){}

    /**
     * Reads eight strings, then payType as an int, then two more strings, the same layout
     * writeToParcel produces. Adding a field means adding it at the same position in both methods.
     */
    public ChinaAppModel(Parcel in) {
        curCode = in.readString();
        merchantNo = in.readString();
        orderAmount = in.readString();
        orderNo = in.readString();
        orderNote = in.readString();
        orderTime = in.readString();
        orderUrl = in.readString();
        payPattern = in.readString();
        payType = in.readInt();
        signData = in.readString();
        terminalChnl = in.readString();
    }

    /**
     * Lets Android recreate the model from a Parcel and allocate arrays of it when reading
     * Parcelable lists.
     */
    public static final Creator<ChinaAppModel> CREATOR = new Creator<ChinaAppModel>() {
        @Override
        public ChinaAppModel createFromParcel(Parcel in) {
            return new ChinaAppModel(in);
        }

        @Override
        public ChinaAppModel[] newArray(int size) {
            return new ChinaAppModel[size];
        }
    };

    public String getCurCode() {
        return curCode;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getPayPattern() {
        return payPattern;
    }

    public void setPayPattern(String payPattern) {
        this.payPattern = payPattern;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getTerminalChnl() {
        return terminalChnl;
    }

    public void setTerminalChnl(String terminalChnl) {
        this.terminalChnl = terminalChnl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(curCode);
        dest.writeString(merchantNo);
        dest.writeString(orderAmount);
        dest.writeString(orderNo);
        dest.writeString(orderNote);
        dest.writeString(orderTime);
        dest.writeString(orderUrl);
        dest.writeString(payPattern);
        dest.writeInt(payType);
        dest.writeString(signData);
        dest.writeString(terminalChnl);
    }
}
