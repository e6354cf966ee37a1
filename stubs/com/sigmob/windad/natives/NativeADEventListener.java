package com.sigmob.windad.natives;

// Stand-in for com.sigmob.windad.natives.NativeADEventListener (com.sigmob SDK): plain local behaviour, no network.
public interface NativeADEventListener {
    default void onAdClicked() {
    }
    default void onAdDetailDismiss() {
    }
    default void onAdDetailShow() {
    }
    default void onAdError(com.sigmob.windad.WindAdError windAdError) {
    }
    default void onAdExposed() {
    }
}
