/*
 * A logistics company (goods owner): name, alias, logo, legal person, phones, fax, address,
 * description, its parent company and type. Parcelable so it can be parked in MMKV
 * ("tempCompany") for the company screens.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class Company implements Parcelable {

    private int id;
    private String name;
    private String alias;
    private String logo;
    private String legaler;
    private String tel;
    private String office_tel;
    private String fax;
    private String address;
    private String decs;
    private int parentId;
    private int company_type;
    private int specialId;

    public Company() {
    }

    protected Company(Parcel in) {
        id = in.readInt();
        name = in.readString();
        alias = in.readString();
        logo = in.readString();
        legaler = in.readString();
        tel = in.readString();
        office_tel = in.readString();
        fax = in.readString();
        address = in.readString();
        decs = in.readString();
        parentId = in.readInt();
        company_type = in.readInt();
        specialId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(alias);
        dest.writeString(logo);
        dest.writeString(legaler);
        dest.writeString(tel);
        dest.writeString(office_tel);
        dest.writeString(fax);
        dest.writeString(address);
        dest.writeString(decs);
        dest.writeInt(parentId);
        dest.writeInt(company_type);
        dest.writeInt(specialId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
