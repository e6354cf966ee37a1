// Stand-in for Baidu Navi SDK's SimpleModeGuideData: the next turn in simple guidance.
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

public class SimpleModeGuideData {
    public int turnIconIndex;
    public String distanceText;
    public String roadName;

    @Override
    public String toString() {
        return distanceText + " " + roadName;
    }
}
