package com.car.portalDriver.contract;

import android.content.Context;
import com.car.portalDriver.entity.BankCardEntity;
import com.car.portalDriver.view.BaseView;
import com.car.portalDriver.view.RequestCallback;
import java.util.List;

public interface MybankcardContract {

    /**
     * Fetches bank-card data for a Context and delivers the result through a RequestCallback.
     */
    interface Model {
        void getdata(Context context, RequestCallback callback);
    }

    /**
     * Shows bank cards delivered as a list of BankCardEntity and takes its presenter as this
     * contract's Presenter.
     */
    interface View extends BaseView<Presenter> {
        void showdata(List<BankCardEntity> list);
        @Override
        void setPresenter(Presenter presenter);
    }

    /**
     * Lets a bank-card screen start its presenter and request card data.
     */
    interface Presenter {
        void start();
        void getdata(Context context);
    }
}
