/*
 * Lets a bank-card screen start its presenter and request card data.
 */
package com.car.portalDriver.contract;

import android.content.Context;

public interface MybankcardContract$Presenter {
    void start();
    void getdata(Context context);
}
