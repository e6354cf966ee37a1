// Stand-in for Baidu Navi SDK's SettingComponent: one setting of a group, read and written per navigation mode.
package com.baidu.navisdk.api.setting.base.interfaces;

public interface SettingComponent<T, V> {
    T getType();

    V getValue(int mode);

    void setValue(V value, int mode);
}
