// Stand-in for Baidu Navi SDK's TLCruisePageBackModel: data handed back when another page returns to cruise.
package com.baidu.navisdk.trafficlightcruise.model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

public class TLCruisePageBackModel {
    private final MutableLiveData<Bundle> data = new MutableLiveData<>();

    public MutableLiveData<Bundle> getLiveData() { return data; }
}
