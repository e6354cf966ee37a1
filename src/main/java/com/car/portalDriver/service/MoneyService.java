/*
 * The wallet's money records: paged account changes (recharges, payments, withdrawals) of the
 * signed-in user, handed to the callback as a List<MoneyRecordEntity>.
 */
package com.car.portalDriver.service;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.MoneyRecordEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class MoneyService extends BaseService {

    private static WeakReference<MoneyService> moneyService;

    public static MoneyService getMoneyService() {
        MoneyService service = null == moneyService ? null : moneyService.get();
        if (null != service) {
            return service;
        }
        service = new MoneyService();
        moneyService = new WeakReference<>(service);
        return service;
    }

    /**
     * 帐户变更记录，参数 currPage、size
     */
    public void getUsersMoneyRRList(Map<String, Object> data, HttpCallBack callBack) {
        if (getSavedUser() == null) {
            return;
        }
        String url = util.getUrl(R.string.url_getUsersMoneyRRList) + getSavedUser().getUid();
        XUtil.Post(url, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                BaseEntity<List<MoneyRecordEntity>> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<List<MoneyRecordEntity>>>() {
                }.getType());
                if (entity == null) {
                    callBack.onFail(-1, "数据解析失败", true);
                } else if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }
}
