// Stand-in for OPPO (HeyTap) push's ChannelStateStore: remembers whether the default channel was created.
package com.heytap.mcssdk.utils;

public class ChannelStateStore {
    private static final ChannelStateStore instance = new ChannelStateStore();
    private volatile boolean defaultChannelCreated;

    public static ChannelStateStore getInstance() {
        return instance;
    }

    public boolean isDefaultChannelCreated() {
        return defaultChannelCreated;
    }

    public void setDefaultChannelCreated(boolean created) {
        defaultChannelCreated = created;
    }
}
