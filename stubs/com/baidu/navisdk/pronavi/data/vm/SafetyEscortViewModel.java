// Stand-in for Baidu Navi SDK's SafetyEscortViewModel: the safety-escort button's visibility and titles.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SafetyEscortViewModel {
    private final MutableLiveData<Boolean> showTipBtn = new MutableLiveData<>(false);
    private final MutableLiveData<List<String>> tipBtnTitle = new MutableLiveData<>(new ArrayList<>());

    public List<String> getInitialTitles() { return Arrays.asList("安全护航"); }
    public MutableLiveData<Boolean> getShowSafetyEscortTipBtn() { return showTipBtn; }
    public MutableLiveData<List<String>> getSafetyEscortTipBtnTitle() { return tipBtnTitle; }
}
