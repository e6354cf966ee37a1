/*
 * Declares the actions a job screen can trigger, mostly matching a JobContract$Model call without
 * the callback. hasMore and isLoading let the screen ask whether another page exists and whether a
 * request is already running before it calls loadJobList again.
 */
package com.car.portalDriver.contract;

import android.content.Context;

import com.car.portalDriver.entity.JobEntity;

public interface JobContract$Presenter {
    void start();
    void loadJobList(Context context, int sortType, int currentPage, boolean isRefresh);
    void loadMyJobList(Context context, int state, int currentPage);
    void loadJobDetail(Context context, Long senderId);
    void loadJobProtocol(Context context);
    void publishJob(Context context, JobEntity entity);
    void updateJob(Context context, JobEntity entity);
    void closeJob(Context context, Long senderId);
    void getContactPhone(Context context, Long senderId);
    boolean hasMore();
    boolean isLoading();
    void loadDurationPledgeConfig(Context context);
    void publishJobWithPayment(Context context, JobEntity entity);
    void payCashPledge(Context context, Long senderId, Double amount);
    void refundDeposit(Context context, Long senderId);
}
