/*
 * Describes one selectable entry in a picker column, with an int id, an int time_point, a display
 * string and a title, and passes it through Bundles as a Parcelable. The picker dialog builds day
 * entries from it and receives hour-slot entries of the same type from its caller.
 */
package com.braralia.ppv.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoadingPeriodEntity implements Parcelable {

    private int id;
    /**
     * The picker compares this with the current hour of day; entries with 0 stay in today's list
     * whatever the hour.
     */
    private int time_point;
    private String time_point_str;
    private String title;

    public LoadingPeriodEntity() {
    }

    /**
     * Reads id, time_point, time_point_str and title in the same order writeToParcel writes them.
     * Both sides must change together.
     */
    public LoadingPeriodEntity(Parcel in) {
        id = in.readInt();
        time_point = in.readInt();
        time_point_str = in.readString();
        title = in.readString();
    }

    public static final Creator<LoadingPeriodEntity> CREATOR = new Creator<LoadingPeriodEntity>() {
        @Override
        public LoadingPeriodEntity createFromParcel(Parcel in) {
            return new LoadingPeriodEntity(in);
        }

        @Override
        public LoadingPeriodEntity[] newArray(int size) {
            return new LoadingPeriodEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getTime_point() {
        return time_point;
    }

    public String getTime_point_str() {
        return time_point_str;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime_point(int time_point) {
        this.time_point = time_point;
    }

    public void setTime_point_str(String time_point_str) {
        this.time_point_str = time_point_str;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(time_point);
        dest.writeString(time_point_str);
        dest.writeString(title);
    }
}
