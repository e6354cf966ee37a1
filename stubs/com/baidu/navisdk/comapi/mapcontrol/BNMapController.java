// Stand-in for Baidu Navi SDK's BNMapController: the map engine's page state and dynamic overlays, kept as set
// (the stand-in draws no engine map).
package com.baidu.navisdk.comapi.mapcontrol;

import java.util.HashSet;
import java.util.Set;

public class BNMapController {
    private static final BNMapController INSTANCE = new BNMapController();
    private static final DynamicOverlay DYNAMIC_OVERLAY = new DynamicOverlay();
    private MapParams.PageState.Scene scene;
    private MapParams.PageState.PageTag pageTag;

    public static BNMapController getInstance() {
        return INSTANCE;
    }

    public static DynamicOverlay getDynamicOverlay() {
        return DYNAMIC_OVERLAY;
    }

    public void setPageStateToMap(MapParams.PageState.Scene scene, MapParams.PageState.Distance distance,
                                  MapParams.PageState.PageTag tag, MapParams.PageState.RouteSubPageTag subPage, boolean novice) {
        this.scene = scene;
        this.pageTag = tag;
    }

    public MapParams.PageState.PageTag getPageTag() {
        return pageTag;
    }

    /** Overlay groups by id, shown or hidden. */
    public static class DynamicOverlay {
        private final Set<Integer> hidden = new HashSet<>();

        public void showAll(int id) { hidden.remove(id); }
        public void hideAll(int id) { hidden.add(id); }
        public boolean isShown(int id) { return !hidden.contains(id); }
    }
}
