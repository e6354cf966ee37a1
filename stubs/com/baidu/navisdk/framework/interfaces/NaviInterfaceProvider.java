// Stand-in for Baidu Navi SDK's NaviInterfaceProvider: hands out the module interfaces that are registered
// (none by default).
package com.baidu.navisdk.framework.interfaces;

import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface;

public class NaviInterfaceProvider {
    private static final NaviInterfaceProvider INSTANCE = new NaviInterfaceProvider();
    private ProNaviInterface proNaviInterface;

    public static NaviInterfaceProvider getInstance() {
        return INSTANCE;
    }

    public ProNaviInterface getProNaviInterface() {
        return proNaviInterface;
    }

    public void setProNaviInterface(ProNaviInterface proNaviInterface) {
        this.proNaviInterface = proNaviInterface;
    }
}
