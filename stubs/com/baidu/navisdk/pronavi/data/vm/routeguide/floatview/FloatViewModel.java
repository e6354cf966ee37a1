// Stand-in for Baidu Navi SDK's FloatViewModel: data of the floating (picture-in-picture) guidance window.
package com.baidu.navisdk.pronavi.data.vm.routeguide.floatview;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.api.common.data.roadcondition.RoadCondition;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.SimpleModeGuideData;

import java.util.List;

public class FloatViewModel {
    public final MutableLiveData<SimpleModeGuideData> simpleModeGuide = new MutableLiveData<>();
    public final MutableLiveData<Double> carProgress = new MutableLiveData<>();
    public final MutableLiveData<List<RoadCondition>> roadCondition = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pipState = new MutableLiveData<>(false);

    public MutableLiveData<SimpleModeGuideData> getSimpleModeGuide() { return simpleModeGuide; }
    public MutableLiveData<Double> getCarProgress() { return carProgress; }
    public MutableLiveData<List<RoadCondition>> getRoadCondition() { return roadCondition; }
    public MutableLiveData<Boolean> getPipState() { return pipState; }
}
