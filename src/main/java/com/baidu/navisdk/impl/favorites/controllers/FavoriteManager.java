/*
 * Holds the callback that is told the result of a favourites operation, such as a finished sync.
 */
package com.baidu.navisdk.impl.favorites.controllers;

import com.baidu.navisdk.api.favorites.lisener.FavOperationCallback;

public class FavoriteManager {
    private static final FavoriteManager INSTANCE = new FavoriteManager();
    private FavOperationCallback callback;

    public static FavoriteManager getInstance() {
        return INSTANCE;
    }

    public FavOperationCallback getCallback() {
        return callback;
    }

    public void setCallback(FavOperationCallback callback) {
        this.callback = callback;
    }
}
