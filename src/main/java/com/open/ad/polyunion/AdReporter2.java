/*
 * Records ad lifecycle events (DSP and source requests, successes, failures, timeouts, exposures,
 * clicks, closes, and an SDK initialization record with device details) as rows in a local log
 * table, then posts them as one JSON batch to the log report URL. The report* methods take an
 * AdPlan.AdItem and pass its getters by position into the matching log* method. Most log* methods
 * then build a JSON params string on a ThreadUtil task, wrap it in a LogEvent with an event id and
 * timestamp, and insert it through LogDatabaseHelper. uploadLogs drains that table: it reads every
 * stored row, posts the rows together, and deletes those rows once an HTTP reply arrives. Every path
 * depends on the static context, so setContext must run before any reporting; until then every
 * method returns without recording or sending anything. reportMaterial is the one path that
 * bypasses the table and posts its own JSON straight to the material report URL.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.open.ad.polyunion.newedition.data.LogDatabaseHelper;
import com.open.ad.polyunion.util.Util;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.core.AppInfo;
import ad.core.ConfigStore;
import ad.core.LogEvent;
import ad.core.UrlConfig;
import ad.core.Logger2;

/**
 * 新版日志上报代码
 */
public class AdReporter2 {

    /**
     * Created lazily by getInstance and shared by every caller; because the field is public, a
     * value assigned to it directly is what getInstance returns from then on.
     */
    public static AdReporter2 instance;

    /**
     * Read by every method; while it is null, uploadLogs, reportMaterial and each log* method
     * return early without storing or posting anything.
     */
    public static Context context;

    /**
     * DSP 请求事件
     */
    public static final String EVENT_REQUEST = "ad_#_#_request";
    /**
     * DSP 请求成功事件
     */
    public static final String EVENT_REQ_SUCCESS = "ad_#_#_reqsucc";
    /**
     * DSP 请求失败事件
     */
    public static final String EVENT_REQ_FAIL = "ad_#_#_reqfail";
    /**
     * 三方 SDK、广告源 请求事件
     */
    public static final String EVENT_SOURCE_REQUEST = "ad_source_#_request";
    /**
     * 三方 SDK、广告源 请求成功事件
     */
    public static final String EVENT_SOURCE_REQ_SUCCESS = "ad_source_#_reqsucc";
    /**
     * 三方 SDK、广告源 请求失败事件
     */
    public static final String EVENT_SOURCE_REQ_FAIL = "ad_source_#_reqfail";
    /**
     * 广告请求曝光事件
     */
    public static final String EVENT_REQ_EXPOSE = "ad_#_#_reqexpose";
    /**
     * 广告展示曝光事件
     */
    public static final String EVENT_AD_EXPOSE = "ad_#_#_adexpose";
    /**
     * 广告展示点击事件
     */
    public static final String EVENT_AD_CLICK = "ad_#_#_adclick";

    /**
     * 超时事件
     */
    public static final String EVENT_TIMEOUT = "ad_#_#_timeout";

    /**
     * SDK 初始化事件，上报设备信息
     */
    public static final String EVENT_INITIALIZE = "initialize_#_sdk";

    /**
     * 广告关闭事件
     */
    public static final String EVENT_CLOSE = "ad_#_#_close";

    /**
     * 统一初始化 context
     */
    public static void setContext(Context context) {
        // Whatever Context is passed here is what LogDatabaseHelper, ConfigStore, DeviceInfo2 and
        // the HTTP posts all use; uploadLogs and reportMaterial call getApplicationContext() on it
        // before posting.
        AdReporter2.context = context;
    }

    /**
     * 内部用 context
     *
     * @return 上下文
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Returns the same static field as getContext; the background tasks read it through this
     * accessor, so a later setContext call is seen by tasks that have not run yet.
     */
    public static Context getAppContext() {
        return context;
    }

