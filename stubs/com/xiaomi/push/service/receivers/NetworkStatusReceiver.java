// Stand-in for Xiaomi MiPush's NetworkStatusReceiver: listens for connectivity changes; nothing to reconnect here.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
