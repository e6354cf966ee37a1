/*
 * Holds one process-wide controller that creates a FavEventRegistrar and triggers a load of
 * favourites through it. The first getInstance call builds the instance through the holder class,
 * and the constructor creates the registrar and calls reload once. Later reload calls repeat
 * registrar.load.
 */
package com.baidu.navisdk.impl.favorites.controllers;

/**
 * 收藏夹总控制器<br>
 * 负责初始化事件注册器并加载数据
 */
public class FavoriteController {
    private FavEventRegistrar registrar; //事件注册器

    /**
     * 单例模式，防止多次初始化
     */
    public static class InstanceHolder {
        /**
         * The JVM initialises INSTANCE once, when InstanceHolder is first used, so the private
         * constructor and its initial load also run once.
         */
        private static final FavoriteController INSTANCE = new FavoriteController();

        public static FavoriteController getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /**
     * 获取 FavoriteController对象
     */
    public static FavoriteController getInstance() {
        return InstanceHolder.getInstance();
    }

    private FavoriteController() {
        initController();
    }

    /**
     * 初始化控制器
     */
    private void initController() {
        //初始化事件注册器
        if (registrar == null) {
            registrar = new FavEventRegistrar();
            reload();
        }
    }

    /**
     * 加载各个模块数据 <br>
     * 同步完成时触发
     */
    public void reload() {
        // 加载各类数据
        if (registrar != null) {
            registrar.load();
        }
    }
}
