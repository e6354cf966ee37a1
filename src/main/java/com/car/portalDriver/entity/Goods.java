/*
 * Holds one freight listing as a mutable bean whose getters and setters Lombok generates, and lets
 * it travel between Android components either as a Parcelable or through Java serialization. The
 * Parcel constructor and writeToParcel must stay in lockstep: the same fields in the same order,
 * with a presence byte before each boxed Integer. Three helpers build display text: a start and an
 * end intro from the outLoc and route strings, a city and county summary from the nested routes
 * object, and a loading-date label that joins loading_date with loading_period_str.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.DateTimeUtil;

import java.io.Serializable;
import java.text.ParseException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's equals and hashCode span every field, including routes, so two listings with the same
 * id but different memo text are not equal.
 */
@EqualsAndHashCode
@ToString
public class Goods implements Parcelable, Serializable {
    @Getter
    @Setter
    private Integer id;

    @Getter
    @Setter
    private String imgcontact;

    @Getter
    @Setter
    private int deals;

    @Getter
    @Setter
    private Integer company_id;

    @Getter
    @Setter
    private String createtime;

    @Getter
    @Setter
    private String detail;

    @Getter
    @Setter
    private Integer flag;

    @Getter
    @Setter
    private String tel;

    @Getter
    @Setter
    private String contact;

    @Getter
    @Setter
    private String start_address;

    @Getter
    @Setter
    private String end_address;

    @Getter
    @Setter
    private String valid_date;

    @Getter
    @Setter
    private String loading_date;

    @Getter
    @Setter
    private String issue_date;

    @Getter
    @Setter
    private String memo;

    @Getter
    @Setter
    private Integer goodsId;

    @Getter
    @Setter
    private Integer body_type;

    @Getter
    @Setter
    private String bodyTypeName;

    @Getter
    @Setter
    private String goods_name;

    @Getter
    @Setter
    private String goods_type;

    @Getter
    @Setter
    private String car_long;

    @Getter
    @Setter
    private String car_width;

    @Getter
    @Setter
    private String company_name;

    @Getter
    @Setter
    private double money;

    @Getter
    @Setter
    private String infoMoneyYue;

    @Getter
    @Setter
    private String safeMoneyYue;

    @Getter
    @Setter
    private String car_type;


    @Getter
    @Setter
    private String outLoc1;

    @Getter
    @Setter
    private String outLoc2;

    @Getter
    @Setter
    private String outLoc3;

    @Getter
    @Setter
    private String outLoc4;

    @Getter
    @Setter
    private String route1;

    @Getter
    @Setter
    private String route2;

    @Getter
    @Setter
    private String route3;

    @Getter
    @Setter
    private String route4;

    @Getter
    @Setter
    private double distance;

    @Getter
    @Setter
    private double startX;

    @Getter
    @Setter
    private double startY;

    @Getter
    @Setter
    private double endX;

    @Getter
    @Setter
    private double endY;

    @Getter
    @Setter
    private double weight;
    @Getter
    @Setter
    private double weight2;

    @Getter
    @Setter
    private double volume;

    @Getter
    @Setter
    private double volume2;

    @Getter
    @Setter
    private double startLng;

    @Getter
    @Setter
    private double startLat;

    @Getter
    @Setter
    private double endLng;

    @Getter
    @Setter
    private double endLat;

    @Getter
    @Setter
    private Integer userCarType;

    @Getter
    @Setter
    private String car_long_new;

    @Getter
    @Setter
    private String start_address_details;

    @Getter
    @Setter
    private String end_address_details;

    @Getter
    @Setter
    private String loading_period_str;

    @Getter
    @Setter
    private String moneyUnitStr;

    @Getter
    @Setter
    private String moneyUnit;

    @Getter
    @Setter
    private String memoOut;

    @Getter
    @Setter
    private String invoice_notes;

    @Getter
    @Setter
    private String startAddressAll;

    @Getter
    @Setter
    private String endAddressAll;

    @Getter
    @Setter
    private int infoMoneyEstimate;

    @Getter
    @Setter
    private String telMsg;

    @Getter
    @Setter
    private int freightMoney;

    @Getter
    @Setter
    private int invoice;

    @Getter
    @Setter
    private int p_goodsId;

    /**
     * Routes is neither written to nor read from the Parcel, so a copy rebuilt from a Parcel
     * always has routes set to null until a caller sets it again.
     */
    @Setter
    @Getter
    private GoodsDetailListEntity.DataEntity.RoutesEntity routes;


