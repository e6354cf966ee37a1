/*
 * Connects the job screens to JobModel in a model–view–presenter arrangement. The constructor
 * creates the model and registers itself with the view, and each public call forwards to one model
 * request and relays the outcome to a matching view callback. Almost every request first shows the
 * loading indicator and raises isLoading. Both callbacks lower the flag and hide the indicator
 * before passing on the result or the error message. hasMore and isLoading let the view decide
 * whether another page may be requested.
 */
package com.car.portalDriver.presenter;

import android.content.Context;

import com.car.portalDriver.contract.JobContract;
import com.car.portalDriver.entity.ContactPhoneResult;
import com.car.portalDriver.entity.JobDurationPledgeEntity;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.model.JobModel;
import com.car.portalDriver.view.RequestCallback;

import java.util.List;

/**
 * 招聘信息Presenter实现
 */
public class JobPresenter implements JobContract.Presenter {

    private JobContract.View mView;
    private JobModel mModel;
    /**
     * Starts true so the first page is always allowed; only the two list loads change it, and an
     * error leaves it as it was.
     */
    private boolean hasMore = true;
    /**
     * One flag shared by all requests: each call sets it, and whichever callback arrives clears
     * it.
     */
    private boolean isLoading = false;

    /**
     * setPresenter runs last, so the model already exists by the time the view receives this
     * presenter.
     */
    public JobPresenter(JobContract.View view) {
        this.mView = view;
        this.mModel = new JobModel();
        mView.setPresenter(this);
    }

    /**
     * The flag and indicator are raised before the model call, so the view shows the loading state
     * for as long as the request is out.
     */
    @Override
    public void loadJobList(Context context, int page, int size, boolean isUrgent) {
        mView.showLoading();
        isLoading = true;

        mModel.getJobList(context, page, size, isUrgent, new RequestCallback<List<JobEntity>>() {
            @Override
            public void onSucceed(List<JobEntity> result) {
                isLoading = false;
                mView.hideLoading();
                // A null or empty page ends paging: a page of 0 jobs sets hasMore to false, one of
                // 10 keeps it true; the result is passed on unchanged, null included.
                hasMore = result != null && result.size() > 0;
                mView.onGetJobListSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    /**
     * Same flow as loadJobList and the same onGetJobListSuccess callback, so the view cannot tell
     * the two lists apart by callback.
     */
    @Override
    public void loadMyJobList(Context context, int page, int size) {
        mView.showLoading();
        isLoading = true;

        mModel.getMyJobList(context, page, size, new RequestCallback<List<JobEntity>>() {
            @Override
            public void onSucceed(List<JobEntity> result) {
                isLoading = false;
                mView.hideLoading();
                hasMore = result != null && result.size() > 0;
                mView.onGetJobListSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    /**
     * The id goes to the model as given; the single job comes back through onGetJobDetailSuccess.
     */
    @Override
    public void loadJobDetail(Context context, Long id) {
        mView.showLoading();
        isLoading = true;

        mModel.getJobDetail(context, id, new RequestCallback<JobEntity>() {
            @Override
            public void onSucceed(JobEntity result) {
                isLoading = false;
                mView.hideLoading();
                mView.onGetJobDetailSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void publishJob(Context context, JobEntity job) {
        mView.showLoading();
        isLoading = true;

        mModel.publishJob(context, job, new RequestCallback<JobEntity>() {
            @Override
            public void onSucceed(JobEntity result) {
                isLoading = false;
                mView.hideLoading();
                mView.onPublishSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    /**
     * Differs from publishJob only in the model method called and in reporting to
     * onPublishWithPaymentSuccess.
     */
    @Override
    public void publishJobWithPayment(Context context, JobEntity job) {
        mView.showLoading();
        isLoading = true;

        mModel.publishJobWithPayment(context, job, new RequestCallback<JobEntity>() {
            @Override
            public void onSucceed(JobEntity result) {
                isLoading = false;
                mView.hideLoading();
                mView.onPublishWithPaymentSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void updateJob(Context context, JobEntity job) {
        mView.showLoading();
        isLoading = true;

        mModel.updateJob(context, job, new RequestCallback<JobEntity>() {
            @Override
            public void onSucceed(JobEntity result) {
                isLoading = false;
                mView.hideLoading();
                mView.onUpdateSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    /**
     * The model's String result is dropped; the view only learns that closing succeeded.
     */
    @Override
    public void closeJob(Context context, Long id) {
        mView.showLoading();
        isLoading = true;

        mModel.closeJob(context, id, new RequestCallback<String>() {
            @Override
            public void onSucceed(String result) {
                isLoading = false;
                mView.hideLoading();
                mView.onCloseSuccess();
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    /**
     * Reflects only the most recent successful list load.
     */
    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Does nothing; every request is started explicitly by the view.
     */
    @Override
    public void start() {
    }

    @Override
    public void getContactPhone(Context context, Long id) {
        mView.showLoading();
        isLoading = true;

        mModel.getContactPhone(context, id, new RequestCallback<ContactPhoneResult>() {
            @Override
            public void onSucceed(ContactPhoneResult result) {
                isLoading = false;
                mView.hideLoading();
                mView.onGetContactPhoneSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    @Override
    public void loadJobProtocol(Context context) {
        mView.showLoading();
        isLoading = true;

        mModel.getJobProtocol(context, new RequestCallback<String>() {
            @Override
            public void onSucceed(String result) {
                isLoading = false;
                mView.hideLoading();
                mView.showProtocol(result);
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    /**
     * jobId and pledgeAmount go to the model unchanged; the String result is ignored and the view
     * only receives onPayCashPledgeSuccess.
     */
    @Override
    public void payCashPledge(Context context, Long jobId, Double pledgeAmount) {
        mView.showLoading();
        isLoading = true;

        mModel.payCashPledge(context, jobId, pledgeAmount, new RequestCallback<String>() {
            @Override
            public void onSucceed(String result) {
                isLoading = false;
                mView.hideLoading();
                mView.onPayCashPledgeSuccess();
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    /**
     * Same pattern as payCashPledge: the model's String result is discarded and only
     * onRefundDepositSuccess is signalled.
     */
    @Override
    public void refundDeposit(Context context, Long jobId) {
        mView.showLoading();
        isLoading = true;

        mModel.refundDeposit(context, jobId, new RequestCallback<String>() {
            @Override
            public void onSucceed(String result) {
                isLoading = false;
                mView.hideLoading();
                mView.onRefundDepositSuccess();
            }

            @Override
            public void onError(String errMsg) {
                isLoading = false;
                mView.hideLoading();
                mView.showError(errMsg);
            }
        });
    }

    /**
     * Shows no indicator and leaves isLoading untouched, so fetching this configuration never
     * affects the paging checks; results and errors still reach the view.
     */
    @Override
    public void loadDurationPledgeConfig(Context context) {
        mModel.getDurationPledgeConfig(context, new RequestCallback<List<JobDurationPledgeEntity>>() {
            @Override
            public void onSucceed(List<JobDurationPledgeEntity> result) {
                mView.onGetDurationPledgeConfigSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                mView.showError(errMsg);
            }
        });
    }
}
