/*
 * Receives the WeChat Open SDK callbacks that are not payments: onCreate and onNewIntent hand the
 * intent to an IWXAPI, which calls back onReq or onResp. A sign-in response with a code is
 * broadcast as "com.car.portalDriver.wxAuthFinish" with the code in "code", which the login
 * screens wait for. A share response is broadcast to WXShare's receiver. A business-view response
 * (the V3 transfer confirmation) is handed on to WXPayEntryActivity, which handles it. The
 * activity finishes after each response.
 */
package com.car.portalDriver.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.car.portalDriver.activity.base.RetriveBaseactivity2;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends RetriveBaseactivity2 implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(CarApplication.getInstance(), ApplicationConfig.getIntance().getWxAppId());
        // An intent WeChat did not send is not handled, so the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp type=" + resp.getType() + " errCode=" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Only a granted sign-in carries a code; a refusal or cancel ends here with a toast.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
                Intent intent = new Intent("com.car.portalDriver.wxAuthFinish");
                intent.setPackage(getPackageName());
                intent.putExtra("code", ((SendAuth.Resp) resp).code);
                sendBroadcast(intent);
            } else {
                ToastUtil.show("微信授权已取消");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Intent intent = new Intent(WXShare.ACTION_SHARE_RESPONSE);
            intent.setPackage(getPackageName());
            intent.putExtra(WXShare.EXTRA_RESULT, new WXShare.Response(resp));
            sendBroadcast(intent);
        } else if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            Intent intent = new Intent(this, WXPayEntryActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        }
        finish();
    }
}
