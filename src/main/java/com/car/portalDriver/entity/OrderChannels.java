/*
 * Parcelable holder for an order type and an Array-typed channel value, so an instance can be
 * passed between Android components through a Parcel.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

//OrderChannels实体类，实现Parcelable接口
public class OrderChannels implements Parcelable {
    private int orderType;
    private Array orderChannels;

    public OrderChannels(int orderType, Array orderChannels) {
        this.orderType = orderType;
        this.orderChannels = orderChannels;
    }

    /**
     * Reads exactly what writeToParcel writes, in the same order. Only orderType crosses the
     * Parcel, so orderChannels is null in an instance rebuilt here. A field added to one method
     * must be added to the other at the same position.
     */
    public OrderChannels(Parcel parcel) {
        orderType = parcel.readInt();
    }
    public OrderChannels(){}

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderType);
    }
    public Array getOrderChannels() {
        return orderChannels;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderChannels(Array orderChannels) {
        this.orderChannels = orderChannels;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Android finds this public static CREATOR by name to unparcel instances. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<OrderChannels> CREATOR = new Creator<OrderChannels>() {
        @Override
        public OrderChannels createFromParcel(Parcel source) {
            return new OrderChannels(source);
        }

        @Override
        public OrderChannels[] newArray(int size) {
            return new OrderChannels[size];
        }
    };
}
