/*
 * Gives one shared FavoriteHelper, created on the first getInstance call through the nested holder
 * class, and switches the FavToggle singleton off whenever a favorite state update arrives.
 */
package com.baidu.navisdk.impl.favorites.helper;

import com.baidu.navisdk.impl.favorites.controllers.FavToggle;

/**
 * <p>收藏管理器</p>
 */
public class FavoriteHelper {

    public enum FavoriteType {
        POI,
        ROUTE
    }

    public static FavoriteHelper getInstance() {
        return FavoriteHelper.InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        static final FavoriteHelper INSTANCE = new FavoriteHelper();
    }

    public void updateFavoriteState(boolean isAdd) {
        FavToggle.getInstance().setEnabled(false);
    }
}
