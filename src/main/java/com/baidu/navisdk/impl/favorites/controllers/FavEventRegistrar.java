/*
 * Pairs an empty FavLoadListener with the shared FavPoiLoader and forwards each load call to
 * loadAll.
 */
package com.baidu.navisdk.impl.favorites.controllers;

/**
 * 事件注册器 <br>
 * 从此处注册和初始化和数据操作相关的事件
 */
public class FavEventRegistrar {
    /**
     * 数据操作结果回调
     */
    private FavPoiLoader.FavLoadListener listener;
    /**
     * 数据服务事件
     */
    private FavPoiLoader loader;

    public FavEventRegistrar() {
        listener = new FavPoiLoader.FavLoadListener() {
        };
        // Calling getInstance here may construct FavPoiLoader, which registers it on the event
        // bus.
        loader = FavPoiLoader.getInstance();
    }

    /**
     * 载入事件相关操作 <br>
     * 数据库读取
     */
    public void load() {
        loader.loadAll(listener);
    }
}