    /**
     * Double-checked lazy creation: the first test skips the lock once an instance exists, and the
     * second test inside the lock stops two threads that both saw null from each creating one.
     */
    public static AdReporter2 getInstance() {
        if (instance == null) {
            synchronized (AdReporter2.class) {
                if (instance == null) {
                    instance = new AdReporter2();
                }
            }
        }
        return instance;
    }

    /**
     * 上报点击
     * @param adItem 广告计划
     */
    public void reportAdClick(AdPlan.AdItem adItem) {
        // Maps AdItem getters onto logAdClick by position: bid token as reqId, placement id as
        // sourceSlotId, ext JSON as sceneId, cache order as reqType, slot id as slotId, group id
        // as channel, priority as codeType, bid timeout as adSlotType, then price, and session id
        // as adId. The other report* methods follow this same mapping, reordered to match each
        // target's parameter list.
        logAdClick(adItem.getBidToken(),
                adItem.getPlacementId(),
                adItem.getExtJson(),
                adItem.getCacheOrder(),
                adItem.getSlotId(),
                adItem.getGroupId(),
                adItem.getPriority(),
                adItem.getBidTimeout(),
                adItem.getPrice(),
                adItem.getSessionId());
    }

    /**
     * 播放进度回调，不做上报
     * @param adItem 广告计划
     * @param duration 播放时长
     * @param allDuration 总播放时长
     */
    public void onAdProgress(AdPlan.AdItem adItem, int duration, long  allDuration) {
    }

    /**
     * 第三方SDK请求失败上报
     * @param adItem 广告计划
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    public void reportSourceReqFail(AdPlan.AdItem adItem, String errorCode, String errorMsg) {
        // logSourceReqFail takes slotId before sourceSlotId, so the slot id is passed second and
        // the placement id fifth here; swapping them would swap the two fields in the stored
        // event.
        getInstance().logSourceReqFail(adItem.getBidToken(),
                adItem.getSlotId(),
                adItem.getExtJson(),
                adItem.getCacheOrder(),
                adItem.getPlacementId(),
                adItem.getGroupId(),
                adItem.getPriority(),
                adItem.getBidTimeout(),
                adItem.getPrice(),
                errorCode,
                errorMsg);
    }

    /**
     * 是否允许上报本地日志
     */
    public volatile boolean canUpload = true;

