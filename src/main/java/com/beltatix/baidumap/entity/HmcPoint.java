/*
 * Holds one map point (its coordinate, marker label, address, marker layout or drawable and role flags) and
 * moves it between Android components through Parcel. writeToParcel and the Parcel constructor
 * read and write the fields in the same fixed order, so both must change together. The Utils
 * drawing code reads layoutRes, tag and lookType to build each marker.
 */
package com.beltatix.baidumap.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class HmcPoint implements Parcelable {

    public LatLng latLng;
    public String tag;
    public String address;
    public int layoutRes;
    public boolean needInPath;
    /**
     * Compared against LOOK by the drawing code; the six-argument constructor leaves it at 0,
     * which matches none of LOOK, START or END.
     */
    public int lookType;  // 只看 不参与路线的。

    public static final int LOOK = 1;
    public static final int START = 2;
    public static final int END = 3;

    public String pcdStr;


    public HmcPoint(LatLng latLng, String tag, int layoutRes, boolean needInPath,String pcdStr,String address) {
        this.latLng = latLng;
        this.tag = tag;
        this.layoutRes = layoutRes;
        this.needInPath = needInPath;
        this.pcdStr = pcdStr;
        this.address = address;
    }

    public HmcPoint(LatLng latLng, String tag, int layoutRes, boolean needInPath,int lookType,String pcdStr,String address) {
        this.latLng = latLng;
        this.tag = tag;
        this.layoutRes = layoutRes;
        this.lookType = lookType;
        this.needInPath = needInPath;
        this.pcdStr = pcdStr;
        this.address = address;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    public HmcPoint(Parcel in) {
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        tag = in.readString();
        layoutRes = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        needInPath = in.readByte() != 0;
        lookType = in.readInt();
        pcdStr = in.readString();
        address = in.readString();
    }

    /**
     * The marker icon: layoutRes names either a layout, which is inflated, or a drawable, which is
     * shown as it is.
     */
    public View markerView(Context context) {
        if ("layout".equals(context.getResources().getResourceTypeName(layoutRes))) {
            return View.inflate(context, layoutRes, null);
        }
        ImageView image = new ImageView(context);
        image.setImageResource(layoutRes);
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(latLng, flags);
        dest.writeString(tag);
        dest.writeInt(layoutRes);
        dest.writeByte((byte) (needInPath ? 1 : 0));
        dest.writeInt(lookType);
        dest.writeString(pcdStr);
        dest.writeString(address);
    }

    /**
     * Lets Parcel-based APIs rebuild HmcPoint instances and typed arrays of them.
     */
    public static final Creator<HmcPoint> CREATOR = new Creator<HmcPoint>() {
        @Override
        public HmcPoint createFromParcel(Parcel in) {
            return new HmcPoint(in);
        }

        @Override
        public HmcPoint[] newArray(int size) {
            return new HmcPoint[size];
        }
    };
}
