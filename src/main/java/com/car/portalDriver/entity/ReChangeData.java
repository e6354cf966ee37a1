/*
 * Describes one selectable list item with an amount, a month count, text detail and several int
 * flags. It can travel between Android components as a Parcel, and its type field drives a
 * multi-type list adapter. Declaring only the Parcel constructor removes the default one, so every
 * instance is built from a Parcel.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReChangeData implements Parcelable, MultiItemEntity {

    public int id;
    public double money;
    public int months;
    public String detail;
    public int isValid;
    public int type;
    public int flag;
    /**
     * Starts false for every new instance and is written to the Parcel like any other field.
     */
    public boolean isCheck = false;
    public int refund;
    public long id2;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<ReChangeData> CREATOR = new Parcelable.Creator<ReChangeData>() {
        @Override
        public ReChangeData createFromParcel(Parcel source) {
            return new ReChangeData(source);
        }

        @Override
        public ReChangeData[] newArray(int size) {
            return new ReChangeData[size];
        }
    };

    /**
     * Must read the same types in the same order that writeToParcel writes them; swapping any two
     * reads would shift every later field.
     */
    public ReChangeData(Parcel parcel) {
        id = parcel.readInt();
        money = parcel.readDouble();
        months = parcel.readInt();
        detail = parcel.readString();
        isValid = parcel.readInt();
        type = parcel.readInt();
        flag = parcel.readInt();
        // The boolean travels as one byte, where 1 means true and 0 means false; any non-zero byte
        // reads back as true.
        isCheck = parcel.readByte() != 0;
        refund = parcel.readInt();
        id2 = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeDouble(money);
        parcel.writeInt(months);
        parcel.writeString(detail);
        parcel.writeInt(isValid);
        parcel.writeInt(type);
        parcel.writeInt(flag);
        parcel.writeByte((byte) (isCheck ? 1 : 0));
        parcel.writeInt(refund);
        parcel.writeLong(id2);
    }

    /**
     * The adapter's view type comes straight from the type field, so two items with the same type
     * share a layout.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
