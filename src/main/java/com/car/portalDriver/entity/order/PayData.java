/*
 * Carries the payment request for a checkout: four channel-specific payloads plus an int
 * payChannel. It can move between Android components as a Parcelable and is also
 * Java-serializable. The Parcel constructor and writeToParcel must handle fields in the same
 * order, the four objects and then the int, because a Parcel is read back by position. Reordering
 * or adding a field on one side only shifts every later read.
 */
package com.car.portalDriver.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PayData implements Parcelable, Serializable {
    private CbdcPayAppVo cbdcPayApplyVo;
    private WeiXinPayApplyVo weiXinPayApplyVo;
    private BalancePayVo balancePayVo;
    private AlipayPayApplyVo alipayPayApplyVo;

    /**
     * Stays 0 when the object is built with the no-argument constructor and never set.
     */
    private int payChannel;

    /**
     * The framework uses this to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<PayData> CREATOR = new Creator<PayData>() {
        @Override
        public PayData createFromParcel(Parcel in) {
            return new PayData(in);
        }

        @Override
        public PayData[] newArray(int size) {
            return new PayData[size];
        }
    };

    public PayData() {

    }

    /**
     * Each readParcelable passes that payload's own class loader so its creator can be found; a
     * payload written as null comes back as null.
     */
    public PayData(Parcel in) {
        cbdcPayApplyVo = in.readParcelable(CbdcPayAppVo.class.getClassLoader());
        weiXinPayApplyVo = in.readParcelable(WeiXinPayApplyVo.class.getClassLoader());
        balancePayVo = in.readParcelable(BalancePayVo.class.getClassLoader());
        alipayPayApplyVo = in.readParcelable(AlipayPayApplyVo.class.getClassLoader());
        payChannel = in.readInt();
    }

    public PayData(CbdcPayAppVo cbdcPayApplyVo, WeiXinPayApplyVo weiXinPayApplyVo, BalancePayVo balancePayVo, AlipayPayApplyVo alipayPayApplyVo, int payChannel) {
        this.cbdcPayApplyVo = cbdcPayApplyVo;
        this.weiXinPayApplyVo = weiXinPayApplyVo;
        this.balancePayVo = balancePayVo;
        this.alipayPayApplyVo = alipayPayApplyVo;
        this.payChannel = payChannel;
    }


    public AlipayPayApplyVo getAlipayPayApplyVo() {
        return alipayPayApplyVo;
    }

    public BalancePayVo getBalancePayVo() {
        return balancePayVo;
    }

    public CbdcPayAppVo getCbdcPayApplyVo() {
        return cbdcPayApplyVo;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public WeiXinPayApplyVo getWeiXinPayApplyVo() {
        return weiXinPayApplyVo;
    }

    public void setAlipayPayApplyVo(AlipayPayApplyVo alipayPayApplyVo) {
        this.alipayPayApplyVo = alipayPayApplyVo;
    }

    public void setBalancePayVo(BalancePayVo balancePayVo) {
        this.balancePayVo = balancePayVo;
    }

    public void setCbdcPayApplyVo(CbdcPayAppVo cbdcPayApplyVo) {
        this.cbdcPayApplyVo = cbdcPayApplyVo;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setWeiXinPayApplyVo(WeiXinPayApplyVo weiXinPayApplyVo) {
        this.weiXinPayApplyVo = weiXinPayApplyVo;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores each object's class name ahead of its data, which the matching
     * readParcelable needs. The flags are passed through so nested payloads see the same write
     * context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cbdcPayApplyVo, flags);
        dest.writeParcelable(weiXinPayApplyVo, flags);
        dest.writeParcelable(balancePayVo, flags);
        dest.writeParcelable(alipayPayApplyVo, flags);
        dest.writeInt(payChannel);
    }

}
