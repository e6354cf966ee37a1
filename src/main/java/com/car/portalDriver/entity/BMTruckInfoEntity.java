/*
 * Holds one stored truck record, made of the editable attributes plus id, owner uid, type text,
 * source, state and two time strings. Android can pass it between components because it is
 * Parcelable. A Parcel is read back by position, so writeToParcel and the Parcel constructor must
 * visit the fields in the same order and with the same types. CREATOR is the hook the framework
 * calls to rebuild single instances and arrays.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class BMTruckInfoEntity implements Parcelable {
    private int id;
    private int uid;
    private int truckType;
    private int powerType;
    private String carNumber;
    private int isTrailer;
    private int emission;
    private float oilCost;//油耗
    private float weight;//自重
    private float loadT;
    private float length;//车长
    private float width;//车宽
    private float height;//车高
    private int axleNumber;
    private float axleWeight;
    private int plateColor;
    private String truckTypeText;
    private int source;
    private int state;
    private String createTime;
    private String time;

    /**
     * Lets the object be built empty and then filled through the Lombok setters, alongside the
     * Parcel constructor.
     */
    public BMTruckInfoEntity() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later read; for example, a new int written
     * before carNumber would make readString consume the wrong bytes.
     */
    public BMTruckInfoEntity(Parcel in) {
        id = in.readInt();
        uid = in.readInt();
        truckType = in.readInt();
        powerType = in.readInt();
        carNumber = in.readString();
        isTrailer = in.readInt();
        emission = in.readInt();
        oilCost = in.readFloat();
        weight = in.readFloat();
        loadT = in.readFloat();
        length = in.readFloat();
        width = in.readFloat();
        height = in.readFloat();
        axleNumber = in.readInt();
        axleWeight = in.readFloat();
        plateColor = in.readInt();
        truckTypeText = in.readString();
        source = in.readInt();
        state = in.readInt();
        createTime = in.readString();
        time = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(uid);
        dest.writeInt(truckType);
        dest.writeInt(powerType);
        dest.writeString(carNumber);
        dest.writeInt(isTrailer);
        dest.writeInt(emission);
        dest.writeFloat(oilCost);
        dest.writeFloat(weight);
        dest.writeFloat(loadT);
        dest.writeFloat(length);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeInt(axleNumber);
        dest.writeFloat(axleWeight);
        dest.writeInt(plateColor);
        dest.writeString(truckTypeText);
        dest.writeInt(source);
        dest.writeInt(state);
        dest.writeString(createTime);
        dest.writeString(time);
    }

    public static final Creator<BMTruckInfoEntity> CREATOR = new Creator<BMTruckInfoEntity>() {
        @Override
        public BMTruckInfoEntity createFromParcel(Parcel in) {
            return new BMTruckInfoEntity(in);
        }

        @Override
        public BMTruckInfoEntity[] newArray(int size) {
            return new BMTruckInfoEntity[size];
        }
    };
}
