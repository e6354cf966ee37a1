/*
 * The WeChat app-payment parameters of an order (PayData), handed to the WeChat SDK's PayReq, and
 * the order number. package is a Java keyword, so its field is packageX. Parcelable like the other
 * payment payloads of PayData.
 */
package com.car.portalDriver.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WeiXinPayApplyVo implements Parcelable {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private long timestamp;
    private String sign;
    private String out_trade_no;

    public WeiXinPayApplyVo() {
    }

    protected WeiXinPayApplyVo(Parcel in) {
        appid = in.readString();
        partnerid = in.readString();
        prepayid = in.readString();
        packageX = in.readString();
        noncestr = in.readString();
        timestamp = in.readLong();
        sign = in.readString();
        out_trade_no = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(partnerid);
        dest.writeString(prepayid);
        dest.writeString(packageX);
        dest.writeString(noncestr);
        dest.writeLong(timestamp);
        dest.writeString(sign);
        dest.writeString(out_trade_no);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeiXinPayApplyVo> CREATOR = new Creator<WeiXinPayApplyVo>() {
        @Override
        public WeiXinPayApplyVo createFromParcel(Parcel in) {
            return new WeiXinPayApplyVo(in);
        }

        @Override
        public WeiXinPayApplyVo[] newArray(int size) {
            return new WeiXinPayApplyVo[size];
        }
    };
}
