// Stand-in for vivo push's ChannelDisplay: whether a notification channel is shown (1) or not.
package com.vivo.push.subscribedialog;

public class ChannelDisplay {
    private final String channelId;
    private final int displayStatus;

    public ChannelDisplay(String channelId, int displayStatus) {
        this.channelId = channelId;
        this.displayStatus = displayStatus;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }
}
