package com.car.portalDriver.service;

import java.lang.ref.WeakReference;

public class AdService extends BaseService{
    private static WeakReference<AdService> adService;
    public static AdService getAdService() {
        if (adService == null || adService.get() == null) {
            adService = new WeakReference<>(new AdService());
        }
        return adService.get();
    }

}
