/*
 * Holds one shared Gson and exposes it through getInstance, with thin toJson and fromJson wrappers
 * around it. That Gson writes null fields, serializes complex map keys, formats dates as
 * year-month-day hour:minute:second:millis and parses leniently. The type helper builds a
 * ParameterizedType so that fromJson can target generic types.
 */
package com.car.portalDriver.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

public class GsonUtils {
    private static final AtomicReference<GsonUtils
            > INSTANCE = new AtomicReference<>();
    private Gson sGson;

    /**
     * Lazy setup without locks: if two threads race, each may build an instance, but only the one
     * that wins compareAndSet is stored. The losing thread loops again and returns the stored
     * instance.
     */
    public static GsonUtils getInstance() {
        for (; ; ) {
            GsonUtils instance = INSTANCE.get();
            if (instance != null) return instance;
            instance = new GsonUtils();
            if (INSTANCE.compareAndSet(null, instance)) return instance;
        }
    }

    public GsonUtils() {
        sGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                .setLenient()
                .create();
    }

    /**
     * For example, type(List.class, User.class) describes List<User> for fromJson. The owner type
     * is reported as null.
     */
    public static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }

    public <T> T fromJson(String json, Type type) {
        return sGson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return sGson.toJson(object);
    }

    public Gson getGson() {
        return sGson;
    }
}
