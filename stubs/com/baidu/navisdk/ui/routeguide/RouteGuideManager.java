// Stand-in for Baidu Navi SDK's RouteGuideManager: the guidance page's state (navigating or not) and its
// component host, which keeps the page's models.
package com.baidu.navisdk.ui.routeguide;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RouteGuideManager {
    private static RouteGuideManager instance = new RouteGuideManager();
    private final ComponentHost componentHost = new ComponentHost();
    private boolean navigating;

    private Object naviSession;
    private boolean naviTop;

    public Object getNaviSession() { return naviSession; }
    public void setNaviSession(Object session) { naviSession = session; }
    public boolean isNaviTop() { return naviTop; }
    public void setNaviTop(boolean top) { naviTop = top; }

    /** Speech may go on in the background when the guidance voice is allowed to (the stand-in TTS always is). */
    public boolean canBackgroundSpeak() {
        return true;
    }

    private final EnlargeRoadMapModel enlargeRoadMapModel = new EnlargeRoadMapModel();

    public EnlargeRoadMapModel getEnlargeRoadMapModel() { return enlargeRoadMapModel; }

    public void hideEnlargeRoadMap() { enlargeRoadMapModel.showing = false; }

    /** Whether an enlarged road map covers the guidance page. */
    public static class EnlargeRoadMapModel {
        boolean showing;

        public boolean isAnyEnlargeRoadMapShowing() { return showing; }
    }

    public boolean isNavigating() {
        return navigating;
    }

    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

    public static RouteGuideManager getInstance() {
        return instance;
    }

    public static void setInstance(RouteGuideManager manager) {
        instance = manager;
    }

    public ComponentHost getComponentHost() {
        return componentHost;
    }

    public static class ComponentHost {
        private final Map<Class<?>, Object> models = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T getModel(Class<T> type) {
            return (T) models.computeIfAbsent(type, t -> {
                try {
                    return t.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("no model " + t, e);
                }
            });
        }
    }
}
