/*
 * Carries a goods id, order id, info money amount, set-meal id and a list of FeelItem, so the
 * bundle can be passed between Android components as a Parcelable. writeToParcel writes the four
 * ints and then the list, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.car.portalDriver.entity.order.FeelItem;

import java.util.List;

public class InfoMoneyDto implements Parcelable {

  private int goodsId;
  private int goodsOrderId;
  private int infoMoney;
  private int setMealId;
  private List<FeelItem> feelItem;

  public InfoMoneyDto(int goodsId, int goodsOrderId, int infoMoney, int setMealId, List<FeelItem> feelItem) {
    this.goodsId = goodsId;
    this.goodsOrderId = goodsOrderId;
    this.infoMoney = infoMoney;
    this.setMealId = setMealId;
    this.feelItem = feelItem;
  }

  /**
   * Must read in exactly the order writeToParcel writes. Reordering either side shifts every later
   * value, for example putting infoMoney into goodsOrderId.
   */
  public InfoMoneyDto(Parcel parcel) {
    goodsId = parcel.readInt();
    goodsOrderId = parcel.readInt();
    infoMoney = parcel.readInt();
    setMealId = parcel.readInt();
    // FeelItem.CREATOR rebuilds each element. A list written as null comes back as null, not
    // empty.
    feelItem = parcel.createTypedArrayList(FeelItem.CREATOR);
  }

  /**
   * Leaves the ints at 0 and feelItem null until the setters are called.
   */
  public InfoMoneyDto() {
  }

  @Override
  public int describeContents() {
    // 0 because only ints and Parcelable items are written, with no file descriptors.
    return 0;
  }

  public List<FeelItem> getFeelItem() {
    return feelItem;
  }

  public int getGoodsId() {
    return goodsId;
  }

  public int getGoodsOrderId() {
    return goodsOrderId;
  }

  public int getInfoMoney() {
    return infoMoney;
  }

  public int getSetMealId() {
    return setMealId;
  }

  public void setFeelItem(List<FeelItem> feelItem) {
    this.feelItem = feelItem;
  }

  public void setGoodsId(int goodsId) {
    this.goodsId = goodsId;
  }

  public void setGoodsOrderId(int goodsOrderId) {
    this.goodsOrderId = goodsOrderId;
  }

  public void setInfoMoney(int infoMoney) {
    this.infoMoney = infoMoney;
  }

  public void setSetMealId(int setMealId) {
    this.setMealId = setMealId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(goodsId);
    parcel.writeInt(goodsOrderId);
    parcel.writeInt(infoMoney);
    parcel.writeInt(setMealId);
    parcel.writeTypedList(feelItem);
  }

  /**
   * Android looks up this public static CREATOR field to rebuild instances. createFromParcel
   * delegates to the Parcel constructor, and newArray supplies a typed array of the requested
   * size.
   */
  public static final Creator<InfoMoneyDto> CREATOR = new Creator<InfoMoneyDto>() {
    @Override
    public InfoMoneyDto createFromParcel(Parcel in) {
      return new InfoMoneyDto(in);
    }

    @Override
    public InfoMoneyDto[] newArray(int size) {
      return new InfoMoneyDto[size];
    }
  };
}
