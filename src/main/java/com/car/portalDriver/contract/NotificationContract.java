package com.car.portalDriver.contract;

import android.content.Context;
import com.car.portalDriver.entity.NotificationEntity;
import com.car.portalDriver.view.BaseView;
import com.car.portalDriver.view.RequestCallback;
import java.util.List;

public interface NotificationContract {

    /**
     * Loads notifications for a type and isReaded value. It either fetches a fresh batch of size items
     * or appends a given page, with results returned through RequestCallback.
     */
    interface Model {


        void refLoading(Context context, String type, String isReaded, int size, RequestCallback callback);
        void appendLoading(Context context, String type, String isReaded, int page,int size, RequestCallback callback);
    }

    /**
     * Receives notification lists: refData for a fresh list, appendData for a further page, and error
     * for a failure message.
     */
    interface View extends BaseView<Presenter> {

        void refData(List<NotificationEntity> list);
        void appendData(List<NotificationEntity> list);

        void error(String errorMsg);

        @Override
        void setPresenter(Presenter presenter);
    }

    /**
     * Takes the alert type and query flag through setters rather than per call. It exposes hasMore and
     * isLoading so callers can decide whether to append another page.
     */
    interface Presenter {

        void refLoading(Context context,int size);
        void appendLoading(Context context,int page,int size);

        boolean hasMore();
        boolean isLoading();
        void setAlertType(String alertType);
        void setQueryFlag(String queryFlag);

        void start();
    }
}
