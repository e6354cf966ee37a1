/*
 * Receives notification lists: refData for a fresh list, appendData for a further page, and error
 * for a failure message.
 */
package com.car.portalDriver.contract;

import com.car.portalDriver.entity.NotificationEntity;
import com.car.portalDriver.view.BaseView;

import java.util.List;

public interface NotificationContract$View extends BaseView {

    void refData(List<NotificationEntity> list);
    void appendData(List<NotificationEntity> list);

    void error(String errorMsg);

    @Override
    void setPresenter(Object presenter);
}
