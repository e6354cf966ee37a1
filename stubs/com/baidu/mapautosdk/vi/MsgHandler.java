// Stand-in for the map engine's MsgHandler: a Handler for engine messages.
package com.baidu.mapautosdk.vi;

import android.os.Handler;
import android.os.Looper;

public abstract class MsgHandler extends Handler {
    public MsgHandler(Looper looper) {
        super(looper);
    }
}
