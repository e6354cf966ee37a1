/*
 * Opens a WeChat mini program through the OpenSDK to pay for an order. It uses the mini program's
 * original id and the path carried by a HeLiOrderDownVo. The launch is skipped when there is no
 * context, when there is no path, or when WeChat is not installed. Otherwise the request is sent
 * and the shared "is_pay_status" flag is set to true, which the order and result screens clear in
 * onDestroy. A private helper splits a URL's query string into a key–value map.
 */
package com.car.portalDriver.activity.hi;

import android.content.Context;
import android.util.Log;

import com.car.portalDriver.entity.heli.HeLiOrderDownVo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class WechatMiniProgramPayment {
    private static final String TAG = "WechatPayment";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 请替换为您的微信AppID

    /**
     * 启动微信小程序进行支付
     *
     * @param context          应用上下文
     * @param heLiOrderDownVo  下单结果，包含小程序原始id和跳转路径
     */
    public static void launchWechatMiniProgramForPayment(Context context, HeLiOrderDownVo heLiOrderDownVo) {
        // Returns early, without setting the flag, when the context or the path is null.
        if (context == null || heLiOrderDownVo.getAppletArguments() == null) {
            Log.e(TAG, "Context or URL is null");
            return;
        }

        // A new API instance is created on every launch.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);

        // 检查微信是否已安装
        if (!api.isWXAppInstalled()) {
            Log.e(TAG, "微信客户端未安装");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = heLiOrderDownVo.getMiniProgramOrgId(); // 填入微信小程序原始id
        req.miniprogramType = 0; // 正式版
        req.path = heLiOrderDownVo.getAppletArguments();

        boolean result = api.sendReq(req);
        // The flag is set whatever sendReq returned.
        MMKV.defaultMMKV().putBoolean("is_pay_status", true);
        Log.d(TAG, "发送拉起微信小程序请求结果: " + result);
    }

    /**
     * 解析URL中的参数
     * @param url 包含参数的URL
     * @return 包含所有参数的Map
     */
    private static Map<String, String> parseUrlParams(String url) {
        // Returns an empty map for a null or empty URL, or for one without '?'.
        Map<String, String> params = new HashMap<>();

        if (url == null || url.isEmpty()) {
            return params;
        }

        // 找到URL中的查询部分
        int queryIndex = url.indexOf('?');
        if (queryIndex == -1) {
            return params;
        }

        // 获取查询字符串
        String queryString = url.substring(queryIndex + 1);

        // 分割参数
        String[] pairs = queryString.split("&");

        // 遍历所有参数对
        for (String pair : pairs) {
            // The limit of 2 keeps later '=' in the value. For "a?x=1&y&z=a=b" the map is x→"1",
            // y→"", z→"a=b". Values are not URL-decoded, and a repeated key keeps its last value.
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                params.put(keyValue[0], keyValue[1]);
            } else if (keyValue.length == 1) {
                params.put(keyValue[0], "");
            }
        }

        return params;
    }
}
