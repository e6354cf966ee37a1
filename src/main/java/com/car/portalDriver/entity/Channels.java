/*
 * Parcelable holder of a bind value, a channel number and its name, so it can travel inside
 * Intents or Bundles. The Parcel constructor must read bind, channel and channelName in the same
 * order writeToParcel writes them, or every value after the mismatch is misread. CREATOR is the
 * hook Android uses to rebuild instances and arrays.
 */
package com.car.portalDriver.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Channels implements Parcelable {
    private int bind;
    private int channel;
    private String channelName;

    /**
     * Leaves bind and channel at 0 and channelName null until the setters run.
     */
    public Channels() {
    }

    public Channels(int bind, int channel, String channelName) {
        this.bind = bind;
        this.channel = channel;
        this.channelName = channelName;
    }

    public Channels(Parcel in) {
        bind = in.readInt();
        channel = in.readInt();
        channelName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bind);
        dest.writeInt(channel);
        dest.writeString(channelName);
    }

    public static final Creator<Channels> CREATOR = new Creator<Channels>() {
        @Override
        public Channels createFromParcel(Parcel in) {
            return new Channels(in);
        }

        @Override
        public Channels[] newArray(int size) {
            return new Channels[size];
        }
    };

    public int getBind() {
        return bind;
    }

    public int getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setBind(int bind) {
        this.bind = bind;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
