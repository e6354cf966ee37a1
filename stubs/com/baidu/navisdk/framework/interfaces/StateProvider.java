// Stand-in for Baidu Navi SDK's StateProvider: tells the current guidance page state.
package com.baidu.navisdk.framework.interfaces;

public interface StateProvider {
    String getCurrentState();
}
