/*
 * Fetches bank-card data for a Context and delivers the result through a RequestCallback.
 */
package com.car.portalDriver.contract;

import android.content.Context;

import com.car.portalDriver.view.RequestCallback;

public interface MybankcardContract$Model {
    void getdata(Context context, RequestCallback callback);
}
