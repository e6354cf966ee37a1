/*
 * Update-record data object with twelve fields that are public yet also have getters and setters,
 * so callers may use either. It implements Parcelable so it can be passed between Android
 * components. The Parcel constructor and writeToParcel move the fields in one fixed order: id,
 * type, force, version, channel, path, sort, memo, code, size, time, md5_value. Ints go through
 * readInt/writeInt, strings through readString/writeString, and size alone through
 * readLong/writeLong. Any new field has to be added at the same position in both methods.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpdateInfo implements Parcelable {
    /**
     * Android looks up this public static CREATOR by name to rebuild the object; createFromParcel
     * hands the Parcel to the constructor below.
     */
    public static final Creator<AppUpdateInfo> CREATOR = new Creator<AppUpdateInfo>() {
        @Override
        public AppUpdateInfo createFromParcel(Parcel in) {
            return new AppUpdateInfo(in);
        }

        @Override
        public AppUpdateInfo[] newArray(int size) {
            return new AppUpdateInfo[size];
        }
    };

    /**
     * Leaves every field at its Java default (0, 0L or null) until the setters or direct
     * assignment fill it.
     */
    public AppUpdateInfo() {
    }

    /**
     * The order and types here must mirror writeToParcel exactly; reading size with readInt
     * instead of readLong would misalign every field after it.
     */
    public AppUpdateInfo(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        force = in.readInt();
        version = in.readString();
        channel = in.readString();
        path = in.readString();
        sort = in.readInt();
        memo = in.readString();
        code = in.readInt();
        size = in.readLong();
        time = in.readString();
        md5_value = in.readString();
    }

    /**
     * The fields are declared after the constructor that assigns them, which Java allows because
     * field order inside a class does not limit use in constructors.
     */
    public int id;
    public int type;
    public int force;
    public String version;
    public String channel;
    public String path;
    public int sort;
    public String memo;
    public int code;
    /**
     * The only long field, so it is the only one parcelled with writeLong/readLong.
     */
    public long size;
    public String time;
    public String md5_value;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getForce() {
        return force;
    }

    public String getVersion() {
        return version;
    }

    public String getChannel() {
        return channel;
    }

    public String getPath() {
        return path;
    }

    public int getSort() {
        return sort;
    }

    public String getMemo() {
        return memo;
    }

    public int getCode() {
        return code;
    }

    public long getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public String getMd5_value() {
        return md5_value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.force);
        dest.writeString(this.version);
        dest.writeString(this.channel);
        dest.writeString(this.path);
        dest.writeInt(this.sort);
        dest.writeString(this.memo);
        dest.writeInt(this.code);
        dest.writeLong(this.size);
        dest.writeString(this.time);
        dest.writeString(this.md5_value);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMd5_value(String md5_value) {
        this.md5_value = md5_value;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
