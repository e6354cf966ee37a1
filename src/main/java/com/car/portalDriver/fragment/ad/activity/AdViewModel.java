package com.car.portalDriver.fragment.ad.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Creates its completion LiveData eagerly in the constructor, so isComplete never returns null and
 * it starts without a value.
 */
public class AdViewModel extends ViewModel {

    private MutableLiveData<Boolean> isPlayComplete;

    public AdViewModel() {
        isPlayComplete = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> isComplete() {
        return isPlayComplete;
    }
}
