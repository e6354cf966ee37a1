// Stand-in for Baidu Navi SDK's RGSettingsService: guidance settings changed from the page.
package com.baidu.navisdk.pronavi.logic.service.settings;

public class RGSettingsService {
    private boolean alongRecommendPanelEnabled = true;

    public void setAlongRecommendPanelEnabled(boolean enabled) {
        alongRecommendPanelEnabled = enabled;
    }

    public boolean isAlongRecommendPanelEnabled() {
        return alongRecommendPanelEnabled;
    }
}
