/*
 * Holds one city or area record as plain fields and lets it travel between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order, because the
 * stream has no field names. Identity is narrower than the data: equals and hashCode use only cid,
 * id and provice_id, so two records that differ only in names, level, coordinates or frequency
 * count as the same key in hash-based collections.
 */
package com.braralia.ppv.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CityEntity implements Parcelable {

    private int id;
    private int cid;
    private String city;
    private String provice;
    private int provice_id;
    private int level;
    private int code;
    private String areaName;
    private int parentId;
    private String shortName;
    private int newLevel;
    private int sort;
    private String name;

    /**
     * Only the getter and setter touch this count here; it is parcelled but takes no part in
     * equals, hashCode or toString.
     */
    private int frequency;

    /**
     * Coordinates are carried as doubles and parcelled last, after frequency; they take no part in
     * equality.
     */
    private double lat;
    private double lng;

    public CityEntity() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: ints and strings interleaved,
     * then the two doubles. Reordering either side without the other shifts every later value into
     * the wrong field.
     */
    public CityEntity(Parcel in) {
        id = in.readInt();
        cid = in.readInt();
        city = in.readString();
        provice = in.readString();
        provice_id = in.readInt();
        level = in.readInt();
        code = in.readInt();
        areaName = in.readString();
        parentId = in.readInt();
        shortName = in.readString();
        newLevel = in.readInt();
        sort = in.readInt();
        name = in.readString();
        frequency = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    /**
     * Required by the Parcelable contract; the framework calls createFromParcel to rebuild one
     * record and newArray to allocate typed arrays for parcelled lists.
     */
    public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
        @Override
        public CityEntity createFromParcel(Parcel in) {
            return new CityEntity(in);
        }

        @Override
        public CityEntity[] newArray(int size) {
            return new CityEntity[size];
        }
    };

    public String getAreaName() {
        return areaName;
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

    public int getFrequency() {
        return frequency;
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public int getNewLevel() {
        return newLevel;
    }

    public int getParentId() {
        return parentId;
    }

    public String getProvice() {
        return provice;
    }

    public int getProvice_id() {
        return provice_id;
    }

    public String getShortName() {
        return shortName;
    }

    public int getSort() {
        return sort;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public void setProvice_id(int provice_id) {
        this.provice_id = provice_id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract the Parcel constructor depends on; flags are not consulted.
        dest.writeInt(id);
        dest.writeInt(cid);
        dest.writeString(city);
        dest.writeString(provice);
        dest.writeInt(provice_id);
        dest.writeInt(level);
        dest.writeInt(code);
        dest.writeString(areaName);
        dest.writeInt(parentId);
        dest.writeString(shortName);
        dest.writeInt(newLevel);
        dest.writeInt(sort);
        dest.writeString(name);
        dest.writeInt(frequency);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    /**
     * Equality uses only the three int keys; the other fields are ignored. getClass is compared
     * rather than instanceof, so a subclass instance never equals a plain CityEntity.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The local named city shadows the field of the same name; from here on, city refers to
        // the other object.
        CityEntity city = (CityEntity) obj;
        if (cid != city.cid) {
            return false;
        }
        if (id != city.id) {
            return false;
        }
        if (provice_id != city.provice_id) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three keys that equals compares, so equal records always hash alike.
        // For cid 2, id 5 and provice_id 7: 31*1+2=33, then 31*33+5=1028, then 31*1028+7=31875.
        final int prime = 31;
        int result = 1;
        result = prime * result + cid;
        result = prime * result + id;
        result = prime * result + provice_id;
        return result;
    }

    @Override
    public String toString() {
        // Lists the parcelled identity and naming fields with strings quoted; frequency, lat, lng
        // and name are left out.
        return "City{" +
                "id=" + id +
                ", cid=" + cid +
                ", city='" + city + '\'' +
                ", provice='" + provice + '\'' +
                ", provice_id=" + provice_id +
                ", level=" + level +
                ", code=" + code +
                ", areaName='" + areaName + '\'' +
                ", parentId=" + parentId +
                ", shortName='" + shortName + '\'' +
                ", newLevel=" + newLevel +
                ", sort=" + sort +
                '}';
    }
}
