// Stand-in for Baidu Navi SDK's MsgHandler: a Handler for engine messages.
package com.baidu.navisdk.comapi.base;

import android.os.Handler;
import android.os.Looper;

public class MsgHandler extends Handler {
    public MsgHandler(Looper looper) {
        super(looper);
    }
}
