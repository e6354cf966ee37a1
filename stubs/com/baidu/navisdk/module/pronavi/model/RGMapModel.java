// Stand-in for Baidu Navi SDK's RGMapModel: the guidance map's state (portrait or landscape, view angle).
package com.baidu.navisdk.module.pronavi.model;

public class RGMapModel {
    private boolean portrait = true;
    private int viewAngle;

    public void setPortrait(boolean portrait) { this.portrait = portrait; }
    public boolean isPortrait() { return portrait; }

    public void applyViewAngle(int orientation, int angleMode, Object uiContext, Object extra) {
        portrait = orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        viewAngle = angleMode;
    }

    public int getViewAngle() { return viewAngle; }
}