    /**
     * Requires routes to be set and both indices to be in range for their lists; otherwise the
     * calls chained off getRoutes fail. Each side is its city name, followed by a space and the
     * county name only when the county is non-empty. For example, a start city A with an empty
     * county and an end city B with county C give "A → B C".
     */
    public String getAddressIntro(int startIndex, int endIndex) {
        return getRoutes().getStart().get(startIndex).getCityName() + (TextUtils.isEmpty(getRoutes().getStart().get(startIndex).getCountyName()) ? "" : " " + getRoutes().getStart().get(startIndex).getCountyName()) + " → " + getRoutes().getEnd().get(endIndex).getCityName() + (TextUtils.isEmpty(getRoutes().getEnd().get(endIndex).getCountyName()) ? "" : " " + getRoutes().getEnd().get(endIndex).getCountyName());

    }

    public String getStartIntro() {
        // Returns an empty string whenever outLoc1 is null or empty, even if outLoc2 has text.
        // Otherwise it always adds a space after outLoc1, so outLoc1 "X" with a null outLoc2
        // yields "X " with a trailing space.
        return StringUtil.isNullOrEmpty(outLoc1) ? "" : outLoc1 + " " + (StringUtil.isNullOrEmpty(outLoc2) ? "" : outLoc2);
    }

    public String getEndIntro() {
        // Follows the same rule as getStartIntro but uses route1 and route2: it is empty when
        // route1 is empty, and keeps a trailing space when only route2 is missing.
        return StringUtil.isNullOrEmpty(route1) ? "" : route1 + " " + (StringUtil.isNullOrEmpty(route2) ? "" : route2);
    }


    /**
     * Leaves the boxed Integer fields and every String null, and the primitive numbers at zero.
     */
    public Goods() {
    }


    /**
     * Must read values in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names. One field out of place shifts every read that comes after it.
     */
    public Goods(Parcel in) {
        // A byte of 0 means the writer stored null and wrote no int, so no readInt may follow it.
        // Any other value means an int comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        imgcontact = in.readString();
        deals = in.readInt();
        if (in.readByte() == 0) {
            company_id = null;
        } else {
            company_id = in.readInt();
        }
        createtime = in.readString();
        detail = in.readString();
        if (in.readByte() == 0) {
            flag = null;
        } else {
            flag = in.readInt();
        }
        tel = in.readString();
        contact = in.readString();
        start_address = in.readString();
        end_address = in.readString();
        valid_date = in.readString();
        loading_date = in.readString();
        issue_date = in.readString();
        memo = in.readString();
        if (in.readByte() == 0) {
            goodsId = null;
        } else {
            goodsId = in.readInt();
        }
        if (in.readByte() == 0) {
            body_type = null;
        } else {
            body_type = in.readInt();
        }
        bodyTypeName = in.readString();
        goods_name = in.readString();
        goods_type = in.readString();
        car_long = in.readString();
        car_width = in.readString();
        company_name = in.readString();
        // Money and the coordinate, weight and volume fields are primitive doubles with no
        // presence byte, so they always take a slot even when they are zero.
        money = in.readDouble();
        infoMoneyYue = in.readString();
        safeMoneyYue = in.readString();
        car_type = in.readString();
        outLoc1 = in.readString();
        outLoc2 = in.readString();
        outLoc3 = in.readString();
        outLoc4 = in.readString();
        route1 = in.readString();
        route2 = in.readString();
        route3 = in.readString();
        route4 = in.readString();
        distance = in.readDouble();
        startX = in.readDouble();
        startY = in.readDouble();
        endX = in.readDouble();
        endY = in.readDouble();
        weight = in.readDouble();
        weight2 = in.readDouble();
        volume = in.readDouble();
        volume2 = in.readDouble();
        startLng = in.readDouble();
        startLat = in.readDouble();
        endLng = in.readDouble();
        endLat = in.readDouble();
        if (in.readByte() == 0) {
            userCarType = null;
        } else {
            userCarType = in.readInt();
        }
        car_long_new = in.readString();
        start_address_details = in.readString();
        end_address_details = in.readString();
        loading_period_str = in.readString();
        moneyUnitStr = in.readString();
        moneyUnit = in.readString();
        memoOut = in.readString();
        invoice_notes = in.readString();
        startAddressAll = in.readString();
        endAddressAll = in.readString();
        // These trailing primitives are read last; a field added to the class has to be appended
        // at the same position here and in writeToParcel.
        infoMoneyEstimate = in.readInt();
        telMsg = in.readString();
        freightMoney = in.readInt();
        invoice = in.readInt();
        p_goodsId = in.readInt();
    }


