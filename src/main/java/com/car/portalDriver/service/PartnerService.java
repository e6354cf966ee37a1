/*
 * Calls for the partner (LNG station) features: binding the app user to a partner app account,
 * the station list near a point, the price calculation, pre-ordering gas for payment and an
 * order's status. Each hands the reply text to onSuccess; transport errors go to onError.
 */
package com.car.portalDriver.service;

import com.car.portalDriver.R;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PartnerService extends BaseService {

    private static WeakReference<PartnerService> partnerService;

    public static PartnerService getPartnerService() {
        PartnerService service = null == partnerService ? null : partnerService.get();
        if (null != service) {
            return service;
        }
        service = new PartnerService();
        partnerService = new WeakReference<>(service);
        return service;
    }

    private static MyCallBack<String> forward(HttpCallBack callBack) {
        return new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                callBack.onSuccess(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        };
    }

    /**
     * 合作方账号与本应用用户的绑定：partnerId、phone、token、uid
     */
    public void checkOtherAppBind(Map<String, Object> data, HttpCallBack callBack) {
        XUtil.PostJson(util.getUrl(R.string.url_user_relate_partner), data, forward(callBack));
    }

    /**
     * 附近的加气站：page、latitude、longitude、stationName
     */
    public void findLngSiteList(Map<String, Object> data, HttpCallBack callBack) {
        XUtil.PostJson(util.getUrl(R.string.url_query_lng_site_list), data, forward(callBack));
    }

    /**
     * 加气金额试算：stationId、stationName、needInvoice、weight、payChannel
     */
    public void orderCalculate(Map<String, Object> data, HttpCallBack callBack) {
        XUtil.PostJson(util.getUrl(R.string.url_heli_order_calculate), data, forward(callBack));
    }

    /**
     * 预下单，payChannel 1 微信、2 支付宝
     */
    public void prePayForLngOrder(int stationId, double weight, int needInvoice, int payChannel, HttpCallBack callBack) {
        Map<String, Object> data = new HashMap<>();
        data.put("stationId", stationId);
        data.put("weight", weight);
        data.put("needInvoice", needInvoice);
        data.put("payChannel", payChannel);
        XUtil.PostJson(util.getUrl(R.string.url_pay_for_lng_order), data, forward(callBack));
    }

    public void getOrderStatus(String orderNo, HttpCallBack callBack) {
        Map<String, String> data = new HashMap<>();
        data.put("orderNo", orderNo);
        XUtil.Get(util.getUrl(R.string.url_heli_order_status), data, forward(callBack));
    }
}
