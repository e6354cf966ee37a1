/*
 * A singleton that fills a map of OrientationScale entries with defaults for "common_panel" and
 * "road_name"; a null map is replaced by a new one and is returned.
 */
package com.baidu.navisdk.ui.adapter;

import com.baidu.navisdk.model.datastruct.OrientationScale;

import java.util.HashMap;

/**
 * 面板特性提供类
 * 提供了面板相关默认的一些特性配置
 */
public final class PanelDefaults {

    public static final PanelDefaults INSTANCE = new PanelDefaults();

    private PanelDefaults() {
    }

    public HashMap<String, OrientationScale> applyDefaults(HashMap<String, OrientationScale> scales) {

        if(scales == null){
            scales = new HashMap<>();
        }

        // Checked with get() == null, so a key mapped to null also gets the default, while any
        // existing entry is kept.
        if (scales.get("common_panel") == null) {
            scales.put("common_panel", new OrientationScale("common_panel", 1.4f, 1.4f));
        }

        if (scales.get("road_name") == null) {
            scales.put("road_name", new OrientationScale("road_name", 1.3f, 1.3f));
        }

        return scales;
    }
}
