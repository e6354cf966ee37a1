/*
 * Holds one freight fee item (description, amount, name, rate, type and a refund flag) and passes
 * it between Android components as a Parcelable. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 运费项目
 */
@Data
public class FeeItemEntity implements Parcelable {
    private String description;  //描述
    private int money;
    private String name;  //运费项名称
    private float rate;
    private int type;

    private int canRefund;//是否支持退款

    public FeeItemEntity() {
    }

    public FeeItemEntity(String description, int money, String name, float rate, int type) {
        this.description = description;
        this.money = money;
        this.name = name;
        this.rate = rate;
        this.type = type;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: string, int, string, float, int, int.
     * Reordering either side shifts every later value.
     */
    public FeeItemEntity(Parcel in) {
        description = in.readString();
        money = in.readInt();
        name = in.readString();
        rate = in.readFloat();
        type = in.readInt();
        canRefund = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeInt(money);
        dest.writeString(name);
        dest.writeFloat(rate);
        dest.writeInt(type);
        dest.writeInt(canRefund);
    }

    /**
     * The platform uses this to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<FeeItemEntity> CREATOR = new Creator<FeeItemEntity>() {
        @Override
        public FeeItemEntity createFromParcel(Parcel in) {
            return new FeeItemEntity(in);
        }

        @Override
        public FeeItemEntity[] newArray(int size) {
            return new FeeItemEntity[size];
        }
    };
}
