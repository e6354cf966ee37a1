/*
 * Exposes one shared FavToggle, built through InstanceHolder and tied to the POI favourite type.
 */
package com.baidu.navisdk.impl.favorites.controllers;

import com.baidu.navisdk.impl.favorites.helper.FavoriteHelper;

/**
 * 收藏夹开关更新控制器
 */
public class FavToggle {
    private static final FavoriteHelper.FavoriteType TYPE = FavoriteHelper.FavoriteType.POI;

    public static FavToggle getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        static final FavToggle instance = new FavToggle();
    }

    public void setEnabled(boolean enabled) {
    }
}
