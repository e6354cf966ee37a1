/*
 * Starts FavDataService with the get-all-POI action to load favourites. The single instance is
 * built through InstanceHolder and registers itself on the event bus when constructed.
 * Construction also bumps a static id counter that starts at 257.
 */
package com.baidu.navisdk.impl.favorites.controllers;

import android.content.Context;
import android.content.Intent;

import com.baidu.navisdk.impl.favorites.database.FavDataService;
import com.baidu.navisdk.impl.favorites.utils.EventBusHelper;
import com.baidu.platform.comapi.util.BMEventBus;

/**
 * 收藏夹加载器 <br>
 * 负责拉起数据库服务
 */
public class FavPoiLoader implements BMEventBus.OnEvent {
    private static int idCounter = 257;

    public static FavPoiLoader getInstance() {
        return FavPoiLoader.InstanceHolder.getInstance();
    }

    private static synchronized int nextId() {
        return idCounter++;
    }

    public interface FavLoadListener {

    }

    /**
     * 获取所有收藏点
     */
    public void loadAll(final FavLoadListener listener) {
        try {
            Context cx = EventBusHelper.getContext();

            Intent intent = new Intent(cx, FavDataService.class);
            // The action string is the enum constant's toString value.
            intent.setAction(FavDataService.FavDataAction.ACTION_GET_ALL_POI.toString());

            // A SecurityException while starting the service is caught and nothing further
            // happens, so loadAll returns normally.
            FavDataService.start(cx, intent);
        } catch (SecurityException e) {

        }

    }

    public FavPoiLoader() {
        nextId();

        EventBusHelper.registerEvent(this);
    }

    @Override
    public void onEvent(Object event) {

    }

    public static class InstanceHolder {
        private static final FavPoiLoader INSTANCE = new FavPoiLoader();

        public static FavPoiLoader getInstance() {
            return FavPoiLoader.InstanceHolder.INSTANCE;
        }
    }
}
