/*
 * Loads the user's bank cards through UserService.findBankCardByUid and hands result[0], cast to a
 * List, to the RequestCallback; a failed request reaches its onError as text.
 */
package com.car.portalDriver.model;

import android.content.Context;

import com.car.portalDriver.contract.MybankcardContract;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.view.RequestCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MybankcardModel implements MybankcardContract.Model {
    UserService us;

    @Override
    public void getdata(Context context, final RequestCallback callback) {
        // Each getdata call replaces the us field with a new UserService.
        us = new UserService();
        WeakReference<HttpCallBack> wack = null;
        HttpCallBack strong = new HttpCallBack() {
            @Override
            public void onSuccess(Object... result) {
                // A null result produces no callback; otherwise result[0] must be a List, or the
                // cast throws.
                if (result != null) {
                    List data = new ArrayList<>();
                    data = (List) result[0];
                    callback.onSucceed(data);
                }

            }

            @Override
            public void onError(Object... args) {
                callback.onError(args != null && args.length > 0 ? String.valueOf(args[0]) : "");
            }
        };
        wack = new WeakReference<>(strong);
        HttpCallBack back = strong;
        us.findBankCardByUid(back);
    }
}
