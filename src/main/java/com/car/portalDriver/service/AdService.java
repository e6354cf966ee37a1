/*
 * Provides a shared AdService instance held through a WeakReference, so a new one is built
 * whenever the previous one has been garbage collected.
 */
package com.car.portalDriver.service;

import java.lang.ref.WeakReference;

public class AdService extends BaseService{
    private static WeakReference<AdService> adService;
    public static AdService getAdService() {
        AdService service = adService == null ? null : adService.get();
        if (service == null) {
            service = new AdService();
            adService = new WeakReference<>(service);
        }
        return service;
    }

}
