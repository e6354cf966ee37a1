/*
 * A delivery-address record that Lombok's @Data fills with getters, setters, equals, hashCode and
 * toString. Its Parcelable support lets Android copy it across Intents and Bundles. The parcel
 * constructor and writeToParcel must handle the fields in exactly the same order and with the same
 * types, because a Parcel holds no field names. Adding, removing or reordering a field means
 * changing both methods together.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 收货地址表
 */
@Data
public class AddressEntity implements Parcelable {

    /**
     * 收货地址id
     */
    private long id;

    /**
     * 省份code
     */
    private int provinceCode;

    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * 城市code
     */
    private int cityCode;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 区县code
     */
    private int countyCode;

    /**
     * 区县名称
     */
    private String countyName;

    /**
     * 详细地址
     */
    private String detail;

    /**
     * 归属用户id
     */
    private long owner;

    /**
     * 归属单位id
     */
    private long ownerUnitId;

    /**
     * 收货人姓名
     */
    private String receiverName;

    /**
     * 收货人电话
     */
    private String receiverPhone;

    /**
     * 是否是默认收货地址
     */
    private int defaultReceiver;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 修改时间
     */
    private String updateTime;

    /**
     * 版本号
     */
    private int version;

    /**
     * 乡镇code
     */
    private int townCode;

    /**
     * 乡镇名称
     */
    private String townName;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public AddressEntity() {
    }

    /**
     * Reads long, int, String and so on in the same order writeToParcel writes them; one mismatch
     * shifts every later read and yields corrupt values or an exception.
     */
    public AddressEntity(Parcel parcel) {
        this.id = parcel.readLong();
        this.provinceCode = parcel.readInt();
        this.provinceName = parcel.readString();
        this.cityCode = parcel.readInt();
        this.cityName = parcel.readString();
        this.countyCode = parcel.readInt();
        this.countyName = parcel.readString();
        this.detail = parcel.readString();
        this.owner = parcel.readLong();
        this.ownerUnitId = parcel.readLong();
        this.receiverName = parcel.readString();
        this.receiverPhone = parcel.readString();
        this.defaultReceiver = parcel.readInt();
        this.createTime = parcel.readString();
        this.updateTime = parcel.readString();
        this.version = parcel.readInt();
        this.townCode = parcel.readInt();
        this.townName = parcel.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel; newArray
     * only allocates empty slots.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel in) {
            return new AddressEntity(in);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeInt(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeInt(this.countyCode);
        dest.writeString(this.countyName);
        dest.writeString(this.detail);
        dest.writeLong(this.owner);
        dest.writeLong(this.ownerUnitId);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverPhone);
        // defaultReceiver is an int, not a boolean, so it goes through writeInt and is read back
        // with readInt.
        dest.writeInt(this.defaultReceiver);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.version);
        dest.writeInt(this.townCode);
        dest.writeString(this.townName);
    }
}
