// Stand-in for OPPO (HeyTap) push's DataMessageCallbackService: the service the push system binds to
// deliver data messages; nothing arrives here.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
