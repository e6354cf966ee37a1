/*
 * Requests PicLicenseCode data through UserService and passes the first result item to the
 * registered PicLicenseCodeListener. Failures go only through HttpCallBack's default onFail
 * handling.
 */
package com.car.portalDriver.util;

import android.content.Context;

import com.car.portalDriver.entity.PicLicenseCodeEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;

import java.lang.ref.WeakReference;

import listener.PicLicenseCodeListener;

public class PicLicenseCodeUtil {

    private WeakReference<Context> mContext;
    public PicLicenseCodeListener picLicenseCodeListener;

    public PicLicenseCodeUtil() {
    }

    public void loadPicLicenseCode(Context context) {
        mContext = new WeakReference<>(context);

        // The WeakReference is unwrapped with get() straight away, so the service receives the
        // callback object itself rather than a weak reference.
        UserService.getUserService().getPicLicenseCode(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onFail(int resultCode, String resultDesc, boolean retFail) {
                super.onFail(resultCode, resultDesc, retFail);
            }

            @Override
            public void onSuccess(Object... dataList) {
                // Only dataList[0] is used, and it is cast to PicLicenseCodeEntity. If no listener
                // is set when the response arrives, the data is dropped.
                if (dataList.length > 0) {
                    PicLicenseCodeEntity entity = (PicLicenseCodeEntity) dataList[0];
                    if (picLicenseCodeListener != null){
                        picLicenseCodeListener.onPicLicenseCodeData(entity);
                    }
                }
            }
        }).get());
    }

    public void setPicLicenseCodeListener(PicLicenseCodeListener picLicenseCodeListener) {
        this.picLicenseCodeListener = picLicenseCodeListener;
    }
}
