// Stand-in for Baidu Navi SDK's TrafficLightCruiseContext: what the traffic-light cruise page offers its
// components: the activity, page flags, models by class and a component manager for calls between components.
package com.baidu.navisdk.trafficlightcruise.ui;

import android.app.Activity;
import android.content.Context;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrafficLightCruiseContext {
    private final Activity activity;
    private final String entrySource;
    private final Map<Class<?>, Object> models = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> GLOBAL_MODELS = new ConcurrentHashMap<>();
    private final ComponentManager componentManager = new ComponentManager();
    private final PageConfig pageConfig = new PageConfig();
    private final CruiseState cruiseState = new CruiseState();
    public boolean carLife, carLifeBackEnabled, backBtnHidden, expanded, speedVisible = true, standaloneMode = true,
            sdkMode = true, smallScreen, fullWidth;

    public TrafficLightCruiseContext(Activity activity, String entrySource) {
        this.activity = activity;
        this.entrySource = entrySource;
    }

    public Activity getActivity() { return activity; }
    public Context getAndroidContext() { return activity; }
    public Context getHostContext() { return activity; }
    public String getEntrySource() { return entrySource; }
    public boolean isCarLife() { return carLife; }
    public boolean isCarLifeBackEnabled() { return carLifeBackEnabled; }
    public boolean isBackBtnHidden() { return backBtnHidden; }
    public boolean isExpanded() { return expanded; }
    public boolean isSpeedVisible() { return speedVisible; }
    public boolean isStandaloneMode() { return standaloneMode; }
    public boolean isSdkMode() { return sdkMode; }
    public boolean isSmallScreen() { return smallScreen; }
    public boolean isFullWidth() { return fullWidth; }
    public PageConfig getPageConfig() { return pageConfig; }
    public CruiseState getCruiseState() { return cruiseState; }
    public ComponentManager getComponentManager() { return componentManager; }

    public <T> T getModel(Class<T> type) { return model(models, type); }
    public <T> T obtainModel(Class<T> type) { return model(models, type); }
    public <T> T obtainViewModel(Class<T> type) { return model(models, type); }
    public <T> T getGlobalModel(Class<T> type) { return model(GLOBAL_MODELS, type); }

    @SuppressWarnings("unchecked")
    private static <T> T model(Map<Class<?>, Object> map, Class<T> type) {
        return (T) map.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no model " + t, e);
            }
        });
    }

    public static class PageConfig {
        public boolean isBackVisible = true;
    }

    public static class CruiseState {
        public boolean isLaneLineVisible = true;
    }

    /** Components by name; a target call reaches the named component's handleApiRequest. */
    public static class ComponentManager {
        public interface Receiver {
            ApiResult handleApiRequest(ApiRequest request);
        }

        private final Map<String, Receiver> components = new ConcurrentHashMap<>();

        public void register(String name, Receiver receiver) { components.put(name, receiver); }
        public void unregister(String name) { components.remove(name); }

        public Target target(String name) {
            return new Target(name);
        }

        public class Target {
            private final String name;
            private final ApiRequest request = new ApiRequest();

            Target(String name) {
                this.name = name;
                request.setTarget(name);
            }

            public Target action(int code) { request.setActionCode(code); return this; }
            public Target paramA(int v) { request.putParam("paramA", v); return this; }
            public Target paramA(boolean v) { request.putParam("paramA", v); return this; }
            public Target paramB(int v) { request.putParam("paramB", v); return this; }
            public Target paramC(int v) { request.putParam("paramC", v); return this; }

            public ApiResult send() {
                Receiver r = components.get(name);
                return r == null ? null : r.handleApiRequest(request);
            }
        }
    }
}
