/*
 * Describes one fee line with a name, an integer money amount, a description and a carRefund
 * value, and is passed between Android components as a Parcelable.
 */
package com.car.portalDriver.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  相应模型项
 */
public class FeelItem implements Parcelable {

    private String name;
    private int money;
    private String description;
    private int carRefund;

    public FeelItem(){}

    /**
     * Reads name, money, description and carRefund in that order; this must stay in step with
     * writeToParcel or later fields land in the wrong members.
     */
    public FeelItem(Parcel in) {
        name = in.readString();
        money = in.readInt();
        description = in.readString();
        carRefund = in.readInt();
    }

    /**
     * Android's hook for rebuilding FeelItem instances and arrays from a Parcel.
     */
    public static final Creator<FeelItem> CREATOR = new Creator<FeelItem>() {
        @Override
        public FeelItem createFromParcel(Parcel in) {
            return new FeelItem(in);
        }

        @Override
        public FeelItem[] newArray(int size) {
            return new FeelItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(money);
        dest.writeString(description);
        dest.writeInt(carRefund);
    }
}
