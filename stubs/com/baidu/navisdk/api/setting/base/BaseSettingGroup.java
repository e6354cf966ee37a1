// Stand-in for Baidu Navi SDK's BaseSettingGroup: settings of one kind by type; initSettings fills the group.
package com.baidu.navisdk.api.setting.base;

import com.baidu.navisdk.api.setting.base.interfaces.SettingComponent;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseSettingGroup<T> {
    private final Map<T, SettingComponent<T, ?>> settings = new LinkedHashMap<>();
    private boolean initialized;

    protected void initSettings() {
    }

    protected void addSetting(SettingComponent<T, ?> setting) {
        settings.put(setting.getType(), setting);
    }

    public SettingComponent<T, ?> getSetting(T type) {
        if (!initialized) {
            initialized = true;
            initSettings();
        }
        return settings.get(type);
    }
}
