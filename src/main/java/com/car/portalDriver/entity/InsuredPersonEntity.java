/*
 * An insured party kept by the user for cargo insurance: type (person or company), name, contact,
 * ID or licence number, phone and address (JSON of the region and details). Parcelable so it can
 * be parked in MMKV ("tempInsuredPerson") between screens.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class InsuredPersonEntity implements Parcelable {

    private int id;
    private int type;
    private String name;
    private String linkName;
    private String number;
    private String tel;
    private String address;

    public InsuredPersonEntity() {
    }

    protected InsuredPersonEntity(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        name = in.readString();
        linkName = in.readString();
        number = in.readString();
        tel = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(linkName);
        dest.writeString(number);
        dest.writeString(tel);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InsuredPersonEntity> CREATOR = new Creator<InsuredPersonEntity>() {
        @Override
        public InsuredPersonEntity createFromParcel(Parcel in) {
            return new InsuredPersonEntity(in);
        }

        @Override
        public InsuredPersonEntity[] newArray(int size) {
            return new InsuredPersonEntity[size];
        }
    };
}
