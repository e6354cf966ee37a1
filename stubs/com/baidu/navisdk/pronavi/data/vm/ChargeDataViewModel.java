// Stand-in for Baidu Navi SDK's ChargeDataViewModel: the charging display mode setting, observable.
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.MutableLiveData;

public class ChargeDataViewModel {
    public final MutableLiveData<Integer> displayMode = new MutableLiveData<>();

    public MutableLiveData<Integer> getDisplayMode() {
        return displayMode;
    }
}
