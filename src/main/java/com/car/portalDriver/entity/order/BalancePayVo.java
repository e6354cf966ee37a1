/*
 * Wraps one integer result code for a balance payment so it can cross Android component boundaries
 * as a Parcelable; the Parcel constructor and writeToParcel each move just that int.
 */
package com.car.portalDriver.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class BalancePayVo implements Parcelable {

    private int code;

    public BalancePayVo(){}

    public BalancePayVo(int code){
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BalancePayVo(Parcel in) {
        code = in.readInt();
    }

    public static final Creator<BalancePayVo> CREATOR = new Creator<BalancePayVo>() {
        @Override
        public BalancePayVo createFromParcel(Parcel in) {
            return new BalancePayVo(in);
        }

        @Override
        public BalancePayVo[] newArray(int size) {
            return new BalancePayVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the Parcel constructor reads it back with readInt, so both sides
        // must keep the int type.
        dest.writeInt(code);
    }
}
