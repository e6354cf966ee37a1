// Stand-in for vivo push's PushClient: supported only on vivo devices; turning push on answers a
// registration id, the alias lives in memory; no message is delivered by itself.
package com.vivo.push;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.subscribedialog.ISubscribeDialogCallback;
import com.vivo.push.util.VivoPushException;

import java.util.List;
import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private PushConfig config;
    private String regId;
    private String alias;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void initialize(PushConfig pushConfig) throws VivoPushException {
        if (pushConfig == null || !pushConfig.isAgreePrivacyStatement()) {
            throw new VivoPushException("privacy statement not agreed");
        }
        config = pushConfig;
    }

    public synchronized void turnOnPush(IPushActionListener listener) {
        if (config == null) {
            listener.onStateChanged(101);
            return;
        }
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        listener.onStateChanged(0);
    }

    public synchronized void getRegId(IPushQueryActionListener listener) {
        if (regId == null) {
            listener.onFail(1);
        } else {
            listener.onSuccess(regId);
        }
    }

    public void bindAlias(String newAlias, IPushActionListener listener) {
        alias = newAlias;
        listener.onStateChanged(0);
    }

    public void unBindAlias(String oldAlias, IPushActionListener listener) {
        alias = null;
        listener.onStateChanged(0);
    }

    public void showSubscribeDialog(Activity activity, List<String> channelIds, ISubscribeDialogCallback callback) {
    }
}
