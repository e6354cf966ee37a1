package com.car.portalDriver.contract;

import android.content.Context;
import com.car.portalDriver.entity.ContactPhoneResult;
import com.car.portalDriver.entity.JobDurationPledgeEntity;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.view.BaseView;
import com.car.portalDriver.view.RequestCallback;
import java.util.List;

public interface JobContract {

    /**
     * Declares the data-access side of the job feature. Every method takes a Context and returns
     * nothing. Results come back through the RequestCallback, covering job lists, detail, protocol
     * text, publish, update, close, contact phone, duration pledge config, and pledge payment or
     * refund.
     */
    interface Model {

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

    /**
     * Receives job results with one success method per operation, showError for failure messages, and
     * showLoading and hideLoading for progress display. setPresenter is BaseView's, typed to this
     * contract's Presenter.
     */
    interface View extends BaseView<Presenter> {
        void onGetJobListSuccess(List<JobEntity> list);
        void onGetJobDetailSuccess(JobEntity entity);
        void showError(String msg);
        void showProtocol(String msg);
        void onPublishSuccess(JobEntity entity);
        void onUpdateSuccess(JobEntity entity);
        void onCloseSuccess();
        void showLoading();
        void hideLoading();
        void onGetContactPhoneSuccess(ContactPhoneResult result);
        void onGetDurationPledgeConfigSuccess(List<JobDurationPledgeEntity> list);
        void onPublishWithPaymentSuccess(JobEntity entity);
        void onPayCashPledgeSuccess();
        void onRefundDepositSuccess();
        @Override
        void setPresenter(Presenter presenter);
    }

    /**
     * Declares the actions a job screen can trigger, mostly matching a JobContract.Model call without
     * the callback. hasMore and isLoading let the screen ask whether another page exists and whether a
     * request is already running before it calls loadJobList again.
     */
    interface Presenter {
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
}
