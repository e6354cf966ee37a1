// Stand-in for Baidu Navi SDK's FavDataService: the favourites database service; each action it is sent
// is answered with a FavoriteEvent on the event bus (there is no stored favourites data here).
package com.baidu.navisdk.impl.favorites.database;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.baidu.navisdk.impl.favorites.event.FavoriteEvent;
import com.baidu.platform.comapi.util.BMEventBus;

public class FavDataService extends IntentService {
    public enum FavDataAction { ACTION_GET_ALL_POI, ACTION_GET_SYNC_STATE_BY_CID, ACTION_DATABASE_SYNC_FINISHED }

    public FavDataService() {
        super("FavDataService");
    }

    public static void start(Context context, Intent intent) {
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        FavCacheKeyProvider.getInstance().take(intent.getStringExtra("extra_cache_key"));
        FavoriteEvent event = new FavoriteEvent();
        event.action = FavDataAction.valueOf(intent.getAction());
        event.type = intent.getIntExtra("extra_type_key", 0);
        BMEventBus.getInstance().post(event);
    }
}
