/*
 * Receives WeChat Open SDK callbacks: onCreate and onNewIntent hand the intent to an IWXAPI, which
 * calls back onReq or onResp. onResp splits responses three ways. A type 26 response while the
 * MMKV pending-transfer flag is set goes to handleTransferResp. A pay response sends a server
 * request on success and shows a toast otherwise. Anything else gets a toast. Outcomes are handed
 * to EventBus as PayResult2 or WxEvent objects, and the activity finishes after each response.
 */
package com.car.portalDriver.wxapi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.DealmessageActivity;
import com.car.portalDriver.activity.PayselectItemActivity;
import com.car.portalDriver.activity.base.RetriveBaseactivity2;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.WxPayResult;
import com.car.portalDriver.entity.event.WxEvent;
import com.car.portalDriver.even.EventTagA;
import com.car.portalDriver.even.PayResult2;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WXPayEntryActivity extends RetriveBaseactivity2 implements IWXAPIEventHandler{

	/** V3 转账扩展状态：true 表示当前微信回调属于转账授权流程 */
	public static final String MMKV_KEY_V3_TRANSFER_PENDING = "wx_v3_transfer_pending";

	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;
	private MyHttpUtil util;

	/**
	 * Posts the map to the transfer_url endpoint through XUtil and relays the parsed WxPayResult
	 * or the error to back unchanged. util must already be built in onCreate.
	 */
	public void postTransferRequest(Map<String, String> map, HttpCallBack back) {
		XUtil.Post(util.getUrl(R.string.transfer_url), map, new MyCallBack<WxPayResult>() {
			@Override
			public void onSuccess(WxPayResult result) {
				back.onSuccess(result);
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				back.onError(ex, isOnCallback);
			}
		});
	}

	/**
	 * 处理 V3 转账相关的微信回调（WXOpenBusinessView.Resp）。
	 *
	 * @param resp 微信返回的 BaseResp
	 */
	public final void handleTransferResp(BaseResp resp) {
		// Cleared before anything else, so even the type-mismatch path leaves the flag false.
		MMKV.defaultMMKV().putBoolean(MMKV_KEY_V3_TRANSFER_PENDING, false);
		if (!(resp instanceof com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView.Resp)) {
			// type 声明为 v3 却收到不兼容对象
			Log.e(TAG, "V3 transfer callback type mismatch: " + resp.getClass().getSimpleName());
			EventBus.getDefault().post(new PayResult2(resp.errCode, null));
			ToastUtil.show("转账授权回调异常，请重试");
			finish();
			return;
		}

		WXOpenBusinessView.Resp businessResp = (WXOpenBusinessView.Resp) resp;
		String extMsg = businessResp.extMsg;
		Log.d(TAG, "V3 transfer callback: extMsg=" + extMsg
				+ ", businessType=" + businessResp.businessType
				+ ", errCode=" + resp.errCode);

		String result = null;
		// extMsg is parsed as JSON. A null, empty or unparsable value, or a missing result key,
		// leaves result null, which is still sent in PayResult2 alongside errCode.
		if (extMsg != null && !extMsg.isEmpty()) {
			try {
				JSONObject json = new JSONObject(extMsg);
				result = json.optString("result", null);
			} catch (Exception e) {
				Log.e(TAG, "解析V3转账回调extMsg失败", e);
			}
		}

		EventBus.getDefault().post(new PayResult2(resp.errCode, result));
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.pay_result);
    	// Only API level 26 gets an unspecified orientation; every other level is locked to
    	// portrait.
    	if (Build.VERSION.SDK_INT==Build.VERSION_CODES.O){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
    	else {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}
		util=new MyHttpUtil();
    	api = WXAPIFactory.createWXAPI(CarApplication.getInstance(), ApplicationConfig.getIntance().getWxAppId());
        api.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current for this reused instance before the new callback is
		// dispatched.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.i(TAG, String.valueOf(req.openId));
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onResp type=" + resp.getType() + ", errCode=" + resp.errCode);

		// V3 转账扩展回调：type=26，转交 handleTransferResp
		boolean isPendingTransfer = MMKV.defaultMMKV().getBoolean(MMKV_KEY_V3_TRANSFER_PENDING, false);
		// Both conditions are needed. The flag alone does not route a non-transfer response here,
		// and a type 26 response without the flag falls through to the pay-type check.
		if (isPendingTransfer && resp.getType() == 26) {
			handleTransferResp(resp);
			return;
		}
		// 非 transfer 回调时也清除一次，防止标志泄露
		if (isPendingTransfer) {
			MMKV.defaultMMKV().putBoolean(MMKV_KEY_V3_TRANSFER_PENDING, false);
		}

        if (resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
			switch (resp.errCode) {
				case 0:
					// errCode 0: the order number and nonce saved in MMKV, or empty strings when
					// absent, are sent to the server. On error the activity finishes. On success
					// it closes the pay selection and deal screens and hands EventBus a WxEvent
					// with result 1 and an EventTagA (the insurance screen's payment done).
					Map<String, String> map = new HashMap<>();
					map.put("out_trade_no", MMKV.defaultMMKV().getString("out_trade_no", ""));
					map.put("noncestr", MMKV.defaultMMKV().getString("nonceStr", ""));
					postTransferRequest(map,new WeakReference<HttpCallBack>(new HttpCallBack(){
						@Override
						public void onError(Object... obj) {
							super.onError(obj);
							finish();
						}
						@Override
						public void onSuccess(Object... obj) {
							ToastUtil.show(((WxPayResult)obj[0]).getMessage());
							PayselectItemActivity.finishActivity();
							DealmessageActivity.finishActivity();
							WxEvent e = new WxEvent();
							e.result = 1;
							EventBus.getDefault().postSticky(e);
							EventBus.getDefault().post(new EventTagA());
							finish();
						}
					}).get());
					break;
				case -1:
					ToastUtil.show("微信支付失败");
					finish();
					break;
				// Cancel hands EventBus a WxEvent with result -1 so listeners can react, while
				// failure (-1) only shows a toast.
				case -2:
					ToastUtil.show("微信支付取消");
					WxEvent e = new WxEvent();
					e.result = -1;
					EventBus.getDefault().postSticky(e);
					finish();
					break;
				default:
					ToastUtil.show(resp.errStr);
					break;
			}

		}
        else ToastUtil.show("暂时只支付微信支付");
        // Reached after every branch, including the default error-code case, so the activity never
        // stays open after a response.
        finish();
	}
}
