/*
 * Runs one location-and-upload pass under WorkManager, in two independent parts. When the
 * isReceiveAll flag in the default MMKV store is set and CarApplication has initialised, it
 * fetches the LocationUtils singleton and installs a callback that logs each fix and periodically
 * pushes coordinates to LocationUtil.updateLocationToWeiXeiLocation on an RxJava io thread.
 * Separately, if the SDK is initialised and a user is saved, it asks HmcLoc to report location
 * data. doWork always returns success.
 */
package com.car.portalDriver.worker;

import android.content.Context;
import android.location.Address;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.location.HmcLoc;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.LocationUtil;
import com.car.portalDriver.util.LocationUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 定位和数据上传
 */
public class LocationUploadWorker extends Worker {
    private static final String TAG = "LocationUploadWorker";
    private LocationUtils locationUtils;

    public LocationUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Static, so the fix count carries across worker instances and is shared by every callback
     * this class installs.
     */
    private static final AtomicInteger locationCount = new AtomicInteger(0);


    @NonNull
    @Override
    public Result doWork() {
        LogUtils.i(TAG, "执行定位和上传服务");
        if (MMKV.defaultMMKV().getBoolean("isReceiveAll",false) && CarApplication.hasInit) {
            locationUtils = LocationUtils.getInstance(CarApplication.getInstance(), CarApplication.isDebug() ? 1L : 5L, CarApplication.isDebug() ? 1.0F : 10.0F);
            locationUtils.setAddressCallback(new LocationUtils.AddressCallback() {
                @Override
                public void onGetAddress(Address address) {
                    LogUtils.eTag(TAG, "定位地址", address.getCountryName(), address.getAdminArea(), address.getLocality(), address.getSubLocality(), address.getFeatureName());
                }

                @Override
                public void onGetLocation(double latitude, double longitude) {
                    LogUtils.i(TAG, "定位经纬度", latitude, longitude);
                    // 每累计 10 次定位上传一次
                    if (locationCount.get() == 9) {
                        // The counter climbs 0 to 9 with one increment per fix, and the upload
                        // happens on the fix that finds 9. Starting from 0, fixes 1 to 9 only
                        // increment, fix 10 uploads and resets, and fix 20 uploads next, so every
                        // tenth fix is sent.
                        locationCount.set(0);
                        // Clearing first disposes any upload still pending from the previous
                        // batch, so at most one upload subscription is held at a time.
                        compositeDisposable.clear();
                        compositeDisposable.add(Observable.just(1).observeOn(Schedulers.io()).subscribe(integer -> {
                            //后台定位上传微信小程序
                            LocationUtil.updateLocationToWeiXeiLocation(latitude, longitude);
                        }, throwable -> LogUtils.e(TAG, throwable.getMessage())));
                    } else {
                        locationCount.incrementAndGet();
                    }
                }
            });
        }
        //SDK 已初始化且当前有登录用户时才上报定位数据
        if (CarApplication.isSDKInit && UserService.getUserService().getSavedUser() != null) {
            LogUtils.i("UploadLocationDataWork", "UploadLocationDataWork");
            HmcLoc.getInstance().reportLocData(0L, "UploadLocation worker", true);
        }

        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        // Disposes a still-pending upload subscription when WorkManager stops the job.
        compositeDisposable.clear();
    }

}
