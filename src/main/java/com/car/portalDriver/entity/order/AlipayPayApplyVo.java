/*
 * Holds an order id and a pay string returned when an Alipay payment is applied for. It can move
 * between Android components as a Parcelable or be written with Java serialization; for the Parcel
 * path, the constructor and writeToParcel must keep the same layout.
 */
package com.car.portalDriver.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 申请支付宝支付返回实体
 *
 */

public class AlipayPayApplyVo implements Parcelable, Serializable {

    private String orderId;
    private String pay;

    public AlipayPayApplyVo(){}

    public AlipayPayApplyVo(String orderId,String pay){
        this.orderId = orderId;
        this.pay = pay;
    }


    public AlipayPayApplyVo(Parcel in) {
        // A leading flag byte of 0 marks a null order id, matching writeToParcel; pay is read
        // directly because writeString itself carries null.
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readString();
        }
        pay = in.readString();
    }

    public static final Creator<AlipayPayApplyVo> CREATOR = new Creator<AlipayPayApplyVo>() {
        @Override
        public AlipayPayApplyVo createFromParcel(Parcel in) {
            return new AlipayPayApplyVo(in);
        }

        @Override
        public AlipayPayApplyVo[] newArray(int size) {
            return new AlipayPayApplyVo[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor: the flag byte first, the order id only when present,
        // then pay.
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(orderId);
        }
        dest.writeString(pay);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
