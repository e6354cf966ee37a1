// Stand-in for Baidu Navi SDK's UiContext: what a guidance page offers its UI parts: the Android context,
// orientation, map controllers, API interceptors and the state machine of its UI frame.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;

import com.baidu.navisdk.module.pronavi.model.RGMapModel;
import com.baidu.navisdk.pronavi.logic.interceptor.InterceptorManager;

public abstract class UiContext {
    private final InterceptorManager interceptorManager = new InterceptorManager();
    private RGUiFrame<?> frame;
    private final java.util.Map<Class<?>, Object> viewModels = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Map<Class<?>, Object> models = new java.util.concurrent.ConcurrentHashMap<>();
    private boolean showXDVoicePanel;
    private final ComponentApi componentApi = new ComponentApi();

    public abstract Context getContext();

    public int orientation() {
        return getContext().getResources().getConfiguration().orientation;
    }

    private final java.util.Map<String, Object> services = new java.util.concurrent.ConcurrentHashMap<>();
    private final PanelConfig panelConfig = new PanelConfig();
    private final java.util.Set<String> states = new java.util.HashSet<>();
    private boolean yawing, calcRouteOk = true;

    public String getString(int resId) { return getContext().getString(resId); }
    public com.baidu.navisdk.api.preferences.NaviPreferences.Store getPreference() {
        return com.baidu.navisdk.api.preferences.NaviPreferences.routePrefer.get().getCommonStore();
    }
    public boolean isYawing() { return yawing; }
    public void setYawing(boolean yawing) { this.yawing = yawing; }
    public boolean hasCalcRouteOk() { return calcRouteOk; }
    public void setCalcRouteOk(boolean ok) { calcRouteOk = ok; }
    public void setStates(String... names) { states.clear(); states.addAll(java.util.Arrays.asList(names)); }
    public boolean isInAnyState(String... names) {
        for (String n : names) if (states.contains(n)) return true;
        return false;
    }
    public boolean isLargeScreen() { return getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600; }
    public boolean isComponentVisible(String component, int id) { return false; }
    public void putService(String name, Object service) { services.put(name, service); }
    public Object getService(String name) { return services.get(name); }
    public PanelConfig getPanelConfig() { return panelConfig; }

    /** Panel widths by panel name. */
    public static class PanelConfig {
        private final java.util.Map<String, Integer> widths = new java.util.HashMap<>();

        public void setPanelWidth(String name, int width) { widths.put(name, width); }

        public int getPanelWidth(String name, int defaultWidth) {
            Integer w = widths.get(name);
            return w == null ? defaultWidth : w;
        }
    }

    public int getScreenOrientation() {
        return orientation();
    }

    public boolean isPortrait() {
        return orientation() != Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isCarMode() {
        return false;
    }

    public InterceptorManager getInterceptorManager() {
        return interceptorManager;
    }

    public RGMapModel getMapController() {
        return null;
    }

    public RGMapModel getViewAngleController() {
        return getMapController();
    }

    /** The page's view model of the class, made on first use. */
    public <T> T getViewModel(Class<T> type) {
        return make(viewModels, type);
    }

    /** The page's data model of the class, made on first use. */
    public <T> T getModel(Class<T> type) {
        return make(models, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T make(java.util.Map<Class<?>, Object> map, Class<T> type) {
        return (T) map.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no model " + t, e);
            }
        });
    }

    private final Tracker tracker = new Tracker();
    private android.view.ViewGroup container, pipContainer;
    private int sceneType;

    public Tracker getTracker() { return tracker; }
    public android.view.ViewGroup getContainer() { return container; }
    public android.view.ViewGroup getPipContainer() { return pipContainer != null ? pipContainer : container; }
    public void setContainers(android.view.ViewGroup container, android.view.ViewGroup pipContainer) {
        this.container = container;
        this.pipContainer = pipContainer;
    }
    public int getSceneType() { return sceneType; }
    public void setSceneType(int sceneType) { this.sceneType = sceneType; }

    /** Records UI events of the page (kept in the log). */
    public static class Tracker {
        private String tag, action;
        private int type;

        public Tracker setTag(String tag) { this.tag = tag; return this; }
        public Tracker setType(int type) { this.type = type; return this; }
        public Tracker setAction(String action) { this.action = action; return this; }

        public void send() {
            android.util.Log.d("UiTracker", tag + " " + type + " " + action);
        }
    }

    public ComponentApi getComponentApi() {
        return componentApi;
    }

    /** UI components by name; a target call reaches the named component. */
    public static class ComponentApi {
        private final java.util.Map<String, com.baidu.navisdk.apicenter.ApiRequest.Handler> components = new java.util.concurrent.ConcurrentHashMap<>();

        public void register(String name, com.baidu.navisdk.apicenter.ApiRequest.Handler handler) { components.put(name, handler); }
        public void unregister(String name) { components.remove(name); }

        public Target target(String name) { return new Target(name); }

        public class Target {
            private final com.baidu.navisdk.apicenter.ApiRequest request = new com.baidu.navisdk.apicenter.ApiRequest();

            Target(String name) { request.setTarget(name); }

            public Target action(int code) { request.setActionCode(code); return this; }

            public com.baidu.navisdk.apicenter.ApiResult send() {
                com.baidu.navisdk.apicenter.ApiRequest.Handler h = components.get(request.getTarget());
                return h == null ? null : h.handleApiRequest(request);
            }
        }
    }

    public boolean isShowXDVoicePanel() {
        return showXDVoicePanel;
    }

    public void setShowXDVoicePanel(boolean show) {
        showXDVoicePanel = show;
    }

    void setFrame(RGUiFrame<?> frame) {
        this.frame = frame;
    }

    /** Hands a message to the current state of the page's UI frame. */
    public void sendStateMessage(int what) {
        if (frame != null) {
            frame.handleStateMessage(Message.obtain(null, what));
        }
    }
}
