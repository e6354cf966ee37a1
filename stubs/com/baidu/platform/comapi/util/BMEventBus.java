// Stand-in for Baidu map platform's BMEventBus: posts events to the subscribers registered for their class.
package com.baidu.platform.comapi.util;

import com.baidu.mapframework.nirvana.module.Module;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BMEventBus {
    private static final BMEventBus INSTANCE = new BMEventBus();
    private final Map<Class<?>, List<OnEvent>> subscribers = new ConcurrentHashMap<>();

    public interface OnEvent {
        default void onEvent(Object event) {
        }
    }

    public static BMEventBus getInstance() {
        return INSTANCE;
    }

    public void regist(OnEvent subscriber, Module module, Class<?> eventClass, Class<?>... more) {
        subscribers.computeIfAbsent(eventClass, c -> new CopyOnWriteArrayList<>()).add(subscriber);
        for (Class<?> c : more) {
            subscribers.computeIfAbsent(c, k -> new CopyOnWriteArrayList<>()).add(subscriber);
        }
    }

    public void unregist(OnEvent subscriber) {
        for (List<OnEvent> list : subscribers.values()) {
            list.remove(subscriber);
        }
    }

    public void post(Object event) {
        List<OnEvent> list = subscribers.get(event.getClass());
        if (list != null) {
            for (OnEvent s : list) {
                s.onEvent(event);
            }
        }
    }
}
