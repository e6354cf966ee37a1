// Stand-in for Baidu Navi SDK's RecommendPanelData: the texts, icon and colours of a recommendation panel.
package com.baidu.navisdk.pronavi.logic.service.recommend.accident.data;

import com.baidu.navisdk.api.recommendservice.accident.data.GradientColors;

public class RecommendPanelData {
    public String title, distanceText, distanceUnit, iconUrl, detailText, styleKey;
    public int titleColor, distanceColor, detailTextColor, unitColor, loopTextColor, detailBgColor;
    public GradientColors outBgColor, inBgColor;

    public String getTitle() { return title; }
    public String getDistanceText() { return distanceText; }
    public String getDistanceUnit() { return distanceUnit; }
    public String getIconUrl() { return iconUrl; }
    public String getDetailText() { return detailText; }
    public String getStyleKey() { return styleKey; }
    public int getTitleColor() { return titleColor; }
    public int getDistanceColor() { return distanceColor; }
    public int getDetailTextColor() { return detailTextColor; }
    public int getUnitColor() { return unitColor; }
    public int getLoopTextColor() { return loopTextColor; }
    public int getDetailBgColor() { return detailBgColor; }
    public GradientColors getOutBgColor() { return outBgColor; }
    public GradientColors getInBgColor() { return inBgColor; }

    @Override
    public String toString() {
        return "RecommendPanelData{" + title + ", " + distanceText + distanceUnit + ", " + detailText + "}";
    }
}
