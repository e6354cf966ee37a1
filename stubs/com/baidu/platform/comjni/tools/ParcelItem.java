// Stand-in for Baidu map platform's ParcelItem: a Parcelable holding a Bundle.
package com.baidu.platform.comjni.tools;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelItem implements Parcelable {
    private Bundle bundle;

    public ParcelItem() {
    }

    protected ParcelItem(Parcel in) {
        bundle = in.readBundle(getClass().getClassLoader());
    }

    public Bundle getBundle() { return bundle; }
    public void setBundle(Bundle bundle) { this.bundle = bundle; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeBundle(bundle); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ParcelItem> CREATOR = new Creator<ParcelItem>() {
        public ParcelItem createFromParcel(Parcel in) { return new ParcelItem(in); }
        public ParcelItem[] newArray(int size) { return new ParcelItem[size]; }
    };
}
