// Stand-in for Baidu Navi SDK's SettingParams: setting value kinds.
package com.baidu.navisdk.comapi.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SettingParams {
    /** Screen orientation setting: 0 follow the sensor, 1 portrait, 2 landscape. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenOrientation {
    }
}
