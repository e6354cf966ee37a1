// Stand-in for Baidu Navi SDK's OrientationModel: the live screen-orientation state of the guidance page.
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

public class OrientationModel {
    public final MutableLiveData<Integer> orientationState = new MutableLiveData<>();

    public MutableLiveData<Integer> getOrientationState() {
        return orientationState;
    }
}
