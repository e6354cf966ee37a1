/*
 * Loads the driver's notifications page by page from the push-message list, filtered by alert
 * type and read flag, and hands the list or the server message to a RequestCallback. getUrl joins
 * the host and a URL string resource the way the other models do.
 */
package com.car.portalDriver.model;

import android.content.Context;

import com.car.portalDriver.R;
import com.car.portalDriver.contract.NotificationContract;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.NotificationEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.view.RequestCallback;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationModel implements NotificationContract.Model {

    public static String getUrl(Context context, int resourceId) {
        return StringUtil.getHost() + context.getResources().getString(resourceId);
    }

    @Override
    public void refLoading(Context context, String type, String isReaded, int size, RequestCallback callback) {
        appendLoading(context, type, isReaded, 1, size, callback);
    }

    @Override
    public void appendLoading(Context context, String type, String isReaded, int page, int size, RequestCallback callback) {
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            callback.onError("请先登录");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("currPage", page);
        params.put("pageSize", size);
        if (type != null) {
            params.put("alertType", type);
        }
        if (isReaded != null) {
            params.put("queryFlag", isReaded);
        }
        XUtil.Post(getUrl(context, R.string.url_getPushMessage) + user.getUid(), params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<NotificationEntity>> entity = GsonUtils.getInstance().fromJson(result,
                        new TypeToken<BaseEntity<List<NotificationEntity>>>() {
                        }.getType());
                if (entity != null && entity.getResult() != null && entity.getResult() == 1) {
                    callback.onSucceed(entity.getData());
                } else {
                    callback.onError(entity == null ? "数据解析失败" : entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }
}
