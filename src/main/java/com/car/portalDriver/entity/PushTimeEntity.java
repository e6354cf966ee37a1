/*
 * Holds one push time setting: a long id, the owning uid, a week_day string, start and end times
 * as text, and the int values time_code, flag and version. The getters and setters read and write
 * these private fields directly.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class PushTimeEntity implements Parcelable {
    private long id;
    private int uid;
    private String week_day;

    /**
     * start_time and end_time are unparsed Strings; nothing here compares them or checks their
     * format.
     */
    private String end_time;

    private String start_time;

    private int time_code;
    private int flag;
    private int version;


    public String getEnd_time() {
        return end_time;
    }

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTime_code() {
        return time_code;
    }

    public int getUid() {
        return uid;
    }

    public int getVersion() {
        return version;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Takes an int while id is a long; the argument is widened to long on assignment.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTime_code(int time_code) {
        this.time_code = time_code;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {

    }
}
