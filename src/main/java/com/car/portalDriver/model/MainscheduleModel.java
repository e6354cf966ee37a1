/*
 * Loads the driver's status through DriverService.queryDriverStatus and turns the reply into a
 * MainscheduleEntity for the caller's RequestCallback; a refused or failed request reaches its
 * onError as text.
 */
package com.car.portalDriver.model;

import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverStatus;
import com.car.portalDriver.entity.MainscheduleEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.view.RequestCallback;

public class MainscheduleModel {

    public void getdata(final RequestCallback callback) {
        DriverService.getDriverService().queryDriverStatus(new HttpCallBack() {
            @Override // com.car.portalDriver.http.HttpCallBack
            public void onSuccess(Object... result) {
                // Null or empty result arrays are ignored, so no callback fires for them.
                if (result != null && result.length > 0) {
                    BaseEntity entity = (BaseEntity) result[0];
                    // Only result code 1 is handled: the payload is cast to DriverStatus, and its
                    // personImage, carInfo and personInfo fill an entity built with three true flags.
                    if (entity.getResult().intValue() == 1) {
                        MainscheduleEntity data = new MainscheduleEntity(true, true, true);
                        data.setHeadImg(((DriverStatus) entity.getData()).personImage);
                        data.setDriver_check(((DriverStatus) entity.getData()).carInfo);
                        data.setDriver_info(((DriverStatus) entity.getData()).personInfo);
                        callback.onSucceed(data);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg, boolean show) {
                super.onFail(code, msg, show);
                callback.onError(msg);
            }

            @Override
            public void onError(Object... args) {
                callback.onError(args != null && args.length > 0 ? String.valueOf(args[0]) : "");
            }
        });
    }
}
