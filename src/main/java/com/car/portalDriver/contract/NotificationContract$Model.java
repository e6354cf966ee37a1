/*
 * Loads notifications for a type and isReaded value. It either fetches a fresh batch of size items
 * or appends a given page, with results returned through RequestCallback.
 */
package com.car.portalDriver.contract;

import android.content.Context;

import com.car.portalDriver.view.RequestCallback;

public interface NotificationContract$Model {


    void refLoading(Context context, String type, String isReaded, int size, RequestCallback callback);
    void appendLoading(Context context, String type, String isReaded, int page,int size, RequestCallback callback);
}
