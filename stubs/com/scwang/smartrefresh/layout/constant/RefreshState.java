// Stand-in for SmartRefreshLayout's constant.RefreshState (the states this stand-in goes through).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading, RefreshFinish, LoadFinish
}