    /**
     * 上报公共方法
     *
     * @param appId 应用ID
     */
    public synchronized void uploadLogs(String appId) {
        // The outer catch swallows every failure, including database and JSON errors, so an
        // attempt that fails before the post leaves the stored rows in place for the next call.
        try {
            if (null == context) {
                return;
            }

            // Both HTTP callbacks below set the flag back to true; while it is false, calls return
            // here and stored rows wait for a later upload.
            if (!canUpload) {
                Logger2.i("日志上报----上次请求未完成 ,不上报");
                return;
            }

            final LogDatabaseHelper dbHelper = LogDatabaseHelper.getInstance(context);
            // Reads every stored row, so the batch is whatever the table holds at this moment,
            // including rows queued by any log* method since the last upload.
            List<LogEvent> allLogs = dbHelper.queryLogs();
            if (null != allLogs && allLogs.size() > 0) {
                int ids[] = new int[allLogs.size()];
                // Size cap: with 81 or more stored rows the whole table is deleted and nothing is
                // posted; with exactly 80 the batch is posted normally.
                if (allLogs.size() > 80) {
                    LogDatabaseHelper.getInstance(context).clearLogs();
                    return;
                }

                // Batch envelope: the time the batch is built, the app id passed in, and two
                // values from Util under sid and rid, followed by the event array.
                JSONObject json = new JSONObject();
                // If any put throws, the empty catch below stops filling the object and the
                // partial JSON is still posted; a failure inside the loop, for example, leaves out
                // the event array key entirely.
                try {
                    json.put("ts", System.currentTimeMillis());
                    json.put("appId", appId);
                    json.put("sid", Util.getUid(context));
                    json.put("rid", Util.generateRandomString(context));


                    JSONArray array = new JSONArray();
                    for (int i = 0; i < allLogs.size(); i++) {
                        LogEvent data = allLogs.get(i);
                        ids[i] = data.getId();
                        JSONObject object = new JSONObject();
                        // Each element carries the stored event id, the params value as stored,
                        // and the event's own timestamp, which is separate from the batch-level ts
                        // above.
                        object.put("eventid", data.getEventId());
                        object.put("params", data.getParams());
                        object.put("ts", data.getTimestamp());
                        array.put(object);
                    }
                    // The key is spelled envents; renaming it changes the payload that is posted.
                    json.put("envents", array);

                } catch (Throwable e) {
                }
                // Posts the batch through AdJsonConverter.postJson to UrlConfig.getLogReportUrl;
                // the outcome is reported only through the callback.
                canUpload = false;
                AdJsonConverter.postJson(context.getApplicationContext(), UrlConfig.getLogReportUrl(), json.toString(), new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // Transport failure: the flag is reset but the table is kept, so the same
                        // rows are read again by the next upload.
                        canUpload = true;
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // OkHttp calls onResponse for any HTTP reply it receives, error statuses
                        // included, so reaching this point deletes every row of the batch; rows
                        // stored since it was read stay for the next upload.
                        canUpload = true;
                        response.close();
                        LogDatabaseHelper.getInstance(getAppContext()).deleteLogs(ids);

                    }
                });
            } else {
                Logger2.i("日志上报----NO Data ,不上报");
            }
        } catch (Throwable e) {
            canUpload = true;
        }

    }


    /**
     * DSP Actual request events
     */
    public void logRequest(final String slotId, final String appId, final int reqType,final String adSlotScene,final String reqId) {
        // The work runs on a ThreadUtil task, so the caller returns before the event is stored.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    // The timestamp is taken when the task runs, which can be later than the call
                    // that queued it.
                    LogEvent event = new LogEvent();
                    try {
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_REQUEST);
                        JSONObject json = new JSONObject();
                        json.put("slotId", slotId);
                        json.put("reqType", reqType);
                        json.put("reqId", reqId);
                        // Every log* method adds the current settle rate from ConfigStore, so the
                        // value recorded is the one read when the event is built.
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        // adSlotScene is stored as a number, so a scene of "3" becomes 3. An empty
                        // or null scene leaves the key out. A non-numeric one makes parseInt
                        // throw: the catch below skips setParams, and the event is still inserted
                        // without the params built here.
                        if (!TextUtils.isEmpty(adSlotScene))
                            json.put("adSlotScene", Integer.parseInt(adSlotScene));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    // Only the params block is guarded by the inner catch, so the insert runs even
                    // when building the params failed.
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                    // Size-triggered flush: once this insert leaves 31 or more rows, uploadLogs
                    // runs on this task's thread. Tables of 31 to 80 rows are then posted; 81 or
                    // more are cleared by uploadLogs' own cap.
                    if (LogDatabaseHelper.getInstance(getAppContext()).queryLogs().size() > 30) {
                        uploadLogs(appId);
                    }
                } catch (Throwable e) {
                    // Exceptions outside the params block, such as a database error on insert, are
                    // only printed, and the event is not stored.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * DSP request success events
     */
    public void logRequestSuccess(String reqId,final String slotId,final String adSlotScene) {
        // Unlike logRequest, this never starts an upload; the row waits for the next flush
        // triggered by size, exposure or init.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {

                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_REQ_SUCCESS);
                        JSONObject json = new JSONObject();
                        json.put("slotId", slotId);
                        json.put("reqId", reqId);
                        if (!TextUtils.isEmpty(adSlotScene))
                            json.put("adSlotScene", Integer.parseInt(adSlotScene));
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * DSP request timeout event
     */
    public void logTimeout(final String reqId,
                           final String sourceSlotId,
                           final String sceneId,
                           final int reqType,
                           final String slotId,
                           final int channel,
                           final float price,
                           final int codeType,
                           final int adSlotType,
                           final String errorCode,
                           final String errorMsg) {
        // Same pattern as the other log* methods, with source slot, channel, price and error
        // fields added; no upload is started here.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {

                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_TIMEOUT);
                        JSONObject json = new JSONObject();
                        json.put("reqId", reqId);
                        json.put("slotId", slotId);
                        json.put("reqType", reqType);
                        json.put("sourceSlotId", sourceSlotId);
                        // channel is stored as a string (7 becomes "7"), while reqType, codeType
                        // and adSlotType stay numbers.
                        json.put("channel", channel + "");
                        // Price is scaled by 100 and truncated toward zero, so 2.5 becomes 250 and
                        // 0.999 becomes 99.
                        json.put("price", (int) (price * 100));
                        json.put("codeType", codeType);
                        json.put("adSlotType", adSlotType);
                        json.put("errorCode", errorCode);
                        json.put("errorMsg", errorMsg);
                        if (!TextUtils.isEmpty(sceneId)) {
                            json.put("adSlotScene", Integer.parseInt(sceneId));
                        }
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Events of the datasource (third-party SDK)
     */
    public void logSourceRequest(String reqId,
                                 final String slotId,
                                 final String sceneId,
                                 final int reqType,
                                 final String sourceSlotId,
                                 final int channel,
                                 final int codeType,
                                 final int adSlotType,
                                 float price) {
        // Runs directly on the caller's thread rather than through ThreadUtil, so the database
        // insert happens before this method returns; it reads the context field, which is the same
        // value getAppContext returns.
        try {
            if (null == context) {
                return;
            }
            LogEvent event = new LogEvent();
            try {
                event.setTimestamp(System.currentTimeMillis());
                event.setEventId(EVENT_SOURCE_REQUEST);
                JSONObject json = new JSONObject();
                json.put("slotId", slotId);
                json.put("reqType", reqType);
                json.put("reqId", reqId);
                json.put("codeType", codeType);
                json.put("adSlotType", adSlotType);
                json.put("sourceSlotId", sourceSlotId);
                json.put("channel", channel + "");
                json.put("price", (int) (price * 100));
                if (!TextUtils.isEmpty(sceneId)) {
                    json.put("adSlotScene", Integer.parseInt(sceneId));
                }
                json.put("settleRate",ConfigStore.getSettleRate(context));
                event.setParams(json.toString());
            } catch (Throwable e) {
            }
            // Failures in the params block are swallowed, so the row is inserted even when
            // building the params stopped partway.
            LogDatabaseHelper.getInstance(context).insertLog(event);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Ad event ad_#_#_adclick
     */
    public void logAdClick(final String reqId,
                           final String sourceSlotId,
                           final String sceneId,
                           final int reqType,
                           final String slotId,
                           final int channel,
                           final int codeType,
                           final int adSlotType,
                           final float price,
                           final String adId) {
        // Click events are only stored; they reach the server with the next flush from logRequest,
        // logAdExpose, logInit or a direct uploadLogs call.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_AD_CLICK);
                        JSONObject json = new JSONObject();
                        json.put("reqId", reqId);
                        json.put("slotId", slotId);
                        // adId is included only when adSlotType equals 4. The report* callers pass
                        // the AdItem session id here, and reportReqExpose and reportAdExpose
                        // replace that id with a fresh random string in exactly that case.
                        if (adSlotType == 4) {
                            json.put("adId", adId);
                        }
                        json.put("reqType", reqType);
                        json.put("codeType", codeType);
                        json.put("adSlotType", adSlotType);
                        json.put("sourceSlotId", sourceSlotId);
                        json.put("channel", channel + "");
                        json.put("price", (int) (price * 100));
                        if (!TextUtils.isEmpty(sceneId)) {
                            json.put("adSlotScene", Integer.parseInt(sceneId));
                        }
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Event of request failure ad_source_#_reqfail in datasource (third-party SDK)
     */
    public void logSourceReqFail(final String reqId,
                                 final String slotId,
                                 final String sceneId,
                                 final int reqType,
                                 final String sourceSlotId,
                                 final int channel,
                                 final int codeType,
                                 final int adSlotType,
                                 final float price,
                                 final String errorCode,
                                 final String errorMsg) {
        // Stores a source failure with the caller's error code and message; like the other source
        // and ad events, it adds channel as a string and price scaled by 100.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_SOURCE_REQ_FAIL);
                        JSONObject json = new JSONObject();
                        json.put("reqId", reqId);
                        json.put("slotId", slotId);
                        json.put("reqType", reqType);
                        json.put("codeType", codeType);
                        json.put("adSlotType", adSlotType);
                        json.put("sourceSlotId", sourceSlotId);
                        json.put("channel", channel + "");
                        json.put("price", (int) (price * 100));
                        // A null errorCode or errorMsg leaves that key out, because org.json's put
                        // removes the mapping when the value is null.
                        json.put("errorCode", errorCode);
                        json.put("errorMsg", errorMsg);
                        if (!TextUtils.isEmpty(sceneId)) {
                            json.put("adSlotScene", Integer.parseInt(sceneId));
                        }
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * DSP ad request exposure event ad_#_#_reqexpose
     */
    public void logReqExpose(final String reqId,
                             final String appId,
                             final String sourceSlotId,
                             final String sceneId,
                             final int reqType,
                             final String slotId,
                             final int channel,
                             final int codeType,
                             final int adSlotType,
                             final float price,
                             final String adId) {
        // Request exposures are only stored; unlike logAdExpose, this starts no upload.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_REQ_EXPOSE);
                        JSONObject json = new JSONObject();
                        json.put("reqId", reqId);
                        json.put("slotId", slotId);
                        json.put("reqType", reqType);
                        if (adSlotType == 4) {
                            json.put("adId", adId);
                        }
                        json.put("codeType", codeType);
                        json.put("adSlotType", adSlotType);
                        json.put("sourceSlotId", sourceSlotId);
                        json.put("channel", channel + "");
                        json.put("price", (int) (price * 100));
                        if (!TextUtils.isEmpty(sceneId)) {
                            json.put("adSlotScene", Integer.parseInt(sceneId));
                        }
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Event of request failure ad_#_#_reqfail in DSP
     */
    public void logRequestFail(String reqId, final String slotId,
                               final String sceneId,final String errorCode,final String errorMsg) {
        // Carries only the slot, error fields, reqId, settle rate and scene, with no price or
        // source fields, and starts no upload.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_REQ_FAIL);
                        JSONObject json = new JSONObject();
                        json.put("slotId", slotId);
                        json.put("errorCode", errorCode);
                        json.put("errorMsg", errorMsg);
                        json.put("reqId", reqId);
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        if (!TextUtils.isEmpty(sceneId)) {
                            json.put("adSlotScene", Integer.parseInt(sceneId));
                        }
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * logClose takes slotId before sourceSlotId, so the slot id is passed second and the placement
     * id fifth; the session id becomes adId only when the bid timeout, passed as adSlotType, is 4.
     */
    public void reportClose(AdPlan.AdItem adItem) {
        logClose(adItem.getBidToken(),
                adItem.getSlotId(),
                adItem.getExtJson(),
                adItem.getCacheOrder(),
                adItem.getPlacementId(),
                adItem.getGroupId(),
                adItem.getPriority(),
                adItem.getBidTimeout(),
                adItem.getPrice(),
                adItem.getSessionId());
    }

    /**
     * Delegates to logInit, which stores the device record and then starts an upload for this app
     * id.
     */
    public void reportInit(String appId) {
        logInit(appId);
    }

    /**
     * Adds a data source event ad_source_#_reqsucc that requests success
     */

    public void logSourceReqSucc(String reqId,
                                 final String sourceSlotId,
                                 final String sceneId,
                                 final int reqType,
                                 final String slotId,
                                 final int channel,
                                 final int codeType,
                                 final int adSlotType,
                                 float price) {
        // Asynchronous like most log* methods, unlike logSourceRequest, which stores on the
        // caller's thread; the success row reaches the server with a later flush.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_SOURCE_REQ_SUCCESS);
                        JSONObject json = new JSONObject();
                        json.put("reqId", reqId);
                        json.put("slotId", slotId);
                        json.put("reqType", reqType);
                        json.put("codeType", codeType);
                        json.put("adSlotType", adSlotType);
                        json.put("sourceSlotId", sourceSlotId);
                        json.put("channel", channel + "");
                        json.put("price", (int) (price * 100));
                        if (!TextUtils.isEmpty(sceneId)) {
                            json.put("adSlotScene", Integer.parseInt(sceneId));
                        }
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Ad event ad_#_#_close
     */
    public void logClose(final String reqId,
                         final String slotId,
                         final String sceneId,
                         final int reqType,
                         final String sourceSlotId,
                         final int channel,
                         final int codeType,
                         final int adSlotType,
                         final float price,
                         final String adId) {
        // Close events use the same field layout as clicks, including the adId rule for adSlotType
        // 4, and start no upload.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_CLOSE);
                        JSONObject json = new JSONObject();
                        json.put("reqId", reqId);
                        json.put("slotId", slotId);
                        if (adSlotType == 4) {
                            json.put("adId", adId);
                        }
                        json.put("reqType", reqType);
                        json.put("sourceSlotId", sourceSlotId);
                        json.put("channel", channel + "");
                        json.put("codeType", codeType);
                        json.put("adSlotType", adSlotType);
                        json.put("price", (int) (price * 100));
                        if (!TextUtils.isEmpty(sceneId)) {
                            json.put("adSlotScene", Integer.parseInt(sceneId));
                        }
                        json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Ad event ad_#_#_adexpose
     */
    public void logAdExpose( final String reqId,
                            final String appId,
                            final String sourceSlotId,
                            final String sceneId,
                            final int reqType,
                            final String slotId,
                            final int channel,
                            final int codeType,
                            final int adSlotType,
                            final float price,
                            final String adId) {
        // The only ad event that flushes on every call: after inserting, it runs uploadLogs for
        // appId on the same task, subject to the canUpload gate and the 80-row cap.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                    try {
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_AD_EXPOSE);
                        JSONObject json = new JSONObject();
                        json.put("reqId", reqId);
                        json.put("slotId", slotId);
                        json.put("reqType", reqType);
                        if (adSlotType == 4) {
                            json.put("adId", adId);
                        }
                        json.put("codeType", codeType);
                        json.put("adSlotType", adSlotType);
                        json.put("sourceSlotId", sourceSlotId);
                        json.put("channel", channel + "");
                        json.put("price", (int) (price * 100));
                        if (!TextUtils.isEmpty(sceneId)) {
                            json.put("adSlotScene", Integer.parseInt(sceneId));
                        }                json.put("settleRate",ConfigStore.getSettleRate(getAppContext()));
                        event.setParams(json.toString());
                    } catch (Throwable e) {
                    }
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                    // Runs after the insert, so the exposure itself is part of the batch
                    // uploadLogs reads.
                    uploadLogs(appId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 第三方SDK请求曝光上报
     *
     * @param adItem 广告计划
     */
    public void reportReqExpose(AdPlan.AdItem adItem) {
        // The bid timeout is what gets passed on as adSlotType. When it is 4, the session id is
        // replaced with Util.generateRandomString(10) before logging, so this exposure stores a
        // fresh adId, and click and close reports made afterwards reuse it.
        if (adItem.getBidTimeout() == 4) {
            adItem.setSessionId(Util.generateRandomString(10));
        }
        logReqExpose(adItem.getBidToken(),
                adItem.getPlanAppId(),
                adItem.getPlacementId(),
                adItem.getExtJson(),
                adItem.getCacheOrder(),
                adItem.getSlotId(),
                adItem.getGroupId(),
                adItem.getPriority(),
                adItem.getBidTimeout(),
                adItem.getPrice(),
                adItem.getSessionId());
    }

    /**
     * 上传APP信息
     */
    public void logInit(final String appId) {
        // Unlike the other log* methods, there is no inner catch here: if any device lookup or put
        // throws, the outer catch drops the event and no upload runs.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (null == getAppContext()) {
                        return;
                    }
                    LogEvent event = new LogEvent();
                        event.setTimestamp(System.currentTimeMillis());
                        event.setEventId(EVENT_INITIALIZE);
                        JSONObject json = new JSONObject();
                        // DeviceInfo2 and AdReporter supply the display metrics, the version pair,
                        // brand, identifiers, user agent and network type, and their values are
                        // stored as returned.
                        DisplayMetrics dm = DeviceInfo2.getDisplayMetrics(getAppContext());
                        Pair<String, Integer> info = DeviceInfo2.getAppVersionInfo(getAppContext());

                        json.put("idfa", "");//写为空
                        json.put("appVerCode", info.second + "");//App版本号代码
                        json.put("appVersion", info.first);//App版本名称
                        json.put("brand", DeviceInfo2.getBrand());//手机品牌
                        json.put("packageName", AdReporter2.getAppContext().getPackageName());//应用包名
                        json.put("packageChannel", AppInfo.getPackageChannel());//包渠道
                        // Resolution is the pixel width and height joined by an asterisk, for
                        // example 1080*2340.
                        json.put("resolution", dm.widthPixels + "*" + dm.heightPixels);//屏幕分辨率
                        json.put("osVer", Build.VERSION.RELEASE);//系统版本号
                        json.put("os", "Android");//操作系统
                        json.put("webUa", AdReporter.getWebUserAgent(getAppContext()));//useragent
                        json.put("sdkVersion", Util.getSDKVersion());//SDK 版本号
                        json.put("netEnv", AdReporter.getNetworkType(getAppContext()));// 网络类型


                        json.put("deviceModel", DeviceInfo2.getModel());//设备型号
                        json.put("imsi", DeviceInfo2.getImsi(getAppContext()));
                        json.put("imei", DeviceInfo2.getImei(getAppContext()));
                        json.put("mac", DeviceInfo2.getMac(getAppContext()));
                        json.put("model", DeviceInfo2.getModel());//机型
                        json.put("oaid", DeviceInfo2.getOaid());
                        json.put("androidId", DeviceInfo2.getAndroidId(getAppContext()));//设备ID
                        event.setParams(json.toString());
                    // Stored first, then uploadLogs sends it together with everything else in the
                    // table, so the init record normally leaves on this same task.
                    LogDatabaseHelper.getInstance(getAppContext()).insertLog(event);
                    uploadLogs(appId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 展示曝光上报
     * @param adItem 广告API
     */
    public void reportAdExpose(AdPlan.AdItem adItem) {
        // Same session-id renewal as reportReqExpose, done before the exposure is queued so that
        // logAdExpose and any later click or close report see the new id.
        if (adItem.getBidTimeout() == 4) {
            adItem.setSessionId(Util.generateRandomString(10));
        }
        logAdExpose(adItem.getBidToken(),
                adItem.getPlanAppId(),
                adItem.getPlacementId(),
                adItem.getExtJson(),
                adItem.getCacheOrder(),
                adItem.getSlotId(),
                adItem.getGroupId(),
                adItem.getPriority(),
                adItem.getBidTimeout(),
                adItem.getPrice(),
                adItem.getSessionId());
        // Runs right after logAdExpose is queued, on the caller's thread; it posts independently
        // and does not wait for the exposure to be stored or uploaded.
        reportMaterial(adItem);
    }

    /**
     * 上报广告源请求
     * @param adItem 广告API
     */
    public void reportSourceRequest(AdPlan.AdItem adItem){
        // Calls through the singleton rather than this instance; logSourceRequest then stores the
        // row synchronously on the calling thread.
        getInstance().logSourceRequest(adItem.getBidToken(),
                adItem.getSlotId(),
                adItem.getExtJson(),
                adItem.getCacheOrder(),
                adItem.getPlacementId(),
                adItem.getGroupId(),
                adItem.getPriority(),
                adItem.getBidTimeout(),
                adItem.getPrice());
    }

    /**
     * 广告源请求成功上报
     * @param adItem 广告计划
     */
    public void reportSourceReqSucc(AdPlan.AdItem adItem) {
        // logSourceReqSucc takes sourceSlotId second and slotId fifth, so the placement id comes
        // before the slot id here.
        logSourceReqSucc(adItem.getBidToken(),
                adItem.getPlacementId(),
                adItem.getExtJson(),
                adItem.getCacheOrder(),
                adItem.getSlotId(),
                adItem.getGroupId(),
                adItem.getPriority(),
                adItem.getBidTimeout(),
                adItem.getPrice());
    }


    /**
     * 超时上报
     * @param adItem 广告计划API
     */
    public void reportTimeout(AdPlan.AdItem adItem) {
        // logTimeout takes price seventh, before codeType, so getPrice sits between the group id
        // and the priority here; the error code and message are the same for every timeout.
        logTimeout(adItem.getBidToken(),
                adItem.getPlacementId(),
                adItem.getExtJson(),
                adItem.getCacheOrder(),
                adItem.getSlotId(),
                adItem.getGroupId(),
                adItem.getPrice(),
                adItem.getPriority(),
                adItem.getBidTimeout(),
                "40000",
                "超时");
    }


    /**
     * 素材日志上报
     */
    public void reportMaterial(AdPlan.AdItem aditem) {
        // Skips when no context is set, or when both extInfo (sent as picture) and video are
        // empty; either one alone is enough to post.
        if (null == getContext() || (TextUtils.isEmpty(aditem.getExtInfo()) && TextUtils.isEmpty(aditem.getReportTag()))) {
            Logger2.i("素材日志上报----无图片，不上报");
            return;
        }

        // Built on the caller's thread. If parseInt fails on the plan app id or the slot id, the
        // catch stops filling the object and the partial JSON is still posted; a non-numeric slot
        // id, for example, leaves out slotId and every key after it.
        JSONObject json = new JSONObject();
        try {
            json.put("ts", System.currentTimeMillis());
            json.put("appId", Integer.parseInt(aditem.getPlanAppId()));
            json.put("reqId", aditem.getBidToken());
            json.put("os", 1);//1:Android，2：IOS，3：winphone，4：winpc，5：其他，默认0
            json.put("slotId",  Integer.parseInt(aditem.getSlotId()));
            json.put("sourceSlotId", aditem.getPlacementId());
            // Further fields come from AdItem getters: bid timeout as adSlotType, group id as
            // channel, ad id as title, report URL as describe, extInfo as picture; the settle rate
            // goes under ext as a string.
            json.put("adSlotType", aditem.getBidTimeout());
            json.put("channel", aditem.getGroupId());
            json.put("title", aditem.getAdId());
            json.put("video", aditem.getReportTag());
            json.put("describe", aditem.getReportUrl());
            json.put("picture", aditem.getExtInfo());
            json.put("ext", ConfigStore.getSettleRate(getContext()) + "");
        } catch (Throwable e) {
        }
        // Posted to UrlConfig.getMaterialReportUrl; the reply is only closed, not checked, and a
        // failed post is not retried.
        AdJsonConverter.postJson(context.getApplicationContext(), UrlConfig.getMaterialReportUrl(), json.toString(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                response.close();
            }
        });
    }

}
