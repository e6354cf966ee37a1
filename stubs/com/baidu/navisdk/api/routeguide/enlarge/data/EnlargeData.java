// Stand-in for Baidu Navi SDK's EnlargeData: what the enlarged-map window shows (raster map, common window
// or destination street view), from the engine message's bundle.
package com.baidu.navisdk.api.routeguide.enlarge.data;

import android.os.Bundle;

public class EnlargeData {
    public static final int TYPE_RASTER = 1, TYPE_COMMON_WINDOW = 2, TYPE_STREET_VIEW = 3;
    private int messageId, type, arg1, arg2;
    private boolean update;
    private Bundle content;

    public void reset() {
        messageId = type = arg1 = arg2 = 0;
        update = false;
        content = null;
    }

    public void setMessageId(int id) { messageId = id; }
    public int getMessageId() { return messageId; }
    public int getType() { return type; }
    public Bundle getContent() { return content; }
    public void setBundle(Bundle bundle) { content = bundle; }

    public void setRasterMapData(boolean update, int arg1, int arg2, Bundle bundle) {
        set(TYPE_RASTER, update, bundle);
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public void setCommonWindowData(boolean update, Bundle bundle) {
        set(TYPE_COMMON_WINDOW, update, bundle);
    }

    public void setStreetViewData(boolean update, Bundle bundle) {
        set(TYPE_STREET_VIEW, update, bundle);
    }

    private void set(int type, boolean update, Bundle bundle) {
        this.type = type;
        this.update = update;
        this.content = bundle;
    }
}
