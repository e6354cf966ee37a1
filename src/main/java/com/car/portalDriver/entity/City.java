/*
 * One area of the city database (table city): a province (newLevel 1), city (2) or county (3).
 * areaName is the area's own name; provice and city name the province and city it lies in (a
 * province carries its own name in city). parentId is the code of the area above it, frequency
 * counts how often the user picked it. Getters return primitives, so codes compare with ==.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "city")
public class City implements Parcelable {

    @Column(name = "cid", isId = true, autoGen = false)
    private int cid;
    @Column(name = "code")
    private int code;
    @Column(name = "parentId")
    private int parentId;
    @Column(name = "provice_id")
    private int provice_id;
    @Column(name = "level")
    private int level;
    @Column(name = "newLevel")
    private int newLevel;
    @Column(name = "provice")
    private String provice;
    @Column(name = "city")
    private String city;
    @Column(name = "name")
    private String name;
    @Column(name = "areaName")
    private String areaName;
    @Column(name = "shortName")
    private String shortName;
    @Column(name = "lat")
    private double lat;
    @Column(name = "lng")
    private double lng;
    @Column(name = "frequency")
    private int frequency;

    public City() {
    }

    protected City(Parcel in) {
        cid = in.readInt();
        code = in.readInt();
        parentId = in.readInt();
        provice_id = in.readInt();
        level = in.readInt();
        newLevel = in.readInt();
        provice = in.readString();
        city = in.readString();
        name = in.readString();
        areaName = in.readString();
        shortName = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        frequency = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cid);
        dest.writeInt(code);
        dest.writeInt(parentId);
        dest.writeInt(provice_id);
        dest.writeInt(level);
        dest.writeInt(newLevel);
        dest.writeString(provice);
        dest.writeString(city);
        dest.writeString(name);
        dest.writeString(areaName);
        dest.writeString(shortName);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(frequency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * 上级区域编码，同 parentId
     */
    public int getParentCode() {
        return parentId;
    }

    public int getProvice_id() {
        return provice_id;
    }

    public void setProvice_id(int provice_id) {
        this.provice_id = provice_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNewLevel() {
        return newLevel;
    }

    public void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
}
