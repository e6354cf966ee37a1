/*
 * Fetches notifications page by page through NotificationModel, filtered by an alert type and a
 * query flag that the view sets beforehand with setAlertType and setQueryFlag. refLoading and
 * appendLoading send the same filters and route results to refData or appendData. hasMore and
 * isLoading tell the view whether another page may be fetched.
 */
package com.car.portalDriver.presenter;

import android.content.Context;

import com.car.portalDriver.contract.NotificationContract;
import com.car.portalDriver.entity.NotificationEntity;
import com.car.portalDriver.model.NotificationModel;
import com.car.portalDriver.view.RequestCallback;

import java.util.List;

public class NotificationPresenter implements NotificationContract.Presenter {
    private NotificationContract.View mView;
    private NotificationModel notModel;
    /**
     * Both filters stay null until their setters run, and the latest values are sent with every
     * later request.
     */
    private String alertTypes;
    private String queryFlag;
    private boolean hasMore=true, isLoading=false;

    public NotificationPresenter(NotificationContract.View view){
        mView = view;
        notModel = new NotificationModel();
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void refLoading(Context context, int page) {
        isLoading = true;
        notModel.refLoading(context, alertTypes, queryFlag, page, new RequestCallback<List<NotificationEntity>>() {
            @Override
            public void onSucceed(List<NotificationEntity> result) {
                // A null or empty page ends paging; an error leaves hasMore unchanged.
                hasMore = result!=null&&result.size()>0;
                mView.refData(result);
                // Cleared only after the view callback, so code running inside refData still sees
                // isLoading as true.
                isLoading = false;
            }

            @Override
            public void onError(String errMsg) {
                mView.error(errMsg);
                isLoading = false;
            }
        });
    }

    /**
     * Unlike refLoading, this also passes a page size to the model.
     */
    @Override
    public void appendLoading(Context context, int page, int size) {
        isLoading = true;
        notModel.appendLoading(context, alertTypes, queryFlag, page, size, new RequestCallback<List<NotificationEntity>>() {
            @Override
            public void onSucceed(List<NotificationEntity> result) {
                hasMore = result!=null&&result.size()>0;
                mView.appendData(result);
                isLoading = false;
            }

            @Override
            public void onError(String errMsg) {
                mView.error(errMsg);
                isLoading = false;
            }
        });
    }

    @Override
    public void setAlertType(String type) {
        alertTypes = type;
    }

    @Override
    public void setQueryFlag(String flag) {
        queryFlag = flag;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }
}
