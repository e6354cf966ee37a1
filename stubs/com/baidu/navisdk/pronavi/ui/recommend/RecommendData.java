// Stand-in for Baidu Navi SDK's RecommendData: a recommendation along the route (e.g. charging stations).
package com.baidu.navisdk.pronavi.ui.recommend;

import java.util.List;

public class RecommendData {
    public String uid, type, name, detail;
    public int count;
    public List<String> tags;

    @Override
    public String toString() {
        return "RecommendData{" + type + ", " + name + ", " + count + "}";
    }
}
