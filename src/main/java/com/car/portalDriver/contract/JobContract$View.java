/*
 * Receives job results with one success method per operation, showError for failure messages, and
 * showLoading and hideLoading for progress display. setPresenter is redeclared from BaseView with
 * an Object parameter, so implementations must cast it to the presenter type themselves.
 */
package com.car.portalDriver.contract;

import com.car.portalDriver.entity.ContactPhoneResult;
import com.car.portalDriver.entity.JobDurationPledgeEntity;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.view.BaseView;

import java.util.List;

public interface JobContract$View extends BaseView {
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
    void setPresenter(Object presenter);
}
