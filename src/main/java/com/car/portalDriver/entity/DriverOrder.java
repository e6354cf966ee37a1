/*
 * Holds one order with an id, a company name, start and end, two date strings, a price and a
 * state. It can be passed between Android components as a Parcelable or through Java
 * serialization. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same types, because a Parcel is read back in sequence.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DriverOrder  implements Parcelable ,Serializable {
    private int id;
    private String companyName;
    private String start;
    private String end;
    private String stateChangeDate;
    private String endDate;
    private String price;
    private int state;
    /**
     * The empty constructor leaves the strings null and the ints 0, so the fields are filled
     * through setters.
     */
    public DriverOrder(){

    }
    /**
     * Reads id as an int, then six strings, then state as an int, matching writeToParcel; reading
     * a string where an int was written would shift every later field.
     */
    public DriverOrder(Parcel in) {
        this.id = in.readInt();
        this.companyName = in.readString();
        this.start = in.readString();
        this.end = in.readString();
        this.stateChangeDate = in.readString();
        this.endDate = in.readString();
        this.price = in.readString();
        this.state = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild orders from a Parcel and to size arrays of them, so it must
     * stay public static and keep the name CREATOR.
     */
    public static final Creator<DriverOrder> CREATOR = new Creator<DriverOrder>() {
        @Override
        public DriverOrder createFromParcel(Parcel in) {
            return new DriverOrder(in);
        }

        @Override
        public DriverOrder[] newArray(int size) {
            return new DriverOrder[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public String getEnd() {
        return end;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getStart() {
        return start;
    }

    public int getState() {
        return state;
    }

    public String getStateChangeDate() {
        return stateChangeDate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateChangeDate(String stateChangeDate) {
        this.stateChangeDate = stateChangeDate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(companyName);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(stateChangeDate);
        dest.writeString(endDate);
        dest.writeString(price);
        dest.writeInt(state);
    }

}
