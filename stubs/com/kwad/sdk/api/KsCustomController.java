package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsCustomController (com.kwad.sdk SDK): plain local behaviour, no network.
public interface KsCustomController {
    default boolean canReadInstalledPackages() {
        return false;
    }
    default boolean canReadLocation() {
        return false;
    }
    default boolean canUseMacAddress() {
        return false;
    }
    default boolean canUseNetworkState() {
        return false;
    }
    default boolean canUseOaid() {
        return false;
    }
    default boolean canUsePhoneState() {
        return false;
    }
    default boolean canUseStoragePermission() {
        return false;
    }
    default String getAndroidId() {
        return null;
    }
    default String getImei() {
        return null;
    }
    default String getMacAddress() {
        return null;
    }
}
