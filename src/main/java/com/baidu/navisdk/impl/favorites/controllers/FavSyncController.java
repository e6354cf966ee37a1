package com.baidu.navisdk.impl.favorites.controllers;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.baidu.mapframework.nirvana.concurrent.ConcurrentManager;
import com.baidu.mapframework.nirvana.concurrent.ConcurrentTask;
import com.baidu.mapframework.nirvana.concurrent.QueueToken;
import com.baidu.mapframework.nirvana.looper.MainLooperHandler;
import com.baidu.mapframework.nirvana.module.Module;
import com.baidu.mapframework.nirvana.schedule.ScheduleConfig;
import com.baidu.navisdk.api.favorites.lisener.FavOperationCallback;
import com.baidu.navisdk.impl.favorites.event.FavSyncEvent;
import com.baidu.navisdk.impl.favorites.helper.FavoriteHelper;
import com.baidu.navisdk.impl.favorites.utils.EventBusHelper;
import com.baidu.navisdk.impl.favorites.utils.FavSyncUtil;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.platform.comapi.util.BMEventBus;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FavSyncController implements BMEventBus.OnEvent {
    private static FavSyncController instance;

    /**
     * Static and public, so the last startSync call sets it for every reader.
     */
    public static boolean autoSync = true; // 是否自动同步

    private static FavSyncEngine syncEngine;

    /**
     * Each sync task replaces this with a fresh one-count latch, so only the running task's latch
     * can release it.
     */
    private static CountDownLatch syncLatch;

    /**
     * 同步数据缓存bundle
     */
    private HashMap<Integer, Bundle> pendingBundles = new HashMap<>();

    /**
     * doSync and doFinish tasks both use this one queue token.
     */
    private QueueToken queueToken = ConcurrentManager.obtainTaskQueue(Module.FAVORITE_MODULE);
    private MainLooperHandler messageHandler = new SyncMessageHandler();

    private int syncCount = 0; // 同步收藏点数量


    public static JSONObject buildBusinessInfo() {
        JSONObject bgBizInfoObj = new JSONObject();
        try {
            // 业务信息
            bgBizInfoObj.put("business", 2); // 业务线
            bgBizInfoObj.put("autosync", 0); // 是否自动同步
            bgBizInfoObj.put("interval", 1); // 同步间隔
            bgBizInfoObj.put("getcount", 50); // 单次同步数据量
        } catch (JSONException e) {
            if (NavLogger.FAVORITE.isErrorLoggable()) {
                NavLogger.FAVORITE.printException("buildFavBusinessInfo exception", e);
            }
        }

        return bgBizInfoObj;
    }


    /**
     * Asks the engine to clear data for business 2 and returns its result. If putting the key
     * fails, the engine gets an empty object.
     */
    public boolean clearFavData() {
        JSONObject params = new JSONObject();
        try {
            params.put("business", 2);
        } catch (JSONException e) {
            if (NavLogger.FAVORITE.isLoggable()) {
                NavLogger.FAVORITE.info(FavSyncController.class.getSimpleName(), "exception" +
                        e.toString());
            }
        }
        return FavSyncController.syncEngine.cleanData(params);
    }


    /**
     * 后台同步管理器<br>
     * 处理同步MSG的EVENT
     */
    public class SyncMessageHandler extends MainLooperHandler {

        /**
         * The outer constructor registers this handler with MessageProxy for message 524, so
         * engine messages of that type reach onMessage.
         */
        public SyncMessageHandler() {
            super(Module.MAP_ENGINE, ScheduleConfig.forData());
        }

        @Override
        public void onMessage(Message msg) {
            if (NavLogger.FAVORITE.isLoggable()) {
                NavLogger.FAVORITE.debug("FavDataSync", "FavPoiHandler===>msg=" + msg.what + "-" + msg.arg1 + "-"
                        + msg.arg2);
            }
            // Only messages with what 524 and arg1 2 are handled. arg2 selects the step, and
            // unlisted arg2 values are ignored.
            if (524 == msg.what && 2 == msg.arg1) {
                switch (msg.arg2) {
                    case 0:
                        if (NavLogger.FAVORITE.isLoggable()) {
                            NavLogger.FAVORITE.info("FavDataSync", " -- OK --");
                        }
                        // 拉起拉取数据任务
                        doSync();
                        break;
                    case 100: // 完成收藏夹数据下载
                        if (NavLogger.FAVORITE.isLoggable()) {
                            NavLogger.FAVORITE.info("FavDataSync", " -- FINISH -- ");
                        }
                        // On the final step one more sync task is queued before doFinish, so any
                        // data still pending is fetched first. Both task bodies lock
                        // FavSyncController.class, so doFinish never runs while that sync task
                        // holds the lock.
                        doSync();
                        // 触发完成
                        doFinish();
                        break;
                    case 15: // 用户不存在
                        if (NavLogger.FAVORITE.isLoggable()) {
                            NavLogger.FAVORITE.debug("FavDataSync", "autocar-fav user_not_exist!");
                        }
                        // 更新收藏夹状态
                        FavoriteHelper.getInstance().updateFavoriteState(false);
                        // The user-missing and error cases both set the favourite state to false
                        // before posting a result, which also resets syncCount to 0.
                        postSyncResultEvent(4, -1, autoSync, syncCount);
                        break;
                    case 2000://error
                        if (NavLogger.FAVORITE.isLoggable()) {
                            NavLogger.FAVORITE.info("FavDataSync", " -- ERROR -- ");
                        }
                        // 更新收藏夹状态
                        FavoriteHelper.getInstance().updateFavoriteState(false);
                        postSyncResultEvent(-1, -1, autoSync, syncCount);

                        break;
                }
            }

        }
    }

    /**
     * Tags the bundle with business 2, lets the engine fill it and returns the engine's item
     * count.
     */
    private int fetchSyncData(Bundle bundle) {
        bundle.putInt("business", 2);
        final int size = FavSyncController.syncEngine.getSyncData(bundle);
        if (NavLogger.FAVORITE.isLoggable()) {
            NavLogger.FAVORITE.debug("FavDataSync", "autocar-fav-getSyncData:" + size + ",bundle:" + bundle);
        }
        return size;
    }

    /**
     * 从引擎获取待同步数据并处理
     */
    private void processSyncData() {
        // 从引擎获取需要同步数据
        Bundle syncDataBundle = new Bundle();
        // 获取同步数据
        final int count = fetchSyncData(syncDataBundle);

        if (NavLogger.FAVORITE.isLoggable()) {
            NavLogger.FAVORITE.debug("FavDataSync", "getSyncDataFromEngine count:" + count + "，syncDataBundle:" + syncDataBundle);
            NavLogger.FAVORITE.debug("FavDataSync", "syncData count===" + count);
        }

        // 判断是否有待同步的
        if (count > 0) {
            // syncCount accumulates across fetches in one run: fetches of 50 and then 20 items
            // leave 70 until a posted result resets it.
            syncCount += count;

            if (NavLogger.FAVORITE.isLoggable()) {
                NavLogger.FAVORITE.debug("FavDataSync", "syncData syncCount===" + syncCount);
            }

            // 缓存数据
            int syncDataPendingKey = (int) System.currentTimeMillis();
            // The key is the current millisecond time cast to int, so only its low 32 bits remain.
            // A non-empty bundle is parked in pendingBundles under that key. An empty one is not
            // cached, and -1 goes to checkFavStatus instead.
            if (!syncDataBundle.isEmpty()) {
                pendingBundles.put(syncDataPendingKey, syncDataBundle);

                if (NavLogger.FAVORITE.isLoggable()) {
                    NavLogger.FAVORITE.debug("FavDataSync", "getSyncDataFromEngine-syncDataBundle:" + syncDataBundle);
                }
            } else {
                syncDataPendingKey = -1;
            }

            // 收藏同步
            FavSyncUtil.checkFavStatus(syncDataBundle, syncDataPendingKey);

        } else {
            // With nothing left to sync, FavSyncUtil.sendFinish is called and nothing is cached or
            // counted.
            FavSyncUtil.sendFinish();
        }
    }


    /**
     * Runs once, on the first getInstance call. It stores the engine, registers the business info
     * provider for business 2, hooks the handler for message 524 and joins the event bus.
     */
    private FavSyncController() {
        syncEngine = FavSyncEngine.getInstance();
        syncEngine.registerProvider(2, new FavBusinessInfoProvider());

        //注册消息代理
        MessageProxy.registerMessageHandler(524, messageHandler);

        EventBusHelper.registerEvent(this);
    }

    public static FavSyncController getInstance() {
        if (instance == null) {
            instance = new FavSyncController();
        }
        return instance;
    }

    @Override
    public void onEvent(Object event) {
        CountDownLatch latch = syncLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * 同步开始之前初始化配置
     */
    private static void initBusinessInfo() {
        FavSyncEngine.getInstance().clearBusinessInfo();
        FavSyncEngine.getInstance().setBusinessInfo(buildBusinessInfo());
    }

    /**
     * 由MSG触发<br>
     * 处理待同步数据，并最多阻塞等待10秒
     */
    public synchronized void doSync() {
        Log.d("FavDataSync", "autocar-fav-doSync");
        if (NavLogger.FAVORITE.isLoggable()) {
            NavLogger.FAVORITE.info("FavDataSync", "autocar-fav-doSync!");
        }

        // The method's own lock only covers queuing, and the work runs later as a task. The task
        // holds FavSyncController.class while fetching and then waits up to 10 seconds for
        // syncLatch to be counted down. So a stalled sync keeps the next sync or finish body
        // waiting for up to that long.
        ConcurrentTask task = new ConcurrentTask() {
            @Override
            public void run() {
                synchronized (FavSyncController.class) {
                    if (NavLogger.FAVORITE.isLoggable()) {
                        NavLogger.FAVORITE.debug("FavDataSync", "doSync task");
                    }

                    syncLatch = new CountDownLatch(1);
                    // 处理数据
                    processSyncData();

                    // 等待同步结束，最多等10秒
                    try {
                        syncLatch.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        task.setQueueToken(queueToken);
        ConcurrentManager.executeTask(Module.FAVORITE_MODULE, task, ScheduleConfig.forData());
    }


    /**
     * 启动同步
     */
    public boolean startSync(boolean auto) {
        if (NavLogger.FAVORITE.isLoggable()) {
            NavLogger.FAVORITE.debug("FavDataSync", "startSync");
        }
        initBusinessInfo(); // 初始化配置

        autoSync = auto; // 是否自动同步

        if (messageHandler != null) {
            boolean isStart = FavSyncController.syncEngine.startSync(2);

            if (NavLogger.FAVORITE.isLoggable()) {
                NavLogger.FAVORITE.debug("FavDataSync", "autocar-fav-startSync:" + isStart);
            }
            return isStart;
        } else {
            if (NavLogger.FAVORITE.isLoggable()) {
                NavLogger.FAVORITE.debug("FavDataSync", "autocar-fav-startSync return false!");
            }
        }

        return false;
    }

    /**
     * 停止当前业务同步
     */
    public boolean stopSync() {
        if (NavLogger.FAVORITE.isLoggable()) {
            NavLogger.FAVORITE.info("FavDataSync", "startSync-stopSync");
        }
        if (messageHandler != null) {
            // The favourite state is set to false before the engine is asked to stop business 2,
            // so it changes even if the engine reports failure.
            FavoriteHelper.getInstance().updateFavoriteState(false);// 暂停同步时，更新收藏夹状态
            return FavSyncController.syncEngine.stopSync(2);
        }
        return false;
    }

    /**
     * Posts a new FavSyncEvent, resets syncCount to 0 and, if FavoriteManager has a callback,
     * reports RESULT_OK to it for a finished sync (retCode 2) and RESULT_FAILED for the error and
     * user-missing cases.
     */
    private void postSyncResultEvent(int retCode, int syncType, boolean isAutoSync, int syncCount) {
        FavSyncEvent event = new FavSyncEvent();
        BMEventBus.getInstance().post(event);
        this.syncCount = 0;
        if (FavoriteManager.getInstance().getCallback() != null) {
            FavoriteManager.getInstance().getCallback().notifyResult(retCode == 2 ? FavOperationCallback.RESULT_OK : FavOperationCallback.RESULT_FAILED);
        }
    }


    /**
     * 完结操作<br>
     * 此时已完成所有数据同步
     */
    private void doFinish() {
        // 完结
        ConcurrentTask task = new ConcurrentTask() {
            @Override
            public void run() {
                synchronized (FavSyncController.class) {
                    if (NavLogger.FAVORITE.isLoggable()) {
                        NavLogger.FAVORITE.info("FavDataSync", "doFinish");
                    }

                    // reload goes through FavoriteController to FavDataService with the get-all
                    // action, so favourites are read again after the download. The result is then
                    // posted and the state cleared under the same class lock that sync tasks use.
                    FavoriteController.getInstance().reload();
                    // 结束时回调同步状态
                    postSyncResultEvent(2, -1, autoSync, syncCount);
                    // 更新收藏夹状态
                    FavoriteHelper.getInstance().updateFavoriteState(false);
                }
            }
        };
        task.setQueueToken(queueToken);
        ConcurrentManager.executeTask(Module.FAVORITE_MODULE, task, ScheduleConfig.forData());
    }

    /**
     * 提供同步所需的业务信息
     */
    public class FavBusinessInfoProvider implements BusinessInfoProvider {
        /**
         * Built on the first getBusinessInfo call and returned as the same object on every later
         * call.
         */
        private JSONObject businessInfo;

        @Override
        public JSONObject getBusinessInfo() {
            if (businessInfo == null) {
                businessInfo = buildBusinessInfo();
                if (NavLogger.FAVORITE.isLoggable()) {
                    NavLogger.FAVORITE.info("FavDataSync", "autocar-fav-onGetBusinessInfo-1 bizInfo:" + businessInfo);
                }
                return businessInfo;
            } else {
                if (NavLogger.FAVORITE.isLoggable()) {
                    NavLogger.FAVORITE.info("FavDataSync", "autocar-fav-onGetBusinessInfo-2 bizInfo:" + businessInfo);
                }
                return businessInfo;
            }
        }
    }


}
