/*
 * A Serializable location record that pairs longitude and latitude strings with province, city,
 * district and street text, plus an id, codes, a car id and a timestamp. Two getters return a
 * default in place of null: getDate() gives the current time and getHasSubmit() gives false. Every
 * other accessor passes the stored value through unchanged.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class Address implements Serializable {
    private int id;
    private int code;
    private String longitude;
    private String latitude;
    private String city;
    private String provice;
    private String address;//地址
    private Boolean hasSubmit;//已经提交
    private int cid;//车辆Id
    /**
     * Kept as a nullable Long so an unset date can be told apart from zero.
     */
    private Long date;
    private int districtCode;//地区编码
    private String district;//地区

    public String getAddress() {
        return address;
    }

    public int getCid() {
        return cid;
    }

    public String getCity() {
        return city;
    }

    public int getCode() {
        return code;
    }

    /**
     * The fallback is not stored, so while date is null each call returns a new clock reading, and
     * two calls may differ.
     */
    public Long getDate() {
        if (this.date == null) {
            return System.currentTimeMillis();
        }
        return date;
    }

    public String getDistrict() {
        return this.district;
    }

    public int getDistrictCode() {
        return districtCode;
    }

    /**
     * A null flag reads as false, so callers never unbox null; the field itself stays null until
     * setHasSubmit is called.
     */
    public Boolean getHasSubmit() {
        return hasSubmit == null ? false : this.hasSubmit;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvice() {
        return provice;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setHasSubmit(Boolean hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    /**
     * Shows the raw date and hasSubmit fields, not the getter defaults, and leaves out code,
     * districtCode and district.
     */
    @Override
    public String toString() {
        return "Address{" +
                "longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", city='" + city + '\'' +
                ", provice='" + provice + '\'' +
                ", address='" + address + '\'' +
                ", hasSubmit=" + hasSubmit +
                ", date=" + date +
                ", cid=" + cid +
                ", id=" + id +
                '}';
    }
}
