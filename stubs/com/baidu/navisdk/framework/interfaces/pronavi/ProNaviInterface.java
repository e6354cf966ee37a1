// Stand-in for Baidu Navi SDK's ProNaviInterface: what the pro-navigation module tells other parts.
package com.baidu.navisdk.framework.interfaces.pronavi;

public interface ProNaviInterface {
    ICarConfig getICarConfig();

    boolean isClipDisabled();

    interface ICarConfig {
        boolean isICar();
    }
}
