/*
 * Shows bank cards delivered as a list of BankCardEntity and takes its presenter as a plain
 * Object.
 */
package com.car.portalDriver.contract;

import com.car.portalDriver.entity.BankCardEntity;
import com.car.portalDriver.view.BaseView;

import java.util.List;

public interface MybankcardContract$View extends BaseView {
    void showdata(List<BankCardEntity> list);
    @Override
    void setPresenter(Object presenter);
}
