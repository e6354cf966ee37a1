// Stand-in for Baidu Navi SDK's BaseSettingComponent: a setting whose storage the subclass supplies.
package com.baidu.navisdk.api.setting.base;

import com.baidu.navisdk.api.setting.base.interfaces.SettingComponent;

public abstract class BaseSettingComponent<T, V> implements SettingComponent<T, V> {
    private final T type;

    protected BaseSettingComponent(T type) {
        this.type = type;
    }

    public T getType() {
        return type;
    }

    public V getValue(int mode) {
        return readValue(mode);
    }

    public void setValue(V value, int mode) {
        writeValue(value, mode);
    }

    protected abstract void writeValue(V value, int mode);

    protected abstract V readValue(int mode);
}
