// Stand-in for Baidu Navi SDK's GradientColors: the colours of a panel gradient, top to bottom.
package com.baidu.navisdk.api.recommendservice.accident.data;

import java.util.ArrayList;
import java.util.List;

public class GradientColors {
    public List<Integer> colors = new ArrayList<>();

    public List<Integer> getColors() {
        return colors;
    }
}
