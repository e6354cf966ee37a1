/*
 * Describes one payment channel: its code, display name, bind and fee values, and two flags;
 * constructors set different subsets, and Lombok adds accessors.
 */
package com.car.portalDriver.entity;

import lombok.Data;

/**
 * 支付渠道项目
 *
 *
 */
@Data
public class PayChannels {
    public PayChannels(String channel, String channelName, int bind, int fee, boolean isOneIcon) {
        this.channel = channel;
        this.channelName = channelName;
        this.bind = bind;
        this.fee = fee;
        this.isOneIcon = isOneIcon;
    }

    public PayChannels(String channel, String channelName, int bind, int fee) {
        this.channel = channel;
        this.channelName = channelName;
        this.bind = bind;
        this.fee = fee;
    }

    public PayChannels(String channel, String channelName, int bind) {
        this.channel = channel;
        this.channelName = channelName;
        this.bind = bind;
    }

    /**
     * Leaves bind and fee at 0, isValid true and isOneIcon false.
     */
    public PayChannels(String channel, String channelName) {
        this.channel = channel;
        this.channelName = channelName;
    }

    /**
     * Only constructor that sets isValid; it leaves bind at 0 and isOneIcon false.
     */
    public PayChannels(String channel, String channelName, int fee, boolean isValid) {
        this.channel = channel;
        this.channelName = channelName;
        this.fee = fee;
        this.isValid = isValid;
    }

    private String channel;
    private String channelName; //名称
    private int bind;
    private int fee;
    /**
     * Defaults to true, so every constructor except the four-argument fee/isValid one yields a
     * valid channel.
     */
    private boolean isValid = true;
    private boolean isOneIcon = false;
}
