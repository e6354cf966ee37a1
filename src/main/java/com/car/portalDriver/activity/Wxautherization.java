/*
 * Binds WeChat to the logged-in account: asks WeChat for a sign-in code (SendAuth), waits for the
 * "com.car.portalDriver.wxAuthFinish" broadcast that WXEntryActivity sends with the code, and sends
 * the code through UserService.bindUserNew. Success returns RESULT_OK; no WeChat app, a refusal or a
 * failed bind closes the screen with RESULT_CANCELED.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityWxautherizationBinding;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class Wxautherization extends RetriveBaseactivity {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            bind(intent.getStringExtra("code"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxautherizationBinding.inflate(getLayoutInflater()).getRoot());
        setResult(Activity.RESULT_CANCELED);
        IntentFilter filter = new IntentFilter("com.car.portalDriver.wxAuthFinish");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        String appId = ApplicationConfig.getIntance().getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(CarApplication.getInstance(), appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("检测到您手机还未安装微信，请先下载安装微信客户端");
            finish();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_bind";
        api.sendReq(req);
    }

    private void bind(String code) {
        UserService.getUserService().bindUserNew(null, code, code, -1, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity entity = GsonUtils.getInstance().fromJson(args[0].toString(), BaseEntity.class);
                ToastUtil.show(entity.getMessage());
                if (entity.getResult() != null && entity.getResult() == 1) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
