/*
 * Shows the vivo push subscription dialog for the channel ids in AppConfig and stores its outcome
 * in the default MMKV instance. tryShowSubscribeDialog guards the activity and push support. The
 * dialog callback passes the close state and channel list to saveDialogResult, whose per-channel
 * flags isUserAllowed later reads.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.util.Log;

import com.car.portalDriver.application.AppConfig;
import com.tencent.mmkv.MMKV;
import com.vivo.push.PushClient;
import com.vivo.push.subscribedialog.ChannelDisplay;

import java.util.Arrays;
import java.util.List;

/**
 * Vivo 订阅助手
 * <p>
 * 职责：
 *   - 弹出订阅弹窗
 *   - 记录用户是否允许
 */
public class VivoSubscribeHelper {

    private static final String TAG = "VivoSubscribeHelper";

    /**
     * Followed by a channel id, giving one consent key per channel.
     */
    private static final String KEY_USER_ALLOWED_PREFIX = "vivoSubscribeUserAllowed_";
    private static final String KEY_DIALOG_LAST_STATE = "vivoSubscribeDialogLastState";

    // ========== 对外查询 ==========

    /**
     * 查询用户是否允许接收消息
     */
    public static boolean isUserAllowed(String channelId) {
        return MMKV.defaultMMKV().getBoolean(KEY_USER_ALLOWED_PREFIX + channelId, false);
    }

    // ========== 弹窗回调 ==========

    /**
     * 弹窗关闭时的回调处理（仅记录用户行为）
     *
     * @param dialogState 弹窗关闭方式
     * @param channelDisplayList 渠道显示状态列表，用于确认渠道是否创建
     */
    private static void saveDialogResult(int dialogState, List<ChannelDisplay> channelDisplayList) {
        MMKV mmkv = MMKV.defaultMMKV();

        // 1. 记录弹窗关闭方式（状态 6 不记录）
        if (dialogState != 6) {
            mmkv.putInt(KEY_DIALOG_LAST_STATE, dialogState);
        }

        // With no channel list, only the close state is stored.
        if (channelDisplayList == null) return;

        // 状态 1 表示用户允许
        boolean isUserAllowed = (dialogState == 1);

        // Every listed channel with an id has its created flag rewritten each time. The allowed
        // flag is rewritten for every recorded close state, so a later refusal replaces an
        // earlier consent.
        for (ChannelDisplay display : channelDisplayList) {
            String channelId = display.getChannelId();
            if (channelId == null) continue;

            // 记录渠道是否已创建（显示状态为 1）
            mmkv.putBoolean("vivoSubscribeChannelCreated_" + channelId,
                    display.getDisplayStatus() == 1);

            // 记录用户是否明确同意
            if (dialogState != 6) {
                mmkv.putBoolean(KEY_USER_ALLOWED_PREFIX + channelId, isUserAllowed);
            }
        }
    }


    // ========== 生命周期 ==========

    /**
     * 弹出订阅弹窗
     *
     * @param activity 当前 Activity
     */
    public static void tryShowSubscribeDialog(Activity activity) {
        // Returns without showing anything for a finishing or destroyed activity, an empty channel
        // config or a device without push support. Any Throwable from the push client is only
        // logged.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        String[] channelIds = AppConfig.VIVO_SUBSCRIBE_CHANNEL_IDS;
        if (channelIds == null || channelIds.length == 0) {
            return;
        }

        try {
            PushClient pushClient = PushClient.getInstance(activity.getApplicationContext());
            if (pushClient == null || !pushClient.isSupport()) {
                return;
            }

            List<String> channelIdList = Arrays.asList(channelIds);

            // The callback's payload argument is ignored.
            pushClient.showSubscribeDialog(activity, channelIdList,
                    (dialogState, payload, channelDisplays) -> saveDialogResult(dialogState, channelDisplays));

        } catch (Throwable e) {
            Log.e(TAG, "showSubscribeDialog failed", e);
        }
    }
}
