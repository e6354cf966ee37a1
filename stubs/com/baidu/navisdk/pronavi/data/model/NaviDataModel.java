// Stand-in for Baidu Navi SDK's NaviDataModel: guidance data of the page (whether simple guidance is active).
package com.baidu.navisdk.pronavi.data.model;

public class NaviDataModel {
    private final GuideData guideData = new GuideData();

    public GuideData getGuideData() {
        return guideData;
    }

    public static class GuideData {
        public boolean active;

        public boolean isActive() { return active; }
    }
}
