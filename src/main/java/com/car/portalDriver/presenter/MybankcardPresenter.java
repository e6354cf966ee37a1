/*
 * Loads the user's bank cards through MybankcardModel and passes the list to the view's showdata,
 * after registering itself with the view in the constructor.
 */
package com.car.portalDriver.presenter;

import android.content.Context;
import android.widget.Toast;

import com.car.portalDriver.contract.MybankcardContract;
import com.car.portalDriver.entity.BankCardEntity;
import com.car.portalDriver.model.MybankcardModel;
import com.car.portalDriver.view.RequestCallback;

import java.util.List;

public class MybankcardPresenter implements MybankcardContract.Presenter {
    private MybankcardModel bankModel;

    private MybankcardContract.View mView;

    public MybankcardPresenter(MybankcardContract.View view){
        this.mView = view;
        this.bankModel = new MybankcardModel();
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getdata(final Context context) {

        // Success passes the list to the view; after a failed request the error message
        // is shown as a toast.
        bankModel.getdata(context, new RequestCallback<List<BankCardEntity>>() {
            @Override
            public void onSucceed(List<BankCardEntity> result) {
                mView.showdata(result);
            }

            @Override
            public void onError(String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
