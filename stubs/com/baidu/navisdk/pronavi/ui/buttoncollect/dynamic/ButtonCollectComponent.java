// Stand-in for Baidu Navi SDK's ButtonCollectComponent view model: the button collection's visibility, buttons
// and collect state.
package com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class ButtonCollectComponent {
    private final MutableLiveData<Integer> visibility = new MutableLiveData<>(View.GONE);
    private final MutableLiveData<List<String>> buttons = new MutableLiveData<>(new ArrayList<>());
    private String collectState;

    public MutableLiveData<Integer> getVisibilityData() { return visibility; }
    public MutableLiveData<List<String>> getButtonList() { return buttons; }
    public void setCollectState(String state) { collectState = state; }
    public String getCollectState() { return collectState; }
}
