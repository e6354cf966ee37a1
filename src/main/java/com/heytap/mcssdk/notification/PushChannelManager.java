/*
 * Creates the default notification channel at most once: the work is handed to TaskExecutor,
 * skipped when ChannelStateStore already reports the channel as created, and its outcome is
 * written back to that store.
 */
package com.heytap.mcssdk.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.mcssdk.R;
import com.heytap.mcssdk.utils.ChannelStateStore;
import com.heytap.mcssdk.utils.TaskExecutor;

public class PushChannelManager {
    private static final String DEFAULT_CHANNEL_NAME = "System Default Channel";
    /**
     * 默认通知渠道 ID
     */
    public static final String CHANNEL_ID = "Heytap PUSH";
    private static final int CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT;

    /**
     * 创建默认渠道
     */
    public void createDefaultChannel(final Context context) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean isChannelIdExit = ChannelStateStore.getInstance().isDefaultChannelCreated();
                if (!isChannelIdExit) {
                    String name = context.getString(R.string.system_default_channel);
                    // Falls back to the fixed English name when the string resource resolves to
                    // empty.
                    if (TextUtils.isEmpty(name)) {
                        name = DEFAULT_CHANNEL_NAME;
                    }

                    boolean success = createChannel(PushChannelManager.this, context, CHANNEL_ID, name, CHANNEL_IMPORTANCE);
                    // Records the actual result, so a failed attempt is not marked as created.
                    ChannelStateStore.getInstance().setDefaultChannelCreated(success);
                }
            }
        });
    }

    /**
     * Static forwarder that lets the anonymous Runnable reach the instance method through the
     * captured outer instance.
     */
    public static boolean createChannel(PushChannelManager pushChannelManager, Context context, String channelID, String channelName, int channelImportance) {
        return pushChannelManager.createNotificationChannel(context, channelID, channelName, channelImportance);
    }

    /**
     * Returns false only when there is no context or NotificationManager; otherwise it returns
     * true once the system call returns, without checking the channel afterwards.
     */
    public final boolean createNotificationChannel(Context context, String channelID, String channelName, int channelImportance) {
        if (context == null) {
            return false;
        } else {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return false;
            } else {
                NotificationChannel androidChannel = new NotificationChannel(channelID, channelName, channelImportance);
                notificationManager.createNotificationChannel(androidChannel);
                return true;
            }
        }
    }
}
