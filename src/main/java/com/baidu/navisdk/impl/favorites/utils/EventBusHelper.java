/*
 * Thin wrappers over the BMEventBus singleton: posting FavoriteEvents, registering a subscriber
 * under the favorite module for FavoriteEvent only, and returning the context cached by
 * JNIInitializer.
 */
package com.baidu.navisdk.impl.favorites.utils;

import android.content.Context;

import com.baidu.mapframework.nirvana.module.Module;
import com.baidu.navisdk.impl.favorites.event.FavoriteEvent;
import com.baidu.platform.comapi.JNIInitializer;
import com.baidu.platform.comapi.util.BMEventBus;

public class EventBusHelper {
	
	public static void postEvent(FavoriteEvent event) {
		BMEventBus.getInstance().post(event);
	}
	
	public static void registerEvent(BMEventBus.OnEvent eventFunc) {
		BMEventBus.getInstance().regist(eventFunc, Module.FAVORITE_MODULE, FavoriteEvent.class, new Class[0]);
	}
	
	public static Context getContext() {
		return JNIInitializer.getCachedContext();
	}
}
