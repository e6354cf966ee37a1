/*
 * Carries an invoice amount result across Android Parcel boundaries: two integer totals and a fee
 * item list. writeToParcel writes amount, receive, then the list, and the Parcel constructor reads
 * them back in that same order. A field added to one must be added to the other at the same
 * position.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceAmountResultEntity implements Parcelable {

    /**
     * 此次实收合计
     */
    private int amount;

    /**
     * 合计可开
     */
    private int receive;

    /**
     * 费用名目清单
     */
    private List<FeeItemEntity> feeItemList;

    public InvoiceAmountResultEntity() {
        super();
    }

    /**
     * Keeps the given list reference instead of copying it, so later changes to that list show
     * through this object.
     */
    public InvoiceAmountResultEntity(int amount, int receive, List<FeeItemEntity> feeItemList) {
        this.amount = amount;
        this.receive = receive;
        this.feeItemList = feeItemList;
    }

    /**
     * Called by CREATOR. A list written as null comes back as null, and each element is rebuilt
     * through FeeItemEntity.CREATOR.
     */
    public InvoiceAmountResultEntity(Parcel source){
        this.amount = source.readInt();
        this.receive = source.readInt();
        this.feeItemList = source.createTypedArrayList(FeeItemEntity.CREATOR);
    }

    public int getAmount() {
        return amount;
    }

    public int getReceive() {
        return receive;
    }

    public List<FeeItemEntity> getFeeItemList() {
        return feeItemList;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public void setFeeItemList(List<FeeItemEntity> feeItemList) {
        this.feeItemList = feeItemList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.amount);
        dest.writeInt(this.receive);
        dest.writeTypedList(this.feeItemList);
    }

    public static final Creator<InvoiceAmountResultEntity> CREATOR = new Creator<InvoiceAmountResultEntity>() {
        @Override
        public InvoiceAmountResultEntity createFromParcel(Parcel source) {
            return new InvoiceAmountResultEntity(source);
        }

        @Override
        public InvoiceAmountResultEntity[] newArray(int size) {
            return new InvoiceAmountResultEntity[size];
        }
    };
}
