/*
 * Shared base for the app's service classes: holds the cached login user, a shared-preference
 * helper, the application context and a MyHttpUtil, and offers network calls for registration,
 * referrer binding, vote activation, invite-code lookup and channel install reporting. Each
 * request builds its URL from a string resource through util.getUrl and posts it through XUtil,
 * forwarding the reply to an HttpCallBack or acting on it with toasts and MaterialDialogs. The
 * static user field is shared by every subclass instance; getSavedUser fills it from the MMKV key
 * "user", saveLoginUser writes it, and the clear methods reset it. The referrer flow runs
 * showBinding, then getReferrer, then setBindingPhone.
 */
package com.car.portalDriver.service;

import android.content.Context;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.DriverPhone;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.SharedPreferenceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DeviceIdUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.BeanPopulator;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BaseService {
	private static final String TAG = "BaseService";
	
	/**
	 * Static and shared by all services; SharedPreferenceUtil.getIntence is called once, when the
	 * class is initialized.
	 */
	protected static SharedPreferenceUtil shareUtil = SharedPreferenceUtil.getIntence();
	/**
	 * One cached user for the whole process, shared across BaseService and all subclasses; null
	 * means it has not been loaded yet or has been cleared.
	 */
	protected static User user;
	/**
	 * Taken from the application, not an activity, so it outlives screens; dialogs use the context
	 * passed into the methods instead.
	 */
	protected Context context = Utils.getApp().getApplicationContext();
	protected MyHttpUtil util = new MyHttpUtil();

	/**
	 * Stamps loginTime with the current epoch milliseconds, then fetches the driver's focus cities
	 * and passes both city lists to PushTagsService.addFocusCityTag as comma-joined strings.
	 */
	public void addFocusCity(){
		UserService userService = new UserService();
		userService.saveValue("loginTime", Long.toString(System.currentTimeMillis()));

		DriverService driverService = new DriverService();
		driverService.getDriverFCity(new WeakReference<HttpCallBack>(new HttpCallBack(context) {
				@Override
				public void onSuccess(Object... objs) {
					if (objs != null && objs.length > 0) {
						// Entries of objs[0] are joined into recedeCity and those of objs[1] into
						// addFocusCity; addFocusCityTag receives addFocusCity first and recedeCity
						// second.
						ArrayList<City> focusCity = (ArrayList<City>) objs[0];
						ArrayList<City> recedeFocusCity = (ArrayList<City>) objs[1];
						String addFocusCity = "";
						String recedeCity = "";
						for (int i = 0; i < focusCity.size(); i++) {
							// Null or empty city names are skipped so no empty segment appears;
							// for example, names A, null, B give A,B.
							if (focusCity.get(i).getCity() != null && !focusCity.get(i).getCity().isEmpty()) {
								if (recedeCity.equals("")) {
									recedeCity =  focusCity.get(i).getCity();
								} else {
									recedeCity += "," + focusCity.get(i).getCity();
								}
							}
						}
						for (int i = 0; i < recedeFocusCity.size(); i++) {
							if (recedeFocusCity.get(i).getCity() != null && !recedeFocusCity.get(i).getCity().isEmpty()) {
								if (addFocusCity.isEmpty()) {
									addFocusCity = recedeFocusCity.get(i).getCity();
								} else {
									addFocusCity += "," + recedeFocusCity.get(i).getCity();
								}
							}
						}
						PushTagsService pS=new PushTagsService();
						pS.addFocusCityTag(addFocusCity,recedeCity);
					}
				}
			}).get());
	}


	/**
	 * 查找推荐人，确认后绑定
	 */
	public void getReferrer(String phone,final Context context) {

		// Replaces the shared util field with a fresh MyHttpUtil before building the URL.
		util=new MyHttpUtil();
		String url = util.getUrl(R.string.SEARCH_PHONE)+"?phone="+phone;
		Log.d("url",url);
		XUtil.Post(url, null,new MyCallBack<BaseEntity<Object>>(){

			@Override
			public void onSuccess(BaseEntity<Object> result) {
				// result 1 means a user was found; the data arrives as a LinkedTreeMap, and
				// BeanPopulator copies it into a new User.
				if(result.getResult()==1){
					final User user=new User();

					LinkedTreeMap<String,Object> linkedTreeMap = (LinkedTreeMap<String, Object>) result.getData();
					BeanPopulator.getObject(linkedTreeMap, user);
					// Only users with auth 1 can be bound; any other value shows a toast and no
					// dialog.
					if(user.getAuth()!=1){
						ToastUtil.show("该用户未通过审核，无法绑定");
						return;
					}

					new MaterialDialog.Builder(context).title("查找成功").iconRes(R.mipmap.icon_driver_withdrawal).content(user.getCname()+"\n"+phone).contentColorRes(com.kwad.sdk.R.color.black).positiveText("申请此人").negativeText("取消")
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
									// Confirming sends the searched phone and the found user's uid
									// as the referrer.
									setBindingPhone(phone,user.getUid());
								}
							})
							.show();
				}else{
					new MaterialDialog.Builder(context).title(context.getResources().getString(R.string.prompt_info)).iconRes(R.mipmap.icon_driver_withdrawal).content("未查找到该用户，请确认手机号是否输入正确！").positiveText(context.getResources().getString(R.string.str_ok)).show();
				}

			}

			@Override
			public void onError(Throwable ex, boolean arg1) {
				Log.e("onError",ex.toString());
				new MaterialDialog.Builder(context).title("查询失败").iconRes(R.mipmap.icon_driver_withdrawal).content(context.getResources().getString(R.string.notice_network_bad)).positiveText("确认").show();

			}
		});
	}


	/**
	 * 获取推荐官信息
	 */
	public void getVoteActive(HttpCallBack socail) {
		// Uses the same VOTE URL as postVoteActive but posts no parameters; the raw reply string
		// goes to the callback unparsed.
		String url = util.getUrl(R.string.VOTE);
		XUtil.Post(url, null,new MyCallBack<String>(){

			@Override
			public void onSuccess(String result) {
				socail.onSuccess(result);
			}

			@Override
			public void onError(Throwable ex, boolean arg1) {
				socail.onError(ex, arg1);
			}
		});
	}

	/**
	 * 推荐官激活
	 */
	public void postVoteActive(int team,int voteId,String remark,HttpCallBack socail) {
		String url = util.getUrl(R.string.VOTE);
		Map<String, Object> mPara = new HashMap<String, Object>();
		mPara.put("voteId", voteId);
		mPara.put("remark", remark);
		mPara.put("team", team);
		// The reply is parsed as a raw BaseEntity and forwarded whatever its result value.
		XUtil.Post(url, mPara, new MyCallBack<BaseEntity>() {
			@Override
			public void onSuccess(BaseEntity result) {
				socail.onSuccess(result);
			}

			@Override
			public void onError(Throwable ex, boolean arg1) {
				socail.onError(ex, arg1);
			}
		});
	}
	/**
	 * 司机验证码登录注册，根据手机号查找司机
	 */
	public void getIsRegisted(final String phone,final HttpCallBack callBack) {
		// The phone is appended as a query parameter; the reply goes to the callback whether or
		// not the phone was found.
		String url = util.getUrl(R.string.GET_ISREGISTED)+"?phone="+phone;
		XUtil.Post(url, null, new MyCallBack<BaseEntity<String>>(){
			@Override
			public void onSuccess(BaseEntity<String> arg0) {
				callBack.onSuccess(arg0);
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				callBack.onError(arg0, arg1);

			}
		});
	}

	/**
	 * 根据邀请码获取司机电话
	 */
	public void getDriverPhone(final String code,final HttpCallBack httpCallBack) {
		String url = util.getUrl(R.string.url_getdriver_phone)+"?code="+code;
		XUtil.Post(url, null, new MyCallBack<BaseEntity<LinkedTreeMap>>(){
			@Override
			public void onSuccess(BaseEntity<LinkedTreeMap> result) {
				// With result 1 but null data, no callback is invoked; a result other than 1 only
				// shows a toast, so httpCallBack hears nothing.
				if(result.getResult()==1) {
					if (result.getData() != null) {
						DriverPhone driverPhone = new DriverPhone();
						BeanPopulator.getObject(result.getData(), driverPhone);
						httpCallBack.onSuccess(driverPhone);
					}
				} else {
					ToastUtil.show("提交邀请码失败");
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				httpCallBack.onError(arg0, arg1);
			}
		});
	}

	/**
	 * 司机填写推荐人电话
	 */
	public void setBindingPhone(final String invtierPhone,final int invtierUid){
		String url = util.getUrl(R.string.SETBINDINGPHONE);
		Map<String, Object> mPara = new HashMap<String, Object>();
		mPara.put("invtierPhone", invtierPhone);
		mPara.put("invtierUid", invtierUid);
		XUtil.Post(url, mPara, new MyCallBack<BaseEntity<String>>(){
			@Override
			public void onSuccess(BaseEntity<String> result) {
				// Only a successful result shows the server message; other results are not
				// reported.
				if(result.getResult()==1) {
					ToastUtil.show(""+result.getMessage());
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				ToastUtil.show(""+arg0.getMessage());
			}
		});
	}

	/**
	 * 司机验证码注册
	 */
	public void registerByCode(final String phone,final int id,final String userName,final String password,final String code,final HttpCallBack callBack) {
		String url = util.getUrl(R.string.CODEREGISTER);
		Map<String, Object> mPara = new HashMap<String, Object>();
		mPara.put("id", id);
		mPara.put("phone", phone);
		mPara.put("username", userName);
		mPara.put("passwordP", password);
		mPara.put("source", "3");
		mPara.put("code", code);
		// loginType is set to pass before the request is sent, so it is stored even if
		// registration fails.
		MMKV.defaultMMKV().putString("loginType","pass");
		XUtil.Post(url, mPara, new MyCallBack<BaseEntity<String>>(){
			@Override
			public void onSuccess(BaseEntity<String> result) {
				callBack.onSuccess(result);
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				callBack.onError(arg0, arg1);
			}
		});
	}


	public String getPhoneType() {
		return shareUtil.getPhoneType();
	}

	public void setPhoneType() {
		shareUtil.savePhoneType();
	}

	public void clearSaveUser(){
		// Clears both the cached user and the stored preferences, and resets is_pay_status in
		// MMKV. clearCacheUser below drops only the in-memory copy, so a later getSavedUser may
		// reload it from MMKV.
		user = null;
		shareUtil.clear(context);
		MMKV.defaultMMKV().putBoolean("is_pay_status",false);
	}
	public void clearCacheUser(){
		user = null;
	}

	public void clearPushFlag(){
		MMKV.defaultMMKV().remove("FlymePush_regId");
		MMKV.defaultMMKV().remove("jPush_regId");
		MMKV.defaultMMKV().remove("mobpush_regId");
		MMKV.defaultMMKV().remove("mipush_regId");
		MMKV.defaultMMKV().remove("vivoPush_regId");
		MMKV.defaultMMKV().remove("oppoPush_regId");
	}

	public void saveLoginUser(User user) {
			if (user != null) {
				// Encodes the password only when isEncode is 0 and then sets it to 1, so saving
				// the same user again does not encode it twice; for example, abc becomes YWJj.
				if (!StringUtil.isNullOrEmpty(user.getPassword()) && user.getIsEncode() == 0) {
					user.setPassword(new String(Base64.encode(user.getPassword().getBytes(), Base64.NO_PADDING)));
					user.setIsEncode(1);
				}
				shareUtil.saveUser(user, context);
				BaseService.user=user;
			} else {
				// A null user clears the stored data but leaves the static cache untouched.
				shareUtil.clear(context);
			}

		}
		public User getSavedUser() {
			// Loads from MMKV only when nothing is cached; once the field is set, later calls
			// return the cached object without rereading.
			if (user == null &&MMKV.defaultMMKV().contains("user")){
			    try {
			        String userJson = MMKV.defaultMMKV().getString("user","");
			        // Empty JSON, or JSON over 5000 characters, is handled like a parse failure:
			        // the throw lands in the catch below, which deletes the stored user key and
			        // returns null.
			        if (StringUtil.isNullOrEmpty(userJson) || userJson.length() > 5000){
			            throw new JsonSyntaxException("历史原因用户密码回密字符重复叠加或为空字符");
                    }
			        user = GsonUtils.fromJson(userJson,new TypeToken<User>() {
                    }.getType());
                }catch (JsonSyntaxException exception){
                    MMKV.defaultMMKV().remove("user");
			        user = null;
                }
			}
			return user;
		}

	/**
	 * 填写推荐人手机号
	 * 先判断是否填写过推荐人的手机号
	 */
	public void showBinding(final Context context){
		// Runs only when a user is already cached and has no invtier; it does not call
		// getSavedUser, so nothing is loaded here.
		if (user!=null&&(user.getInvtier()==null||"".equals(user.getInvtier()))) {
			int listCount = 1;
			String[] listItems = new String[listCount];
			int[] selectedItemIds = new int[listCount];
			selectedItemIds[0] = 101;
			listItems[0] = "我直接在网上下载，没有推荐人";

			new MaterialDialog.Builder(context)
					.items(listItems)
					.itemsIds(selectedItemIds)
					.title("提示")
					.content("检测到您填写推荐人，是否填写推荐人电话号码？")
					.contentColor(ResourceUtil.getColor(context, R.color.color_999))
					.positiveText("我要输入")
					.negativeText("取消")
					.itemsCallback(new MaterialDialog.ListCallback() {
								@Override
								public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
									Log.e("test", "onSelection: id=" + view.getId());
									// Choosing the no-referrer item saves the flag yes and calls
									// setBindingPhone with a fixed phone string and uid 0.
									shareUtil.saveFlag(context, "yes");//查过，有没有推荐人都不改了
									setBindingPhone("99999999999",0);
								}
							}
					)
					.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							new MaterialDialog.Builder(context).title("绑定推荐人").iconRes(R.mipmap.icon_driver_withdrawal)
									.content("请输入推荐人手机号码").widgetColorRes(com.baidu.navisdk.embed.R.color.colorPrimary).inputRangeRes(0, 11, R.color.deep_red)
									.inputType(InputType.TYPE_CLASS_PHONE).input("电话号码", null, new MaterialDialog.InputCallback() {
								@Override
								public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
									User user=getSavedUser();
									if(user!=null){
										// Entering the user's own phone is refused before any
										// lookup.
										if(input.toString().equals(user.getPhone())){
											ToastUtil.show("不能绑定自己为推荐人哦");
											return;
										}
									}
									getReferrer(input.toString(),context);
								}
							}).positiveText("查找").show();
						}
					}).onNegative(new MaterialDialog.SingleButtonCallback() {
				@Override
				public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
					// Cancel only saves the flag; no binding request is made.
					shareUtil.saveFlag(context, "yes");
				}
			}).show();
		}
	}

	/**
	 * 记录app的渠道信息
	 */
	public void postChannelInstall(HttpCallBack callBack) {
		String url = util.getUrl(R.string.SAVE_CHANNEL);
		Map<String, Object> params = new HashMap<>();
		params.put("channel", "hmc");
		params.put("os", "android");
		params.put("type", "1");
		// Device ids come from MMKV and default to an empty string when never stored; deviceCode
		// is computed by DeviceIdUtil on each call.
		params.put("androidId",MMKV.defaultMMKV().getString("androidId", ""));
		params.put("oaid",MMKV.defaultMMKV().getString("oaid", ""));
		params.put("imei",MMKV.defaultMMKV().getString("imei", ""));
		params.put("deviceCode", DeviceIdUtil.getDeviceId(CarApplication.getInstance()));
		XUtil.Post(url,params, new MyCallBack<BaseEntity>() {
			@Override
			public void onSuccess(BaseEntity result) {
				callBack.onSuccess(result);
			}

			@Override
			public void onError(Throwable ex, boolean arg1) {
				callBack.onError(ex, arg1);
			}
		});
	}

}
