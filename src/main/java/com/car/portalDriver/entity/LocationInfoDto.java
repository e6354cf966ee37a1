/*
 * Holds one resolved location as a mutable bean: an address, province, city and county names with
 * integer codes, and longitude and latitude. Android can pass it between components because it is
 * Parcelable. Setters fill it in, and writeToParcel flattens it into a Parcel. CREATOR rebuilds it
 * through the Parcel constructor, which must read the fields in exactly the order they were
 * written.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定位信息
 **/
public class LocationInfoDto implements Parcelable {
    private String address;
    private String provinceName;
    private int provinceCode;
    private String cityName;
    private int cityCode;
    private String counName;
    private int counCode;
    /**
     * lng and lat are plain doubles with no range check; the parcel carries lng before lat, and
     * both sides must keep that order.
     */
    private double lng;
    private double lat;

    public String getAddress() {
        return address;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCounCode() {
        return counCode;
    }

    public String getCounName() {
        return counName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCounCode(int counCode) {
        this.counCode = counCode;
    }

    public void setCounName(String counName) {
        this.counName = counName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. Values are read back by position, not by name, so the
        // Parcel constructor must mirror it step for step. Changing the order or type on only one
        // side shifts every later value.
        dest.writeString(this.address);
        dest.writeString(this.provinceName);
        dest.writeInt(this.provinceCode);
        dest.writeString(this.cityName);
        dest.writeInt(this.cityCode);
        dest.writeString(this.counName);
        dest.writeInt(this.counCode);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
    }


    /**
     * Expects a Parcel positioned at data from writeToParcel. For example, reading cityCode before
     * cityName would make readString consume the bytes of an int.
     */
    public LocationInfoDto(Parcel in) {
        this.address = in.readString();
        this.provinceName = in.readString();
        this.provinceCode = in.readInt();
        this.cityName = in.readString();
        this.cityCode = in.readInt();
        this.counName = in.readString();
        this.counCode = in.readInt();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
    }

    /**
     * Android looks up this public static field by name when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns a typed array whose slots are all
     * null.
     */
    public static final Creator<LocationInfoDto> CREATOR = new Creator<LocationInfoDto>() {
        @Override
        public LocationInfoDto createFromParcel(Parcel source) {
            return new LocationInfoDto(source);
        }

        @Override
        public LocationInfoDto[] newArray(int size) {
            return new LocationInfoDto[size];
        }
    };


    /**
     * Leaves the strings null, the codes 0 and the coordinates 0.0 until setters run.
     */
    public LocationInfoDto() {
    }
}
