/*
 * Holds the data for launching a CBDC payment: customer and merchant identifiers, an integer
 * amount, URLs, order numbers, transaction codes and a nested ChinaAppModel. It travels between
 * Android components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two methods must change together.
 */
package com.car.portalDriver.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class CbdcPayAppVo implements Parcelable {

    private String acqCustName;
    private int amount;
    private int bindCbdc;
    private String cbdcH5Url;
    /**
     * Stored as a long and parcelled with writeLong/readLong, unlike the int fields around it.
     */
    private long commonOrderId;
    private String merchantNo;
    private String openUrl;
    private String orderNo;
    private String tranCode;
    private String tranType;
    private ChinaAppModel chinaAppModel;

    /**
     * Assigns all eleven fields directly with no checks, so any reference argument may be null.
     */
    public CbdcPayAppVo(String acqCustName, int amount, int bindCbdc, String cbdcH5Url, long commonOrderId,
                        String merchantNo, String openUrl, String orderNo, String tranCode, String tranType,
                        ChinaAppModel chinaAppModel) {
        this.acqCustName = acqCustName;
        this.amount = amount;
        this.bindCbdc = bindCbdc;
        this.cbdcH5Url = cbdcH5Url;
        this.commonOrderId = commonOrderId;
        this.merchantNo = merchantNo;
        this.openUrl = openUrl;
        this.orderNo = orderNo;
        this.tranCode = tranCode;
        this.tranType = tranType;
        this.chinaAppModel = chinaAppModel;
    }


    /**
     * Leaves references null and numbers zero, for code that fills the object through setters.
     */
    public CbdcPayAppVo(){}

    /**
     * Reads the same sequence writeToParcel writes: strings with readString, amount and bindCbdc
     * with readInt, and commonOrderId with readLong. If one side is reordered or retyped alone,
     * every later value is read from the wrong position.
     */
    public CbdcPayAppVo(Parcel in) {
        acqCustName = in.readString();
        amount = in.readInt();
        bindCbdc = in.readInt();
        cbdcH5Url = in.readString();
        commonOrderId = in.readLong();
        merchantNo = in.readString();
        openUrl = in.readString();
        orderNo = in.readString();
        tranCode = in.readString();
        tranType = in.readString();
        chinaAppModel = (ChinaAppModel) in.readValue(ChinaAppModel.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays when
     * unparcelling collections.
     */
    public static final Creator<CbdcPayAppVo> CREATOR = new Creator<CbdcPayAppVo>() {
        @Override
        public CbdcPayAppVo createFromParcel(Parcel in) {
            return new CbdcPayAppVo(in);
        }

        @Override
        public CbdcPayAppVo[] newArray(int size) {
            return new CbdcPayAppVo[size];
        }
    };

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

    public String getCbdcH5Url() {
        return cbdcH5Url;
    }

    public void setCbdcH5Url(String cbdcH5Url) {
        this.cbdcH5Url = cbdcH5Url;
    }

    public long getCommonOrderId() {
        return commonOrderId;
    }

    public void setCommonOrderId(long commonOrderId) {
        this.commonOrderId = commonOrderId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTranCode() {
        return tranCode;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public ChinaAppModel getChinaAppModel() {
        return chinaAppModel;
    }

    public void setChinaAppModel(ChinaAppModel chinaAppModel) {
        this.chinaAppModel = chinaAppModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acqCustName);
        dest.writeInt(amount);
        dest.writeInt(bindCbdc);
        dest.writeString(cbdcH5Url);
        dest.writeLong(commonOrderId);
        dest.writeString(merchantNo);
        dest.writeString(openUrl);
        dest.writeString(orderNo);
        dest.writeString(tranCode);
        dest.writeString(tranType);
        dest.writeValue(chinaAppModel);
    }
}
