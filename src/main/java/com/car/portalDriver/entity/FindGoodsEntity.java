/*
 * Carries a driver's goods-search criteria between screens as a Parcelable. These are vehicle type
 * and length requirements, start and end cities with codes and coordinates, optional multi-leg
 * city lists and the order type. Callers fill it through plain setters. writeToParcel and the
 * Parcel constructor then serialize every field in one fixed sequence, so the two must stay in
 * lockstep. The multi-leg lists travel as typed lists that depend on CityVo's own Parcelable
 * support.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 找货传参实体
 */
public class FindGoodsEntity implements Parcelable {
    private int driveDay;//驾龄
    private String carType;//车辆要求
    private String carTypeV;//车辆要求值
    private String carLength;//车长要求
    private String carLengthV;//车长要求值
    private String cityEndName;//终点城市名字
    private String cityStratName;//起点城市名字
    private int cityStratCode;//起点城市code
    private int cityEndCode;//终点城市code
    private double startX;//出发点经度
    private double startY;//出发点纬度
    private double endX;//终点经度
    private double endY;//终点纬度
    private int offsetR;
    //是否使用配货单的车型车长
    private int useCartype;
    //多段出发城市
    private List<CityVo> muiltStartCities;
    //多段到达城市
    private List<CityVo> muiltEndCities;
    //订单类型
    private int orderType;

    /**
     * Leaves every number at 0 and every string and list null, so a caller parceling it unset
     * sends those defaults.
     */
    public FindGoodsEntity() {
    }

    /**
     * Mirrors writeToParcel exactly: driveDay, the four car strings, the two city names, the two
     * codes, the four coordinates, offsetR, useCartype, the two CityVo lists and then orderType. A
     * new field must go in at the same position on both sides.
     */
    public FindGoodsEntity(Parcel in) {
        driveDay = in.readInt();
        carType = in.readString();
        carTypeV = in.readString();
        carLength = in.readString();
        carLengthV = in.readString();
        cityEndName = in.readString();
        cityStratName = in.readString();
        cityStratCode = in.readInt();
        cityEndCode = in.readInt();
        startX = in.readDouble();
        startY = in.readDouble();
        endX = in.readDouble();
        endY = in.readDouble();
        offsetR = in.readInt();
        useCartype = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given a null list, so these
        // fields can come back null.
        muiltStartCities = in.createTypedArrayList(CityVo.CREATOR);
        muiltEndCities = in.createTypedArrayList(CityVo.CREATOR);
        orderType = in.readInt();
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public List<CityVo> getMuiltStartCities() {
        return muiltStartCities;
    }

    public void setMuiltStartCities(List<CityVo> muiltStartCities) {
        this.muiltStartCities = muiltStartCities;
    }

    public List<CityVo> getMuiltEndCities() {
        return muiltEndCities;
    }

    public void setMuiltEndCities(List<CityVo> muiltEndCities) {
        this.muiltEndCities = muiltEndCities;
    }

    public double getStartX() {
        return startX;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public double getStartY() {
        return startY;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    public double getEndX() {
        return endX;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public double getEndY() {
        return endY;
    }

    public void setEndY(double endY) {
        this.endY = endY;
    }

    public int getOffsetR() {
        return offsetR;
    }

    public void setOffsetR(int offsetR) {
        this.offsetR = offsetR;
    }

    public int getUseCartype() {
        return useCartype;
    }

    /**
     * The parameter is named differently from the field, but it is stored into useCartype.
     */
    public void setUseCartype(int userCartype) {
        this.useCartype = userCartype;
    }

    public int getDriveDay() {
        return driveDay;
    }

    public void setDriveDay(int driveDay) {
        this.driveDay = driveDay;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeV() {
        return carTypeV;
    }

    public void setCarTypeV(String carTypeV) {
        this.carTypeV = carTypeV;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarLengthV() {
        return carLengthV;
    }

    public void setCarLengthV(String carLengthV) {
        this.carLengthV = carLengthV;
    }

    public String getCityEndName() {
        return cityEndName;
    }

    public void setCityEndName(String cityEndName) {
        this.cityEndName = cityEndName;
    }

    public String getCityStratName() {
        return cityStratName;
    }

    public void setCityStratName(String cityStratName) {
        this.cityStratName = cityStratName;
    }

    public int getCityStratCode() {
        return cityStratCode;
    }

    public void setCityStratCode(int cityStratCode) {
        this.cityStratCode = cityStratCode;
    }

    public int getCityEndCode() {
        return cityEndCode;
    }

    public void setCityEndCode(int cityEndCode) {
        this.cityEndCode = cityEndCode;
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the sequence the Parcel constructor reads; the flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(driveDay);
        dest.writeString(carType);
        dest.writeString(carTypeV);
        dest.writeString(carLength);
        dest.writeString(carLengthV);
        dest.writeString(cityEndName);
        dest.writeString(cityStratName);
        dest.writeInt(cityStratCode);
        dest.writeInt(cityEndCode);
        dest.writeDouble(startX);
        dest.writeDouble(startY);
        dest.writeDouble(endX);
        dest.writeDouble(endY);
        dest.writeInt(offsetR);
        dest.writeInt(useCartype);
        // writeTypedList writes a -1 length for a null list and otherwise writes each CityVo
        // through its own writeToParcel, so CityVo must keep a matching CREATOR.
        dest.writeTypedList(muiltStartCities);
        dest.writeTypedList(muiltEndCities);
        dest.writeInt(orderType);
    }

    /**
     * Lets Bundles and Intent extras rebuild the object; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<FindGoodsEntity> CREATOR = new Creator<FindGoodsEntity>() {
        @Override
        public FindGoodsEntity createFromParcel(Parcel in) {
            return new FindGoodsEntity(in);
        }

        @Override
        public FindGoodsEntity[] newArray(int size) {
            return new FindGoodsEntity[size];
        }
    };
}
