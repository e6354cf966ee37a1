/*
 * Takes the alert type and query flag through setters rather than per call. It exposes hasMore and
 * isLoading so callers can decide whether to append another page.
 */
package com.car.portalDriver.contract;

import android.content.Context;

public interface NotificationContract$Presenter {

    void refLoading(Context context,int size);
    void appendLoading(Context context,int page,int size);

    boolean hasMore();
    boolean isLoading();
    void setAlertType(String alertType);
    void setQueryFlag(String queryFlag);

    void start();
}
