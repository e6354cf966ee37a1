/*
 * Holds one completion flag, created lazily on first access, so every caller of isComplete shares
 * the same LiveData, which starts without a value.
 */
package com.car.portalDriver.fragment.ad;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AdViewModel extends ViewModel {

    private MutableLiveData<Boolean> isComplete;

    public MutableLiveData<Boolean> isComplete() {
        if (isComplete == null) {
            isComplete = new MutableLiveData<>();
        }

        return isComplete;
    }
}
