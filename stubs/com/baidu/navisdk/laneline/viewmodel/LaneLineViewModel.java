// Stand-in for Baidu Navi SDK's LaneLineViewModel: the lane lines to show and whether they show.
package com.baidu.navisdk.laneline.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.api.common.data.laneline.LaneLineData;

import java.util.ArrayList;

public class LaneLineViewModel {
    public final MutableLiveData<ArrayList<Object>> laneLines = new MutableLiveData<>();
    public final MutableLiveData<LaneLineData> laneLineData = new MutableLiveData<>();
    private boolean visible;

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public MutableLiveData<ArrayList<Object>> getLaneLines() { return laneLines; }
    public MutableLiveData<LaneLineData> getLaneLineData() { return laneLineData; }
}
