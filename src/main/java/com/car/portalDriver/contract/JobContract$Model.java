/*
 * Declares the data-access side of the job feature. Every method takes a Context and returns
 * nothing. Results come back through the RequestCallback, covering job lists, detail, protocol
 * text, publish, update, close, contact phone, duration pledge config, and pledge payment or
 * refund.
 */
package com.car.portalDriver.contract;

import android.content.Context;

import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.view.RequestCallback;

public interface JobContract$Model {

    void getDurationPledgeConfig(Context context, RequestCallback callback);

    void getJobList(Context context, int sortType, int currentPage, boolean isCurrentLocation, RequestCallback callback);

    void getMyJobList(Context context, int state, int currentPage, RequestCallback callback);

    void getJobDetail(Context context, Long senderId, RequestCallback callback);

    void getJobProtocol(Context context, RequestCallback callback);

    void publishJob(Context context, JobEntity entity, RequestCallback callback);

    void updateJob(Context context, JobEntity entity, RequestCallback callback);

    void closeJob(Context context, Long senderId, RequestCallback callback);

    void getContactPhone(Context context, Long senderId, RequestCallback callback);

    void publishJobWithPayment(Context context, JobEntity entity, RequestCallback callback);

    /**
     * amount is a boxed Double, so the type allows null; what happens then is up to the
     * implementing class.
     */
    void payCashPledge(Context context, Long senderId, Double amount, RequestCallback callback);

    void refundDeposit(Context context, Long senderId, RequestCallback callback);
}
