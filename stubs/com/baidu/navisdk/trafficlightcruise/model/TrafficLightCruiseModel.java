// Stand-in for Baidu Navi SDK's TrafficLightCruiseModel: the observable state of the traffic-light cruise page.
package com.baidu.navisdk.trafficlightcruise.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.trafficlightcruise.data.TrafficLightLaneLineState;

public class TrafficLightCruiseModel {
    private final MutableLiveData<TrafficLightLaneLineState> state = new MutableLiveData<>();
    public final MutableLiveData<TrafficLightLaneLineState> laneLineLiveData = new MutableLiveData<>();

    public MutableLiveData<TrafficLightLaneLineState> getLiveData() { return state; }
    public MutableLiveData<TrafficLightLaneLineState> getTrafficLightLaneLineStateData() { return state; }
    public MutableLiveData<TrafficLightLaneLineState> getLaneLineLiveData() { return laneLineLiveData; }
}
