/*
 * Keeps the device's push subscriptions in step with the cities a driver follows. Server city
 * lists are turned into "S"/"E"-prefixed tags, and every existing tag or topic not in the keep
 * lists is removed. On EMUI nothing is touched. On MIUI the MiPush topics are read and
 * unsubscribed directly. On other ROMs the MobPush tags only arrive through an asynchronous
 * callback, so a one-shot receiver is registered before MobPush.getTags and does the deleting
 * there.
 */
package com.car.portalDriver.service;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.util.RomUtils2;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushTagsService extends BaseService {

    /**
     * Separator used both to split the server's city strings and to join tags for logging.
     */
    private static final String SPLIT = ",";

    /**
     * 清除所有的标签
     */
    public void cleanAllFocusTags(){
        // Null keep lists mean no topic or tag matches, so every one is removed.
        cleanAllFocusTags(null,null);
    }


    /**
     * 添加标签
     * @param tags
     */
    public void addFocusCityTag(List<String> tags){
        // A null or empty list skips the clearing step entirely, unlike cleanAllFocusTags().
        cleanAllFocusWithOut(tags);
        addFocusCityTagWith(tags);
    }

    /**
     * 清除所有的标签,除了它们
     */
    public void cleanAllFocusTags(String[] strings,String[] eTagsLocal){
        // On EMUI the method returns before any tag is read or removed.
        if (RomUtils2.isEmui())
            return;
        if (RomUtils2.isMiui()) {
            // A topic survives if it equals any entry of either keep list. Every other topic is
            // unsubscribed one by one.
            List<String> topics = MiPushClient.getAllTopic(CarApplication.getInstance());
            for (String topic : topics) {
                boolean flag = false;
                if (strings != null) {
                    for (String s : strings) {
                        if (TextUtils.equals(s, topic)) {
                            flag = true;
                        }
                    }
                }
                if (eTagsLocal != null) {
                    for (String string : eTagsLocal) {
                        if (TextUtils.equals(string, topic)) {
                            flag = true;
                        }
                    }
                }
                if (!flag) {
                    MiPushClient.unsubscribe(CarApplication.getInstance(), topic, null);
                }
            }
        } else {
            //清空MOBPUSH设置
            MobPush.addPushReceiver(new MobPushReceiver() {
                @Override
                public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
                }

                @Override
                public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {

                }

                @Override
                public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                }

                @Override
                public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                    LogUtils.i(TextUtils.join(SPLIT, tags));
                    // Deletes happen only for a successful query (operation 0, errorCode 0). The
                    // receiver is removed in every case, so a failed query leaves the tags as they
                    // were.
                    if (operation == 0 && errorCode == 0){
                        for (String tag : tags) {
                            boolean flag = false;
                            if (strings != null) {
                                for (String s : strings) {
                                    if (TextUtils.equals(s, tag)) {
                                        flag = true;
                                    }
                                }
                            }
                            if (eTagsLocal != null) {
                                for (String string : eTagsLocal) {
                                    if (TextUtils.equals(string, tag)) {
                                        flag = true;
                                    }
                                }
                            }
                            if (!flag) {
                                MobPush.deleteTags(new String[]{tag});
                            }
                        }
                    }
                    // Unregisters this one-shot receiver, so later getTags results or deleteTags
                    // callbacks do not run the filter again.
                    MobPush.removePushReceiver(this);
                }

                @Override
                public void onAliasCallback(Context context, String alias, int operation, int errorCode) {

                }
            });
            MobPush.getTags();
        }
    }

    /**
     * @param sTagsServer 服务器标签
     * @param eTagsServer 服务器标签
     */
    public void addFocusCityTag(final String sTagsServer,final String eTagsServer){
        // Both server strings must be non-null. For example, "上海市,杭州" becomes {"S上海","S杭州"} as
        // start tags or {"E上海","E杭州"} as end tags. Both arrays then serve as the keep lists.
        String[] sTagsLocal = getCites(sTagsServer,false);
        String[] eTagsLocal = getCites(eTagsServer,true);
        cleanAllFocusTags(sTagsLocal,eTagsLocal);
        addFocusCityTag(sTagsLocal,false);
        addFocusCityTag(eTagsLocal,true);
    }


    private void addFocusCityTagWith(List<String> tags){
    }

    private void cleanAllFocusWithOut(List<String> tags){
        // Null or empty input changes nothing. Otherwise the list becomes the only keep list.
        if (tags != null && !tags .isEmpty()) {
            if (RomUtils2.isEmui())
                return;
            cleanAllFocusTags(tags.toArray(new String[0]),null);
        }
    }

    private String[] getCites(String eTagsServer, boolean isEnd) {

        // String.split drops trailing empty pieces, so length 0 only occurs when the input holds
        // nothing but separators, such as ",,". An empty input gives a single empty entry.
        String[] s = eTagsServer.split(SPLIT);
        if (s.length == 0)
            return new String[0];
        String startStr = isEnd ? "E" : "S";
        for (int i = 0; i < s.length; i++) {
            String ss = s[i];
            // Empty entries between separators are left empty and get no prefix. Every "市" in a
            // name is removed before the prefix is added.
            if (!TextUtils.isEmpty(ss)) {
                ss = ss.replace("市","");
                s[i] = startStr + ss;
            }
        }
        return s;
    }

    private void addFocusCityTag(String[] strings, boolean s){
    }
}
