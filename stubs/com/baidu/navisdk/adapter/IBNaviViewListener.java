// Stand-in for Baidu Navi SDK's IBNaviViewListener: clicks on the guidance page.
package com.baidu.navisdk.adapter;

public interface IBNaviViewListener {
    enum Action { ContinueNavi, OpenSetting }

    default void onBottomBarClick(Action action) { }
    default void onFloatViewClicked() { }
    default void onFullViewButtonClick(boolean show) { }
    default void onFullViewWindowClick(boolean show) { }
    default void onMainInfoPanCLick() { }
    default void onMapClicked(double x, double y) { }
    default void onMapMoved() { }
    default void onNaviBackClick() { }
    default void onNaviSettingClick() { }
    default void onNaviTurnClick() { }
    default void onRefreshBtnClick() { }
    default void onZoomLevelChange(int level) { }
}