    /**
     * Android's Parcelable machinery finds this static field by its name to rebuild Goods
     * instances. newArray returns an array whose slots are all null.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    @Override
    public int describeContents() {
        // A return of 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Writing the byte 0 with no int lets the reading constructor restore null instead of a
        // default 0.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(imgcontact);
        parcel.writeInt(deals);
        if (company_id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(company_id);
        }
        parcel.writeString(createtime);
        parcel.writeString(detail);
        if (flag == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(flag);
        }
        parcel.writeString(tel);
        parcel.writeString(contact);
        parcel.writeString(start_address);
        parcel.writeString(end_address);
        parcel.writeString(valid_date);
        parcel.writeString(loading_date);
        parcel.writeString(issue_date);
        parcel.writeString(memo);
        if (goodsId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(goodsId);
        }
        if (body_type == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(body_type);
        }
        parcel.writeString(bodyTypeName);
        parcel.writeString(goods_name);
        parcel.writeString(goods_type);
        parcel.writeString(car_long);
        parcel.writeString(car_width);
        parcel.writeString(company_name);
        parcel.writeDouble(money);
        parcel.writeString(infoMoneyYue);
        parcel.writeString(safeMoneyYue);
        parcel.writeString(car_type);
        parcel.writeString(outLoc1);
        parcel.writeString(outLoc2);
        parcel.writeString(outLoc3);
        parcel.writeString(outLoc4);
        parcel.writeString(route1);
        parcel.writeString(route2);
        parcel.writeString(route3);
        parcel.writeString(route4);
        parcel.writeDouble(distance);
        parcel.writeDouble(startX);
        parcel.writeDouble(startY);
        parcel.writeDouble(endX);
        parcel.writeDouble(endY);
        parcel.writeDouble(weight);
        parcel.writeDouble(weight2);
        parcel.writeDouble(volume);
        parcel.writeDouble(volume2);
        parcel.writeDouble(startLng);
        parcel.writeDouble(startLat);
        parcel.writeDouble(endLng);
        parcel.writeDouble(endLat);
        if (userCarType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(userCarType);
        }
        parcel.writeString(car_long_new);
        parcel.writeString(start_address_details);
        parcel.writeString(end_address_details);
        parcel.writeString(loading_period_str);
        parcel.writeString(moneyUnitStr);
        parcel.writeString(moneyUnit);
        parcel.writeString(memoOut);
        parcel.writeString(invoice_notes);
        parcel.writeString(startAddressAll);
        parcel.writeString(endAddressAll);
        parcel.writeInt(infoMoneyEstimate);
        parcel.writeString(telMsg);
        parcel.writeInt(freightMoney);
        parcel.writeInt(invoice);
        // This is the last write. Routes is left out on purpose of the format shown here, which is
        // why it comes back as null.
        parcel.writeInt(p_goodsId);
    }

    /**
     * Builds a short loading label. A result of 0 from DateTimeUtil.IsToday gives the prefix "今天 "
     * (today) and 1 gives "明天 " (tomorrow). Any other result, or a ParseException, falls back to a
     * trimmed form of loading_date. loading_period_str is appended whenever it is non-empty.
     */
    public String getHumanityLoadingDate() {
        String humanity = getLoading_period_str();

        try {
            // This call runs before either branch, so a parse failure skips both the today and the
            // tomorrow prefixes and goes straight to the catch fallback.
            int isToday = DateTimeUtil.IsToday(getLoading_date());
            if (TextUtils.isEmpty(humanity)) {
                // With no period text, the prefix is returned alone and keeps its trailing space.
                if (isToday == 0) {
                    return "今天 ";
                } else if (isToday == 1) {
                    return "明天 ";
                } else {
                    String loadDate = getLoading_date();
                    // A loading_date longer than 10 characters keeps only the characters at
                    // indexes 5 to 10. A "yyyy-MM-dd HH:mm" value becomes "MM-dd " with a trailing
                    // space, which separates it from any appended period. Values of 10 characters
                    // or fewer, as well as null or empty ones, pass through unchanged.
                    loadDate = StringUtil.isNullOrEmpty(loadDate) ? loadDate : (loadDate.length() > 10 ? loadDate.substring(5, 11) : loadDate);
                    return loadDate;
                }
            } else {
                if (isToday == 0) {
                    return "今天 " + humanity;
                } else if (isToday == 1) {
                    return "明天 " + humanity;
                } else {
                    String loadDate = getLoading_date();
                    loadDate = StringUtil.isNullOrEmpty(loadDate) ? loadDate : (loadDate.length() > 10 ? loadDate.substring(5, 11) : loadDate);
                    // Unlike the prefix branches, no separator is added here; the space left from
                    // the trimmed date is the only gap between the date and the period.
                    return loadDate + humanity;
                }
            }
        } catch (ParseException e) {
            // On a parse failure, the method still returns the trimmed date plus the period, just
            // without a today or tomorrow prefix.
            e.printStackTrace();
            String loadDate = getLoading_date();
            loadDate = StringUtil.isNullOrEmpty(loadDate) ? loadDate : (loadDate.length() > 10 ? loadDate.substring(5, 11) : loadDate);
            return loadDate + (TextUtils.isEmpty(humanity) ? "" : humanity);
        }
    }
}
