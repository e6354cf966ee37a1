/*
 * Wraps the driver app's server endpoints as asynchronous calls that report back through
 * HttpCallBack. Most methods build a URL from a string resource with util.getUrl, often appending
 * the saved user's uid, fill a parameter map and hand it to one of the XUtil senders: Post,
 * PostJson, PostList with a ready JSON string, Get, GetJson or DownLoadFile. Replies mostly arrive
 * as a BaseEntity whose result 1 means success; the anonymous MyCallBack then forwards the data,
 * the message or a populated entity, or calls onFail with the code and message. The login paths
 * also write the returned User into BaseService.user, the saved-login store and MMKV, which the
 * uid-suffixed calls depend on through getSavedUser. Instances come from getUserService, which
 * caches one behind a weak reference.
 */
package com.car.portalDriver.service;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.service.UpdateManager;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.Ad;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.AllotRechargeBean;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.ApplySeletEntity;
import com.car.portalDriver.entity.BankCardEntity;
import com.car.portalDriver.entity.BankInfoEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.BranchInfoEntity;
import com.car.portalDriver.entity.ChinaBankOrderInfoEntity;
import com.car.portalDriver.entity.DBVersionEntity;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.LocationInfoDto;
import com.car.portalDriver.entity.MotorcadeEntity;
import com.car.portalDriver.entity.MotorcadeInfoEntity;
import com.car.portalDriver.entity.PicLicenseResultEntity;
import com.car.portalDriver.entity.ProcomCallrecordEntity;
import com.car.portalDriver.entity.ProcomMissBean;
import com.car.portalDriver.entity.ProcomSmsrecordEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UserDetail;
import com.car.portalDriver.entity.UsersMoneyEnitiy;
import com.car.portalDriver.entity.VersionInfo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DeviceIdUtil;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.DownloadPathUtil;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.RomUtils2;
import com.car.portalDriver.util.DebugLog;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.MD5;

/**
 * 司机服务
 */
public class UserService extends BaseService {

    /**
     * Vendor names that phoneTypeExchange returns in place of the ROM names reported by
     * RomUtils2.getName.
     */
    public static final String HUAWEI = "HUAWEI";
    public static final String XIAOMI = "Xiaomi";
    public static final String MEIZU = "Meizu";
    /**
     * ROM names that phoneTypeExchange accepts as input; any other string passes through
     * unchanged.
     */
    public static final String EMUI = "EMUI";
    public static final String MIUI = "MIUI";
    public static final String FLYME = "FLYME";

    /**
     * Keys of the device-status map that uploadSysAppInfo posts.
     */
    public static final String SYS_VERSION = "sys_version";
    public static final String APP_VERSION = "app_version";
    public static final String PUSH_ALLOW = "push_allow";
    public static final String LOCATION_ALLOW = "location_allow";
    public static final String NETWORK_STATUS = "network_status";
    public static final String SYS_OS = "sys_os";

    /**
     * MMKV key holding the epoch millis of the last call that isUploadOfTime accepted; 0 means
     * nothing has been stored yet.
     */
    private static final String UPLOAD_TIME = "UPLOAD_TIME";

    /**
     * Used both as a case label and as the result in phoneTypeExchange, so that input comes back
     * unchanged.
     */
    public static final String HONOR = "Honor";
    /**
     * Device-identifier keys. login, bindingPhone and wechatLogin read each one from MMKV under
     * the same name, with an empty-string default, and copy it into the request.
     */
    public static final String ANDROID_ID = "androidId";
    public static final String IMEI = "imei";
    public static final String OAID = "oaid";
    public static final String CHANNEL = "channel";
    /**
     * OS key and the android value that the login-style requests stamp into their parameter maps.
     */
    public static final String OS = "os";
    public static final String ANDROID = "android";
    /**
     * Form-field name for the token that applyInsuranceById sends.
     */
    public static final String HTTP_TOKEN = "httpToken";
    /**
     * Keys of the push-registration maps built by setCommonAliasRegistrion, setJPAlias and
     * uploadChannelInfo.
     */
    public static final String PHONE_TYPE = "phoneType";
    public static final String REGISTRATION_ID = "registrationId";


    /**
     * Alias key shared by deleteJPAlias, pushCallback and the push-registration maps.
     */
    public static final String ALIAS = "alias";

    /**
     * Weak reference, so once no caller holds the instance strongly the garbage collector may
     * clear it and the next getUserService call builds a fresh one. Fields changed on an old
     * instance, such as util replaced by setCommonAliasRegistrion, do not carry over.
     */
    private static WeakReference<UserService> userService;

    /**
     * Returns the cached instance while the weak reference still resolves. Otherwise it creates a
     * new UserService and caches that one, so callers should not rely on getting the same object
     * across long gaps.
     */
    public static UserService getUserService() {
        UserService service = userService == null ? null : userService.get();
        if (service == null) {
            service = new UserService();
            userService = new WeakReference<>(service);
        }
        return service;
    }

    /**
     * 距上次记录超过两分钟(或尚无记录)时返回 true,并记录当前时间
     */
    private boolean isUploadOfTime() {
        // Starts as true so that a first call, with nothing stored, is accepted and records the
        // current time.
        boolean b = true;
        long mmkv_time;
        long time;
        time = System.currentTimeMillis();
        // Reads the stored millis, with 0 returned for a key that was never written; that 0 is how
        // the first call is recognised.
        mmkv_time = MMKV.defaultMMKV().getLong(UPLOAD_TIME, 0L);
        if (mmkv_time > 0) {// 不是第一次上传
            // Worked example: stored 1,000,000 and now 1,125,000 gives a gap of 125,000 ms, which
            // is over 120,000, so the result is true and the stored time moves to now. At
            // 1,100,000 the gap is only 100,000, so the result is false and the stored time stays.
            // The two-minute window therefore runs from the last accepted call, not the last
            // attempt.
            b = time - mmkv_time > 120000;
            if (b) {// 存储时间
                MMKV.defaultMMKV().putLong(UPLOAD_TIME, time);
            }
        } else {
            // 第一次上传
            MMKV.defaultMMKV().putLong(UPLOAD_TIME, time);
        }
        return b;
    }

    /**
     * Maps a ROM name to the vendor name that is sent as phoneType; unlisted values return
     * unchanged. A String switch compares with equals, so case must match exactly: EMUI maps, Emui
     * passes through. A null argument throws NullPointerException from the switch.
     */
    private String phoneTypeExchange(String phoneType) {
        switch (phoneType) {
            case EMUI:
                phoneType = HUAWEI;
                break;
            case MIUI:
                phoneType = XIAOMI; // 小米
                break;
            case FLYME:
                phoneType = MEIZU; // 魅族
                break;
            case HONOR:
                phoneType = HONOR; // 荣耀
                break;
        }
        return phoneType;
    }

    public void applyDealsById(String OrderId, HttpCallBack callBack) {
        // Appends the order id to the URL as a query parameter and posts with no body. The raw
        // reply text goes to onSuccess without any check of a result code, and errors reach the
        // one-argument onError.
        String urlstr = util.getUrl(R.string.applyDealByIdx) + "?orderId=" + OrderId;
        XUtil.Post(urlstr, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String txt) {
                //加载结果返回
                callBack.onSuccess(txt);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }

        });
    }

    public void applyInsuranceById(String id, String httpToken, HttpCallBack callBack) {
        // The id is concatenated straight onto the resource URL, with no separator added here, and
        // the token goes as a form field. Result 1 forwards the whole BaseEntity; any other code
        // goes to onFail with the server message and flag true.
        String urlstr = util.getUrl(R.string.applyInsurance) + id;
        Map<String, String> param = new HashMap<>();
        param.put(HTTP_TOKEN, httpToken);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                //加载结果返回
                if (result.getResult() == 1) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }

        });
    }

    public void applyPayFreight(Map<String, Object> pa, HttpCallBack back) {
        // With no saved user the method returns before any request, and the callback is never
        // invoked, so a caller waiting on it gets nothing. Otherwise the map is posted as a JSON
        // body to a URL ending in the uid.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.applyPayFreight) + getSavedUser().getUid();
        XUtil.PostJson(urlstr, pa, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The raw reply string is forwarded without parsing or a result check; the caller
                // has to interpret it.
                back.onSuccess(s);
            }

            // onCancelled and onFinished only call the MyCallBack defaults, so back hears about
            // neither a cancellation nor the end of the request.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void bankCardCheck(Map<String, Object> data, HttpCallBack back) {

        // Form-posts the caller's map with no uid in the URL.
        String urlstr = util.getUrl(R.string.bankCardCheck);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // Result 1 passes the message text, not the data, to onSuccess. Any other code
                // sends the message to onError rather than onFail, so a refusal from the server
                // and a network failure both arrive on the error path.
                if (result.getResult() == 1) {
                    back.onSuccess(result.getMessage());
                } else {
                    back.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }
        });
    }

    public void bindDriverCopyBind(Map<String, String> data, HttpCallBack back) {
        // One of four bindDriverCopy calls sharing the uid-suffixed URL and raw-string forwarding.
        // This one and bindDriverCopyOption post JSON; Info and UnBind use GetJson.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.bindDriverCopyBind) + getSavedUser().getUid();
        XUtil.PostJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                back.onSuccess(s);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void bindDriverCopyInfo(Map<String, String> data, HttpCallBack back) {
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.bindDriverCopyInfo) + getSavedUser().getUid();
        // GetJson sends the map with a GET request; the reply is passed on unparsed, so any result
        // code has to be read by the caller.
        XUtil.GetJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                back.onSuccess(s);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void bindDriverCopyOption(Map<String, String> data, HttpCallBack back) {
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.bindDriverCopyOption) + getSavedUser().getUid();
        // Posts the map as a JSON body to the option endpoint; the cancel and finish hooks only
        // defer to MyCallBack.
        XUtil.PostJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                back.onSuccess(s);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void bindDriverCopyUnBind(Map<String, String> data, HttpCallBack back) {
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.bindDriverCopyUnBind) + getSavedUser().getUid();
        // Sends the unbind request through GetJson like bindDriverCopyInfo, and forwards the reply
        // unparsed.
        XUtil.GetJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                back.onSuccess(s);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void bindUser(String username, String mixPwd, String unionId, String promotionCode, int userType, HttpCallBack callBack) {
        // userType picks the endpoint: -1 gives bindUser, 1 gives bindUser_user, and any other
        // value returns with no request and no callback.
        String urlstr = null;
        if (userType == -1) {
            urlstr = util.getUrl(R.string.bindUser);
        } else if (userType == 1) {
            urlstr = util.getUrl(R.string.bindUser_user);
        }

        if (urlstr == null) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        // The password is sent as given under passwordP, unlike bindUserNew, which hashes it
        // first.
        param.put("username", username);
        param.put("passwordP", mixPwd);
        param.put("unionId", unionId);
        // wx_login_type goes as the string 1, while userType goes as the integer 1 whatever the
        // argument was; the argument only chooses the endpoint.
        param.put("wx_login_type", "1");
        param.put("userType", 1);
        param.put("code", promotionCode);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                //加载结果返回
                if (result.getResult() == 1) {
                    // The data arrives as a Gson LinkedTreeMap, so BeanPopulator copies its
                    // entries into a fresh User, which is handed over with the extra argument 1.
                    // Nothing is persisted here, unlike login.
                    User rs = new User();
                    BeanPopulator.getObject((LinkedTreeMap) result.getData(), rs);
                    callBack.onSuccess(rs, 1);
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });

    }


    public void bindUserNew(String pwd, String code, String promotionCode, int userType, HttpCallBack callBack) {
        // Chooses the endpoint the same way as bindUser: -1 gives bindUserNew, 1 gives
        // bindUser_user, and any other value returns silently.
        String urlstr = null;
        if (userType == -1) {
            urlstr = util.getUrl(R.string.bindUserNew);
        } else if (userType == 1) {
            urlstr = util.getUrl(R.string.bindUser_user);
        }

        if (urlstr == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // An empty or null pwd leaves md5Pwd out of the request entirely.
        if (!TextUtils.isEmpty(pwd)) {
            // Hashes with the xUtils MD5 helper and upper-cases the hex digest, so the server
            // receives a 32-character uppercase string.
            param.put("md5Pwd", MD5.md5(pwd).toUpperCase());
        }
        param.put("wx_login_type", "1");
        param.put("userType", 1);
        param.put("code", promotionCode);
        // Unlike bindUser, the raw reply string is forwarded without checking the result code or
        // building a User.
        XUtil.Post(urlstr, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                //加载结果返回
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });

    }

    /**
     * 增加银行卡接口
     *
     * @param data
     * @param back
     */
    public void bindingBankCard(Map<String, Object> data, HttpCallBack back) {
        // A missing saved user ends the call silently; callers get no callback.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.bindingBankCard) + getSavedUser().getUid();
        // fastjson2 serialises the map to a JSON string, which PostList sends as the body. Result
        // 1 sends the message to onSuccess and any other code sends it to onError.
        XUtil.PostList(urlstr, JSONObject.toJSONString(data), new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                if (result.getResult() == 1) {
                    back.onSuccess(result.getMessage());
                } else {
                    back.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }
        });
    }


    public void bindingBossToSendGoods(Map<String, Object> data, HttpCallBack callBack) {
        // Sends the map through GetJson to a uid-suffixed URL and forwards the reply string
        // unparsed.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.bindingBossToSendGoods) + getSavedUser().getUid();
        XUtil.GetJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }


    public void bindingPhone(Map<String, Object> data, HttpCallBack callBack) {
        String urlstr = util.getUrl(R.string.bindingPhone);
        // Mutates the caller's map in place, adding OS, the fixed channel string and the three
        // device identifiers from MMKV, which are empty strings when never stored. A reused map
        // keeps these entries.
        data.put(OS, ANDROID);
        data.put(CHANNEL, "hmc");
        data.put(OAID, MMKV.defaultMMKV().getString(OAID, ""));
        data.put(ANDROID_ID, MMKV.defaultMMKV().getString(ANDROID_ID, ""));
        data.put(IMEI, MMKV.defaultMMKV().getString(IMEI, ""));
        // The BaseEntity reaches onSuccess whatever its result code, so the caller must check
        // getResult.
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    public void bindingPhoneByOldUser(String phone, HttpCallBack httpCallBack) {
        // Sends only the phone number.
        String urlstr = util.getUrl(R.string.bindingPhoneByOldUser);
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors call the no-argument onError, so the exception is dropped. Success
                // forwards the entity whatever its result code.
                httpCallBack.onError();
            }
        });
    }

    public void bindingPhoneSendCode(Map<String, Object> data, HttpCallBack callBack) {
        // Posts the caller's map as it is and forwards the entity unchecked; errors keep both the
        // exception and the callback flag.
        String urlstr = util.getUrl(R.string.bindingPhoneSendCode);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void bindingPhoneWithPhoneToken(String cm_phonetoken, HttpCallBack httpCallBack) {
        // The token goes under cmpassport_token with systemType 1. Like bindingPhoneByOldUser, the
        // entity is forwarded unchecked and failures lose the exception.
        String urlstr = util.getUrl(R.string.bindingPhoneWithToken);
        Map<String, Object> param = new HashMap<>();
        param.put("cmpassport_token", cm_phonetoken);
        param.put("systemType", 1);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError();
            }
        });
    }

    public void cancleOrder(String OrderId, HttpCallBack callBack) {
        // The order id rides in the query string with an empty body. The entity goes to onSuccess
        // whatever its result, and errors go to the one-argument onError.
        String urlstr = util.getUrl(R.string.cancleOrder) + "?orderId=" + OrderId;
        XUtil.Post(urlstr, null, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    public void changeDriverInfo(Map<String, ?> data, HttpCallBack callback) {
        // The wildcard map type lets callers pass any value types.
        String urlstr = util.getUrl(R.string.changeDriverInfo);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // Result 1 forwards the whole entity; other codes go to onFail with flag true. The
                // result code is logged after either branch.
                if (result.getResult() == 1) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail(result.getResult(), result.getMessage(), true);
                }
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }
        });
    }

    public void changePass(Map<String, Object> data, HttpCallBack back) {
        // Posts the password-change form as the caller built it.
        String urlstr = util.getUrl(R.string.changePass);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // Only -2 counts as failure, reported with an empty message and flag false. Every
                // other code, including non-1 values, reaches onSuccess, so callers must inspect
                // the entity's result.
                if (result.getResult() == -2) {
                    back.onFail(result.getResult(), "", false);
                    return;
                }
                back.onSuccess(result);
                // Logged only after onSuccess; the -2 branch returns before reaching this line.
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }
        });
    }

    public void checkDBVersion(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Posts the caller's map without a uid suffix.
        String urlstr = util.getUrl(R.string.checkDbVersoin);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<LinkedTreeMap>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap> result) {
                // On result 1 the data map is copied into a new DBVersionEntity. Other codes send
                // the server message to the string onError, not to onFail.
                if (result.getResult() == 1) {
                    DBVersionEntity rs = new DBVersionEntity();
                    BeanPopulator.getObject(result.getData(), rs);
                    httpCallBack.onSuccess(rs);
                } else {
                    httpCallBack.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void checkForget(Map<String, Object> data, HttpCallBack callBack) {
        // Same -2 rule as changePass: -2 goes to onFail with an empty message and flag false, and
        // anything else is passed on as success; nothing is logged.
        String urlstr = util.getUrl(R.string.checkForget);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                if (result.getResult() == -2) {
                    callBack.onFail(result.getResult(), "", false);
                    return;
                }
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void checkMessage(Map<String, Object> data, HttpCallBack callBack) {
        // Same -2 rule as changePass, with the result code logged on the success path.
        String urlstr = util.getUrl(R.string.checkMessage);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                if (result.getResult() == -2) {
                    callBack.onFail(result.getResult(), "", false);
                    return;
                }
                callBack.onSuccess(result);
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void checkbankCardMatch(Map<String, Object> data, HttpCallBack callBack) {
        // Result 1 hands over the raw LinkedTreeMap data rather than a populated entity, so
        // callers read fields by key.
        String urlstr = util.getUrl(R.string.checkbankCardMatch);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> result) {
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getData());
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    public void cmpassportToken(String account, String mixP, HttpCallBack httpCallBack) {
        // Account-and-password login, sending phone, passwordP and fixed userType 1, systemType 1
        // and the channel string.
        String urlstr = util.getUrl(R.string.cmpassportToken);
        Map<String, Object> param = new HashMap<>();
        param.put("phone", account);
        param.put("passwordP", mixP);
        param.put("userType", 1);
        param.put("systemType", 1);
        param.put("channel", "hmc");
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<LinkedTreeMap>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap> result) {
                if (result.getResult() == 1) {
                    // The server message is shown as a toast before the user is parsed, so it
                    // appears even when the account is then rejected below.
                    ToastUtil.show(result.getMessage());
                    User rs = new User();
                    BeanPopulator.getObject(result.getData(), rs);
                    // Only userType 1 is saved: mixP becomes the stored password on the object and
                    // in MMKV, the account becomes username, and the User goes into
                    // BaseService.user, the saved-login store and the MMKV key user as Gson JSON.
                    // loginTime is written as the current millis.
                    if (rs.getUserType() == 1) {
                        rs.setPassword(mixP);
                        MMKV.defaultMMKV().putString("password", mixP);
                        MMKV.defaultMMKV().putString("username", account);
                        BaseService.user = rs;
                        saveValue("loginTime", Long.toString(System.currentTimeMillis()));
                        saveLoginUser(rs);
                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(rs));
                        httpCallBack.onSuccess(rs);
                    } else {
                        // A successful reply for any other userType is reported as a failure, so
                        // onFail receives result code 1 with the server message.
                        httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                    }
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors use the no-argument onError, so the exception does not reach the caller.
                httpCallBack.onError();
            }
        });
    }


    public void cnamePersonImage(String userIdByurl, HttpCallBack httpCallBack) {
        // Looks up another user: the URL ends in the caller's own uid, and query_uid carries the
        // target.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.cnamePersonImage) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("query_uid", userIdByurl);
        XUtil.Post(urlstr, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Gson parses the text into BaseEntity<User> with a TypeToken, so data is already
                // a User, unlike the LinkedTreeMap plus BeanPopulator route used elsewhere.
                BaseEntity<User> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<User>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }


    public void deleteJPAlias(String alias, HttpCallBack httpCallBack) {
        // Needs a saved user for the URL; the alias goes in the body.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.deleteJPAlias) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put(ALIAS, alias);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // httpCallBack may be null; both paths check it first, so fire-and-forget calls
                // are allowed.
                if (httpCallBack != null) {
                    if (result.getResult() == 1) {
                        httpCallBack.onSuccess(result.getMessage());
                    } else {
                        httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (httpCallBack != null) {
                    httpCallBack.onError();
                }
            }
        });
    }


    public void downLoadUpdate(String path, HttpCallBack back) {
        // The download URL is the download host plus path; path must supply any separator it
        // needs.
        String urlput = util.getDownHost() + path;
        if (CarApplication.isDebug()) { //debug
            urlput = urlput.replace(ApplicationConfig.getIntance().getPort(), "25606");
        } else {
            urlput = urlput.replace(ApplicationConfig.getIntance().getPort(), "443");
        }

        // The file is written under DownloadPathUtil.getDownPath(). Progress, waiting, cancel and
        // finish events are ignored, so only success with the File or an error reaches back.
        XUtil.DownLoadFile(urlput, DownloadPathUtil.getDownPath(), new Callback.ProgressCallback<File>() {

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }

            @Override
            public void onSuccess(File result) {
                back.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    public void errorUpload(String uri, String errorCode, String errorInfo, HttpCallBack httpCallBack) {
        // Posts an error report without a uid path suffix.
        String urlstr = util.getUrl(R.string.errorUpload);
        Map<String, Object> param = new HashMap<>();
        // Reads the static BaseService.user rather than getSavedUser, and adds uid only for a user
        // with a non-zero uid, so reports made before login go without it.
        if (user != null && user.getUid() != 0) {
            param.put("uid", user.getUid());
        }
        param.put("uri", uri);
        param.put("errorCode", errorCode);
        param.put("errorInfo", errorInfo);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // The callback is optional. A non-1 result goes to onFail with flag false, unlike
                // most calls here, which pass true.
                if (httpCallBack != null) {
                    if (result.getResult() == 1) {
                        httpCallBack.onSuccess(result.getMessage());
                    } else {
                        httpCallBack.onFail(result.getResult(), result.getMessage(), false);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (httpCallBack != null) {
                    httpCallBack.onError();
                }
            }
        });
    }


    public void findAdAll(Map<String, Object> data, HttpCallBack callBack) {
        // Posts the caller's map and parses the text reply itself.
        String urlstr = util.getUrl(R.string.findAdAll);
        XUtil.Post(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Only result 1 reaches onSuccess with the Ad list. A non-1 result, a null parse
                // or a parse exception ends without any callback, and the exception is only
                // printed.
                try {
                    BaseEntity<List<Ad>> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<List<Ad>>>() {
                    }.getType());
                    if (result != null) {
                        if (result.getResult() == 1) {
                            callBack.onSuccess(result.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void findAgentSMSTemplate(HttpCallBack httpCallBack) {
        // GET with no parameters to a uid-suffixed URL.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.findAgentSMSTemplate) + getSavedUser().getUid();
        XUtil.Get(urlstr, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Parsed as a list of plain strings; result 1 forwards the list and other codes go
                // to onFail.
                BaseEntity<List<String>> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<List<String>>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError();
            }
        });
    }

    public void findAllotRechange(Map<String, Object> data, HttpCallBack callBack) {
        // Posts the caller's map without a uid suffix.
        String urlstr = util.getUrl(R.string.findAllotRechange);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<ArrayList>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList> result) {
                // Raw ArrayList generics make this an unchecked assignment. Gson builds untyped
                // JSON objects as LinkedTreeMap, so each element is a map that BeanPopulator
                // copies into a bean.
                ArrayList<LinkedTreeMap<String, Object>> rs1 = result.getData();
                List<AllotRechargeBean> rs2 = new ArrayList<>();
                // The result code is not checked, and a null data list yields an empty list that
                // still goes to onSuccess.
                if (rs1 != null) {
                    Log.d("AllotRechargeBean", "onSuccess: " + rs1);
                    for (int i = 0; i < rs1.size(); i++) {
                        AllotRechargeBean bean = new AllotRechargeBean();
                        BeanPopulator.getObject(rs1.get(i), bean);
                        rs2.add(bean);
                    }
                }
                callBack.onSuccess(rs2);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void findBankCardByUid(HttpCallBack callBack) {
        // No uid in the URL and a null parameter map.
        String urlstr = util.getUrl(R.string.findBankCardByUid);
        Map<String, Object> param = null;
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<ArrayList<LinkedTreeMap<String, Object>>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<LinkedTreeMap<String, Object>>> result) {
                // onSuccess fires only for result 1 with non-null data; any other reply produces
                // no callback at all.
                if (result.getResult() == 1) {
                    ArrayList<LinkedTreeMap<String, Object>> rs1 = result.getData();
                    List<BankCardEntity> rs2 = new ArrayList<>();
                    if (rs1 != null) {
                        for (LinkedTreeMap<String, Object> item : rs1) {
                            BankCardEntity rs = new BankCardEntity();
                            BeanPopulator.getObject(item, rs);
                            rs2.add(rs);
                        }
                        callBack.onSuccess(rs2);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    public void findCallRecordPageList(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Posts the paging map to a uid-suffixed URL.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.findCallRecordPageList) + getSavedUser().getUid();
        XUtil.Post(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Gson parses straight into a typed call-record list; result 1 forwards it and
                // other codes go to onFail with flag true.
                BaseEntity<List<ProcomCallrecordEntity>> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<List<ProcomCallrecordEntity>>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the exception reaches the caller; the callback flag is dropped.
                httpCallBack.onError(ex);
            }
        });
    }

    public void findLocationInfo(double lat, double lng, HttpCallBack callBack) {
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.findLocationInfo) + getSavedUser().getUid();
        // Coordinates go as doubles under lng and lat, unlike sendLocation, which sends strings.
        Map<String, Object> param = new HashMap<>();
        param.put("lng", lng);
        param.put("lat", lat);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> result) {
                // Result 1 maps the data into a LocationInfoDto; other codes go to onFail with
                // flag false.
                if (result.getResult() == 1) {
                    LinkedTreeMap<String, Object> rs1 = result.getData();
                    LocationInfoDto rs2 = new LocationInfoDto();
                    BeanPopulator.getObject(rs1, rs2);
                    callBack.onSuccess(rs2);
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void findSalesRechange(Map<String, Object> data, HttpCallBack callBack) {
        // Same shape as findAllotRechange but builds ProcomMissBean items; a missing list still
        // gives an empty list on onSuccess.
        String urlstr = util.getUrl(R.string.findSalesRechange);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<ArrayList>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList> result) {
                ArrayList<LinkedTreeMap<String, Object>> rs1 = result.getData();
                List<ProcomMissBean> rs2 = new ArrayList<>();
                if (rs1 != null) {
                    Log.d("ProcomMissBean", "onSuccess: " + rs1.toString());
                    for (int i = 0; i < rs1.size(); i++) {
                        ProcomMissBean bean = new ProcomMissBean();
                        BeanPopulator.getObject(rs1.get(i), bean);
                        rs2.add(bean);
                    }
                }
                callBack.onSuccess(rs2);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void findSmsRecordPageList(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Posts the paging map to a uid-suffixed URL.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.findSmsRecordPageList) + getSavedUser().getUid();
        XUtil.Post(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Parses into a typed SMS-record list with the same result-1 routing as
                // findCallRecordPageList.
                BaseEntity<List<ProcomSmsrecordEntity>> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<List<ProcomSmsrecordEntity>>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public void findWXSupportBank(HttpCallBack callBack) {
        String urlstr = util.getUrl(R.string.findWXSupportBank);
        // Posts with no parameters.
        XUtil.Post(urlstr, null, new MyCallBack<BaseEntity<Map<String, String>>>() {
            @Override
            public void onSuccess(BaseEntity<Map<String, String>> result) {
                // The data is a map, and only its keys are passed on, copied into a new list in
                // the map's iteration order. A non-1 result produces no callback.
                if (result.getResult() == 1) {
                    List<String> list = new ArrayList<>();
                    list.addAll(result.getData().keySet());
                    callBack.onSuccess(list);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }


    public String getAPIServer() {
        // Returns the API host string from util without any network call.
        return util.getAPIHost();
    }

    public Address getAddress() {
        // Reads the stored Address from the shared-preference helper using the inherited context.
        return shareUtil.getAddress(context);
    }

    public void getBankInfoList(Map<String, String> data, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.getBankInfoList) + getSavedUser().getUid();
        XUtil.Post(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Parses branch entries as a typed list. The error path checks for a null
                // callback; the success path calls it directly.
                BaseEntity<List<BranchInfoEntity>> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<List<BranchInfoEntity>>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (httpCallBack != null) {
                    httpCallBack.onError();
                }
            }
        });
    }

    public void getBankNameList(Map<String, String> data, HttpCallBack httpCallBack) {
        // Sends the map as GET query parameters to a uid-suffixed URL.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.getBankNameList) + getSavedUser().getUid();
        XUtil.Get(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Parses the bank names into a typed list of BankInfoEntity, with the usual
                // result-1 routing.
                BaseEntity<List<BankInfoEntity>> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<List<BankInfoEntity>>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (httpCallBack != null) {
                    httpCallBack.onError();
                }
            }
        });
    }

    /**
     * 修改手机号发送验证码
     */
    public void getChangePhoneCode(String phone, int userType, String didr, int isRobot, HttpCallBack callBack) {
        // The phone is checked on the device before any request: an empty value shows one toast, a
        // value failing StringUtil.isPhone shows another, and both return without calling back.
        String urlstr = util.getUrl(R.string.changePhoneSendCode);
        Map<String, Object> param = new HashMap<>();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号码");
            return;
        } else {
            if (!StringUtil.isPhone(phone)) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
        }
        // The caller's userType is sent as type, while userType itself is fixed to 1; didr goes as
        // uuid and isRobot as x.
        param.put("type", userType);
        param.put("phone", phone);
        param.put("uuid", didr);
        param.put("userType", 1);
        param.put("x", isRobot);

        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // The entity is forwarded unchecked and its result code logged afterwards.
                callBack.onSuccess(result);
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The toast is shown only when the inherited context is set; the callback is
                // notified either way.
                if (context != null) {
                    ToastUtil.show("服务异常");
                }
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 查询中国银行订单信息
     */
    public void getChinaBankOrderInfo(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.getChinaBankOrderInfo) + getSavedUser().getUid();
        // fastjson2 builds the request JSON and Gson parses the reply into
        // BaseEntity<ChinaBankOrderInfoEntity>; result 1 forwards only the data.
        XUtil.PostList(urlstr, JSONObject.toJSONString(data), new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseEntity<ChinaBankOrderInfoEntity> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<ChinaBankOrderInfoEntity>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public String getCurrentCity() {
        // Reads the value stored under cityName; nothing here fetches it from the network.
        return shareUtil.getValue("cityName", context);
    }


    /**
     * 获取验证码
     */
    public void getForetUpdatePhoneCode(String phone, int userType, String didr, int isRobot, HttpCallBack callBack) {
        // Same checks and fields as getChangePhoneCode, only sent to the getForetUpdatePhoneCode
        // endpoint.
        String urlstr = util.getUrl(R.string.getForetUpdatePhoneCode);
        Map<String, Object> param = new HashMap<>();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号码");
            return;
        } else {
            if (!StringUtil.isPhone(phone)) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
        }
        param.put("type", userType);
        param.put("phone", phone);
        param.put("uuid", didr);
        param.put("userType", 1);
        param.put("x", isRobot);

        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                callBack.onSuccess(result);
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (context != null) {
                    ToastUtil.show("服务异常");
                }
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    public String getHost() {
        // Returns the download host, the same base that downLoadUpdate prefixes to its path.
        return util.getDownHost();
    }

    public String getImgServer() {
        // Returns the image host from util.
        return util.getImgHost();
    }

    public void getMessege(Map<String, Object> data, int type, HttpCallBack callBack) {
        String urlstr = util.getUrl(R.string.getMessage);
        // Writes loginType pass to MMKV before the request goes out, so it is set even if the call
        // fails.
        MMKV.defaultMMKV().putString("loginType", "pass");
        // Mutates the caller's map, fixing userType to 1 and adding the given type.
        data.put("userType", 1);
        data.put("type", type);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                callBack.onSuccess(result);
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (context != null) {
                    ToastUtil.show("服务异常");
                }
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void getMiniProgramImg(Map<String, ?> data, HttpCallBack httpCallBack) {
        // Posts the wildcard-typed map and parses the reply into BaseEntity<String>.
        String urlstr = util.getUrl(R.string.getMiniProgramImg);
        XUtil.Post(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseEntity<String> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<String>>() {
                }.getType());
                // Result 1 forwards the whole entity, not just the data string; errors keep only
                // the exception.
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void getMotorcadeInfo(int motorcadeId, HttpCallBack callBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.getMotorcadeInfo) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        // The fleet id is sent as an integer under motorcadeId; the reply parses into
        // MotorcadeInfoEntity.
        param.put("motorcadeId", motorcadeId);
        XUtil.Post(urlstr, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseEntity<MotorcadeInfoEntity> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<MotorcadeInfoEntity>>() {
                }.getType());
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getData());
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    /**
     * 查询车队列表
     */
    public void getMotorcadeList(HttpCallBack callBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.getMotorcadeList) + getSavedUser().getUid();
        XUtil.Post(urlstr, null, new MyCallBack<BaseEntity<ArrayList>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList> result) {
                // As in findBankCardByUid, only result 1 with a non-null list reaches onSuccess;
                // other replies produce no callback.
                if (result.getResult() == 1) {
                    ArrayList<LinkedTreeMap<String, Object>> rs1 = result.getData();
                    List<MotorcadeEntity> rs2 = new ArrayList<>();
                    if (rs1 != null) {
                        for (LinkedTreeMap<String, Object> item : rs1) {
                            MotorcadeEntity rs = new MotorcadeEntity();
                            BeanPopulator.getObject(item, rs);
                            rs2.add(rs);
                        }
                        callBack.onSuccess(rs2);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    public String getNomalValue(String key, String def) {
        // Falls back to def whenever the stored value is null or empty, so a key that was never
        // saved returns def.
        String value = shareUtil.getValue(key, context);
        return !StringUtil.isNullOrEmpty(value) ? value : def;
    }

    public void getPhoneCodeOfForgot(String phone, int userType, HttpCallBack callBack) {
        // Unlike the other code-sending methods, no local phone check is made here.
        String urlstr = util.getUrl(R.string.getPhoneCodeOfForgot);
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        // userType is fixed to 1 and the argument named userType is sent as type.
        param.put("userType", 1);
        param.put("type", userType);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // The entity is forwarded whatever its result; the toast on error appears only
                // when context is set.
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (context != null) {
                    ToastUtil.show("服务异常");
                }
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * Overrides only to delegate to BaseService.
     */
    @Override
    public String getPhoneType() {
        return super.getPhoneType();
    }

    public void getPicLicenseCode(HttpCallBack httpCallBack) {
        String urlstr = util.getUrl(R.string.getPicLicenseCode);
        // Gson maps the reply straight into PicLicenseResultEntity. Only its data goes to
        // onSuccess, no result code is checked, and the callback may be null.
        XUtil.Get(urlstr, null, new MyCallBack<PicLicenseResultEntity>() {
            @Override
            public void onSuccess(PicLicenseResultEntity result) {
                if (httpCallBack != null) {
                    httpCallBack.onSuccess(result.getData());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (httpCallBack != null) {
                    httpCallBack.onError();
                }
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param account 账号
     * @param typ     类型
     * @param callBack
     */
    public void getRegisterPhoneCode(String account, int typ, String uuid, int x, HttpCallBack callBack) {
        // Same local phone checks as getChangePhoneCode.
        String urlstr = util.getUrl(R.string.getsSndCode);
        Map<String, Object> param = new HashMap<>();

        if (TextUtils.isEmpty(account)) {
            ToastUtil.show("请输入手机号码");
            return;
        } else {
            if (!StringUtil.isPhone(account)) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
        }

        // typ fills both type and userType here, unlike getChangePhoneCode, which fixes userType
        // to 1.
        param.put("type", typ);
        param.put("phone", account);
        param.put("uuid", uuid);
        param.put("userType", typ);
        param.put("x", x);

        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // The entity is forwarded unchecked and its code logged.
                callBack.onSuccess(result);
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (context != null) {
                    ToastUtil.show("服务异常");
                }
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void getSubscribeSilence(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.getSubscribeSilenceTotal) + getSavedUser().getUid();
        XUtil.Post(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {

                // A null body goes to onFail with -999 and a fixed failure text; a parsed body
                // uses the usual result-1 routing.
                if (s != null) {

                    BaseEntity<String> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<String>>() {
                    }.getType());

                    if (result.getResult() == 1) {
                        httpCallBack.onSuccess(result);
                    } else {
                        httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                    }
                } else {
                    httpCallBack.onFail(-999, "失败", true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors pass the exception's toString text to the string onError.
                httpCallBack.onError(ex.toString(), isOnCallback);
            }
        });
    }

    public void getUserDetail(HttpCallBack callback) {
        // Posts with no parameters and no uid in the URL.
        String urlstr = util.getUrl(R.string.getUserDetail);
        XUtil.Post(urlstr, null, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> result) {
                // Result 1 copies the data into a new UserDetail; other codes go to onFail with
                // flag false. The code is logged after either branch.
                if (result.getResult() == 1) {
                    UserDetail userDetail = new UserDetail();
                    BeanPopulator.getObject(result.getData(), userDetail);
                    callback.onSuccess(userDetail);
                } else {
                    callback.onFail(result.getResult(), result.getMessage(), false);
                }
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }
        });
    }

    public void getUserMoney(Context context, HttpCallBack callBack) {
        // The context argument is not read here.
        String urlstr = util.getUrl(R.string.getUsersMoney);
        XUtil.Post(urlstr, null, new MyCallBack<BaseEntity<UsersMoneyEnitiy>>() {
            @Override
            public void onSuccess(BaseEntity<UsersMoneyEnitiy> result) {
                // Forwards the data whatever the result code, so a failed reply can hand over
                // null.
                callBack.onSuccess(result.getData());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    public VersionInfo getVersionInfo() {
        // Returns the VersionInfo held by the shared-preference helper.
        return shareUtil.getVersion();
    }

    public void getWechatRegisterPhoneCode(boolean b, String phone, int type, String uuid, int isRobot, HttpCallBack callBack) {
        // Same local phone checks as the other code senders.
        String urlstr = util.getUrl(R.string.getsWxSndCode);
        Map<String, Object> param = new HashMap<>();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号码");
            return;
        } else {
            if (!StringUtil.isPhone(phone)) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
        }

        // type fills both type and userType, and b is sent as wx_retrieve_old_user.
        param.put("type", type);
        param.put("phone", phone);
        param.put("uuid", uuid);
        param.put("userType", type);
        param.put("x", isRobot);
        param.put("wx_retrieve_old_user", b);

        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // The entity is forwarded unchecked and its code logged.
                callBack.onSuccess(result);
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (context != null) {
                    ToastUtil.show("服务异常");
                }
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * 赠送用户套餐
     *
     * @param back
     */
    public void giveUserSet(HttpCallBack back) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.giveUserSet) + getSavedUser().getUid();
        // PostJson gets a null body, so only the uid in the path identifies the request; the reply
        // is forwarded raw.
        XUtil.PostJson(urlstr, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                back.onSuccess(s);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });

    }


    public void goodsLoaded(String orderId, HttpCallBack httpCallBack) {
        // The order id goes as a form field and the URL carries no uid, unlike truckLoaded.
        String urlstr = util.getUrl(R.string.goodsLoaded);
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // The entity is forwarded whatever its result code.
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex, isOnCallback);
            }
        });
    }


    public void indexNotices(Map<String, String> data, HttpCallBack httpCallBack) {
        // The map goes as GET query parameters; the reply text is forwarded unparsed.
        String urlstr = util.getUrl(R.string.indexNotices);
        XUtil.Get(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                httpCallBack.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex, isOnCallback);
            }
        });
    }

    public void login(Map<String, String> mapAvg, Context context, HttpCallBack callBack) {
        // Holds the context weakly so the pending request does not keep an Activity alive; it is
        // read only when the server returns -129.
        WeakReference<Context> weakReference = new WeakReference(context);
        // Stamps client and device fields into the caller's map in place, so a reused map keeps
        // them.
        mapAvg.put(OS, ANDROID);
        mapAvg.put(CHANNEL, "hmc");
        mapAvg.put(OAID, MMKV.defaultMMKV().getString(OAID, ""));
        mapAvg.put(ANDROID_ID, MMKV.defaultMMKV().getString(ANDROID_ID, ""));
        mapAvg.put(IMEI, MMKV.defaultMMKV().getString(IMEI, ""));
        mapAvg.put("userType", "1");
        mapAvg.put("deviceCode", DeviceIdUtil.getDeviceId(CarApplication.getInstance()));
        // loginType is written to MMKV and then read straight back into the request, so the
        // request carries pass.
        MMKV.defaultMMKV().putString("loginType", "pass");
        mapAvg.put("loginType", MMKV.defaultMMKV().getString("loginType", ""));
        String urlstr = util.getUrl(R.string.login);
        // Sets XUtil's sign-null flag to false before this request goes out.
        XUtil.setSignNull(false);
        XUtil.Post(urlstr, mapAvg, new MyCallBack<BaseEntity<LinkedTreeMap>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap> result) {
                if (result.getResult() == 1) {
                    User rs = new User();
                    BeanPopulator.getObject(result.getData(), rs);
                    // Only userType 1 is persisted, but other accounts still reach onSuccess,
                    // unlike cmpassportToken, which sends them to onFail.
                    if (rs.getUserType() == 1) {
                        rs.setPassword(mapAvg.get("password"));
                        // A token at the top level of the response replaces whatever the populated
                        // User holds; a null or empty one leaves it.
                        if (!StringUtil.isNullOrEmpty(result.getToken())) {
                            rs.setToken(result.getToken());
                        }
                        // BaseService.user is set first, then the saved-login store, auth state,
                        // JSON copy, loginTime and credentials. The uid-suffixed calls need this
                        // saved user before they send anything.
                        BaseService.user = rs;
                        saveLoginUser(rs);
                        MMKV.defaultMMKV().putInt("user_auth_state", rs.getAuth());
                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(rs));
                        saveValue("loginTime", Long.toString(System.currentTimeMillis()));
                        MMKV.defaultMMKV().putString("password", mapAvg.get("password"));
                        MMKV.defaultMMKV().putString("username", mapAvg.get("username"));
                    }
                    callBack.onSuccess(rs);
                } else if (result.getResult() == -129) {
                    // APP 版本问题
                    if (weakReference.get() instanceof Activity) {
                        // The update check runs only while the weak reference still holds an
                        // Activity, and this branch reports onFail with flag false, while other
                        // failure codes use true.
                        UpdateManager.getInstance().checkUpdateApp(true);
                    }
                    callBack.onFail(result.getResult(), result.getMessage(), false);
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void loginByQq(String code, final HttpCallBack back) {
        // The code goes into the query string together with type=1, with no body.
        String urlstr = util.getUrl(R.string.loginByQq);
        urlstr += "?code=" + code + "&type=1";
        XUtil.Post(urlstr, null, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // A null entity ends with no callback; otherwise the entity is forwarded whatever
                // its result.
                if (result != null) {
                    DebugLog.logError("UserService", "    result" + result.getResult());
                    back.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }
        });
    }


    public void logout(HttpCallBack callBack) {
        // Only the server is told; this method clears no saved user data itself.
        String urlstr = util.getUrl(R.string.logout);
        XUtil.Post(urlstr, null, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> result) {
                // The callback is optional on both the success and the error path.
                if (callBack != null) {
                    if (result.getResult() == 1) {
                        callBack.onSuccess(result);
                    } else {
                        callBack.onFail(result.getResult(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (callBack != null) {
                    callBack.onError(ex, isOnCallback);
                }
            }
        });
    }

    /**
     * 修改手机号
     */
    public void modifyPhone(Map<String, Object> data, HttpCallBack callBack) {
        // Posts the caller's map and forwards the entity whatever its result code.
        String urlstr = util.getUrl(R.string.modifyPhone);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 修改手机号发送手机验证码
     */
    public void modifyPhoneSendCode(Map<String, Object> data, int sendFlag, HttpCallBack callBack) {
        // Mutates the caller's map by setting type to sendFlag. Errors show a toast when context
        // is set and then notify the callback.
        String urlstr = util.getUrl(R.string.modifyPhoneSendCode);
        data.put("type", sendFlag);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (context != null) {
                    ToastUtil.show("服务异常");
                }
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 加入车队申请
     */
    public void motorcadeApply(int motorcadeId, String mark, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeApply) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("motorcadeId", motorcadeId);
        // The mark text goes under remarks.
        param.put("remarks", mark);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队申请回复
     */
    public void motorcadeApplyReply(int applyId, int status, String mark, HttpCallBack httpCallBack) {
        // The apply id goes under the key applayId, together with the reply status and remarks.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeApplyReply) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("applayId", applyId);
        param.put("status", status);
        param.put("remarks", mark);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队申请列表
     */
    public void motorcadeApplySelet(int motorcadeId, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeApplySelet) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("motorcadeId", motorcadeId);
        XUtil.Post(urlstr, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(final String s) {
                // Parses a typed ApplySeletEntity list, the same item type that
                // motorcadeMyInviteList uses.
                BaseEntity<List<ApplySeletEntity>> result = GsonUtils.fromJson(s,
                        new TypeToken<BaseEntity<List<ApplySeletEntity>>>() {
                        }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队解散
     */
    public void motorcadeDissolution(int motorcadeId, HttpCallBack callBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeDissolution) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("motorcadeId", motorcadeId);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    // Only the message text goes to onSuccess, not the entity.
                    callBack.onSuccess(result.getMessage());
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    /**
     * 车队邀约寻找用户
     */
    public void motorcadeFindUser(int motorcadeId, String phone, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeFindUser) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("motorcadeId", motorcadeId);
        // The phone number is sent under tel, and the reply parses into the nested
        // MotorcadeInfoEntity.Users type.
        param.put("tel", phone);
        XUtil.Post(urlstr, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseEntity<MotorcadeInfoEntity.Users> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<MotorcadeInfoEntity.Users>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队邀约查看我的邀约信息
     */
    public void motorcadeInviteCount(HttpCallBack httpCallBack) {
        // GET with no parameters; result 1 forwards the whole entity, so callers read the count
        // from it.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeInviteCount) + getSavedUser().getUid();
        XUtil.Get(urlstr, null, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队邀约
     */
    public void motorcadeInviteJoin(int motorcadeId, int motorcadeUserId,
                                    String mark, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeInviteJoin) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("motorcadeId", motorcadeId);
        // The member id argument is sent as inviteUid.
        param.put("inviteUid", motorcadeUserId);
        param.put("remarks", mark);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队邀约回复
     */
    public void motorcadeInviteReply(int applyId, int status, String mark,
                                     HttpCallBack httpCallBack) {
        // Same applayId, status and remarks keys as motorcadeApplyReply, sent to the invite-reply
        // endpoint.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeInviteReply) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("applayId", applyId);
        param.put("status", status);
        param.put("remarks", mark);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队查询我收到的邀约列表
     */
    public void motorcadeMyInviteList(HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeMyInviteList) + getSavedUser().getUid();
        // GET with no parameters, parsed into the same ApplySeletEntity list used for
        // applications.
        XUtil.Get(urlstr, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseEntity<List<ApplySeletEntity>> result = GsonUtils.fromJson(s,
                        new TypeToken<BaseEntity<List<ApplySeletEntity>>>() {
                        }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队移除成员
     */
    public void motorcadeRemoveMembers(int motorcadeId, int motorcadeUserId,
                                       HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeRemoveMembers) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        // Sends the fleet id and the member's motorcadeUserId; result 1 forwards the entity.
        param.put("motorcadeId", motorcadeId);
        param.put("motorcadeUserId", motorcadeUserId);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队保存
     */
    public void motorcadeSave(String name, String desc, HttpCallBack callBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeSave) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("name", name);
        param.put("desc", desc);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // Result 1 passes the message; other codes send the message to the string onError
                // rather than to onFail.
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getMessage());
                } else {
                    callBack.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    /**
     * 车队搜索
     */
    public void motorcadeSearch(String code, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeSearch) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        // The search code is sent as motorcadeNum, and a match parses into a single
        // MotorcadeEntity.
        param.put("motorcadeNum", code);
        XUtil.Post(urlstr, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseEntity<MotorcadeEntity> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<MotorcadeEntity>>() {
                }.getType());
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result.getData());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队退出
     */
    public void motorcadeSignOut(int motorcadeId, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeSignOut) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("motorcadeId", motorcadeId);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    // Success hands over the message text only.
                    httpCallBack.onSuccess(result.getMessage());
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 车队转移队长
     */
    public void motorcadeTransferLeader(int motorcadeId, int motorcadeUserId, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.motorcadeTransferLeader) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("motorcadeId", motorcadeId);
        // Sends the fleet id and the id of the member taking over; result 1 forwards the whole
        // entity.
        param.put("motorcadeUserId", motorcadeUserId);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public void motorcade_getMotorcadeByCompanyId(HttpCallBack back) {
    }

    public void numberPay(Map<String, Object> data, HttpCallBack back) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.chinaBankProxyPay) + getSavedUser().getUid();
        // The request is serialised with fastjson2 and the reply parsed with Gson. Result 1
        // forwards the whole entity, and other codes go to onFail with flag false.
        XUtil.PostList(urlstr, JSON.toJSONString(data), new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseEntity<ChinaBankOrderInfoEntity> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<ChinaBankOrderInfoEntity>>() {
                }.getType());
                if (result.getResult() == 1) {
                    back.onSuccess(result);
                } else {
                    back.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }


    public void postContactSMS(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.postContactSMS) + getSavedUser().getUid();
        // Posts the caller's map to a uid-suffixed URL with the usual result-1 routing.
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public void postContactTel(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.postContactTel) + getSavedUser().getUid();
        // Same routing as postContactSMS, sent to the telephone-contact endpoint.
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public void pushCallback(String pushId, String messageId, String registrationId,
                             String alias, String channel, HttpCallBack httpCallBack) {
        // A saved user is required, but its uid goes in the body here, not in the URL.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.pushCallback);
        Map<String, Object> param = new HashMap<>();
        // The pushId argument is sent as pushNotificationId, while registrationId is sent twice,
        // under registrationId and under pushId.
        param.put("pushNotificationId", pushId);
        param.put("messageId", messageId);
        param.put("registrationId", registrationId);
        param.put(ALIAS, alias);
        param.put("channel", channel);
        param.put("pushId", registrationId);
        param.put("uid", getSavedUser().getUid());

        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // Non-1 results go to onFail with flag false.
                if (result.getResult() == 1) {
                    httpCallBack.onSuccess(result);
                } else {
                    httpCallBack.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 推送欢迎语
     */
    public void pushWelcomedPush(Map<String, String> data, HttpCallBack callBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.pushWelcomedPush) + getSavedUser().getUid();
        // The map goes as GET parameters; result 1 passes the message and other codes go to
        // onFail.
        XUtil.Get(urlstr, data, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getMessage());
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    public void queryUserStatus(Map<String, Object> data, HttpCallBack callBack) {
        // Posts the caller's map without a uid.
        String urlstr = util.getUrl(R.string.queryUserStatus);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> result) {
                // Result 1 hands over the raw LinkedTreeMap data; other codes go to onFail with
                // flag false.
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getData());
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void rechargeByAd(Map<String, Object> data, HttpCallBack httpCallBack) {
        String urlstr = util.getUrl(R.string.rechargeByAd);
        // The uid is read through getUserService() rather than through this instance.
        urlstr += getUserService().getSavedUser().getUid();
        XUtil.Post(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The reply string is forwarded unparsed, and errors keep only the exception.
                httpCallBack.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public void register(Map<String, Object> data, HttpCallBack callBack) {
        // Posts the registration map and forwards the entity whatever its result, logging the code
        // afterwards.
        String urlstr = util.getUrl(R.string.createAccount);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> result) {
                callBack.onSuccess(result);
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void registerByOut(Map<String, String> data, HttpCallBack callBack) {
        // GetJson sends the map and the raw reply is forwarded.
        String urlstr = util.getUrl(R.string.registerByOut);
        XUtil.GetJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }


    public void resetPass(Map<String, Object> data, HttpCallBack back) {
        // Posts the reset form as the caller built it.
        String urlstr = util.getUrl(R.string.resetPass);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // Same -2 rule as changePass: -2 goes to onFail with an empty message and flag
                // false, and every other code goes to onSuccess.
                if (result.getResult() == -2) {
                    back.onFail(result.getResult(), "", false);
                    return;
                }
                back.onSuccess(result);
                DebugLog.logError("res", urlstr + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }
        });
    }


    public void saveAddress(Address address) {
        // Stores the Address in the shared-preference helper, and getAddress reads it back.
        shareUtil.saveAddress(address, context);
    }

    // 保存代理人付款方式
    public void saveAgentPaymentType(int type, HttpCallBack callBack) {
        // The type is sent as commissionType; the raw reply is forwarded without parsing.
        String urlstr = util.getUrl(R.string.saveAgentPaymentType);
        Map<String, Object> param = new HashMap<>();
        param.put("commissionType", type);
        XUtil.Post(urlstr, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    public void saveValue(String key, String val) {
        // Writes into the shared-preference helper; the login paths use it for loginTime.
        shareUtil.saveValue(key, val, context);
    }


    public void saveVersionInfo(VersionInfo version) {
        // Persists the VersionInfo that getVersionInfo returns.
        shareUtil.saveVersion(version);
    }


    public void scanQtCode(Map<String, Object> data, HttpCallBack callBack) {
        // Posts the scanned data and forwards the entity unchecked.
        String urlstr = util.getUrl(R.string.scanQtCode);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    public void sendLocation(String lng, String lat, HttpCallBack callBack) {
        // Returns silently when either coordinate string is null or empty, before any URL is
        // built.
        if (StringUtil.isNullOrEmpty(lng) || StringUtil.isNullOrEmpty(lat)) {
            return;
        }
        String urlstr = util.getUrl(R.string.sendLocation);
        Map<String, Object> param = new HashMap<>();
        param.put("lng", lng);
        param.put("lat", lat);
        // The uid goes into the body; with no saved user the method returns without calling back.
        User user = getSavedUser();
        if (user != null) {
            param.put("uid", user.getUid());
        } else {
            return;
        }

        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // Only -2 is failure, as in changePass; every other code goes to onSuccess.
                if (result.getResult() == -2) {
                    callBack.onFail(result.getResult(), "", false);
                    return;
                }
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }

        });
    }


    /**
     * 设置别名和 registrationId
     *
     * @param channel
     * @param alias
     * @param registrationId
     */
    public void setCommonAliasRegistrion(String channel, String alias, String registrationId) {
        User user = UserService.getUserService().getSavedUser();
        // Needs a saved user with a positive uid; otherwise nothing is sent.
        if (user == null || user.getUid() <= 0) {
            return;
        }
        // Replaces the inherited util with a fresh MyHttpUtil before building the URL, and that
        // replacement stays on this instance for later calls.
        util = new MyHttpUtil();
        String urlstr = util.getUrl(R.string.setCommonAliasRegistrion) + user.getUid();
        Map map = new HashMap(4);
        String phoneType = phoneTypeExchange(RomUtils2.getName());
        map.put(PHONE_TYPE, phoneType);
        map.put(CHANNEL, channel);
        // The alias gets the uid appended, so push_ with uid 42 becomes push_42, while a null
        // alias stays null.
        map.put(ALIAS, alias == null ? null : alias + user.getUid());
        map.put(REGISTRATION_ID, registrationId);
        // Results are only logged; there is no caller callback, and a null entity is ignored.
        XUtil.PostList(urlstr, JSONObject.toJSONString(map), new MyCallBack<BaseEntity<Object>>() {
            @Override
            public void onSuccess(BaseEntity<Object> result) {
                if (result == null) {
                    return;
                }
                Log.d("setCommonAliasSuccess", result.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("onError", ex.toString());
            }
        });
    }

    public void setJPAlias(String uid, String registrationId) {
        // Takes the uid as a caller-supplied string instead of reading the saved user, and also
        // swaps in a fresh MyHttpUtil.
        util = new MyHttpUtil();
        String urlstr = util.getUrl(R.string.setJPAlias) + uid;
        Map map = new HashMap();
        String phoneType = phoneTypeExchange(RomUtils2.getName());
        map.put(PHONE_TYPE, phoneType);
        map.put(CHANNEL, "jPush");
        // The alias is alias_jp_ plus the uid, so uid 42 gives alias_jp_42; the channel is a fixed
        // string.
        map.put(ALIAS, "alias_jp_" + uid);
        map.put(REGISTRATION_ID, registrationId);
        XUtil.PostList(urlstr, JSONObject.toJSONString(map), new MyCallBack<BaseEntity<Object>>() {
            @Override
            public void onSuccess(BaseEntity<Object> result) {
                if (result == null) {
                    return;
                }
                Log.d("setJPAliasSuccess", result.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("onError", ex.toString());
            }
        });
    }

    /**
     * Overrides only to delegate to BaseService.
     */
    @Override
    public void setPhoneType() {
        super.setPhoneType();
    }

    public void settingSubscribeSilence(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.settingSubscribeSilence) + getSavedUser().getUid();
        XUtil.Post(urlstr, data, new MyCallBack<String>() {


            @Override
            public void onSuccess(String s) {

                // Mirrors getSubscribeSilence: a null body gives -999 with a fixed failure text,
                // but here every callback call is guarded against a null httpCallBack.
                if (s != null) {

                    BaseEntity result = GsonUtils.fromJson(s, new TypeToken<BaseEntity>() {
                    }.getType());

                    if (result.getResult() == 1) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    } else {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                        }
                    }
                } else {
                    if (httpCallBack != null) {
                        httpCallBack.onFail(-999, "失败", true);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (httpCallBack != null) {
                    httpCallBack.onError(ex.toString(), isOnCallback);
                }
            }
        });
    }

    public void signatureContract(Map<String, Object> data, HttpCallBack back) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.signatureContract) + getSavedUser().getUid();
        XUtil.PostJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                back.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the exception's message reaches the caller, and it may be null.
                back.onError(ex.getMessage());
            }
        });
    }


    public void subscribeAll(Map<String, Object> data, HttpCallBack back) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.subscribeAll) + getSavedUser().getUid();
        // Posts the map as JSON and forwards the raw reply; cancel and finish only defer to
        // MyCallBack.
        XUtil.PostJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                back.onSuccess(s);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    public void tokenParsingForRegister(int creatType, int uid, String codeForToken, HttpCallBack httpCallBack) {
        // Sends the token with fixed userType and systemType 1; creatType goes as registerType and
        // the uid goes in the body.
        String urlstr = util.getUrl(R.string.tokenParsingForRegister);
        Map<String, Object> param = new HashMap<>();
        param.put("cmpassport_token", codeForToken);
        param.put("userType", 1);
        param.put("systemType", 1);

        param.put("registerType", creatType);
        param.put("uid", uid);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Success forwards the entity unchecked, and errors lose the exception.
                httpCallBack.onError();
            }
        });
    }

    public void truckLoaded(String goodsOrderId, HttpCallBack httpCallBack) {
        // Reads the saved user through getUserService() and returns silently when there is none.
        User user = getUserService().getSavedUser();
        if (user == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.truckLoaded) + user.getUid();
        Map<String, Object> param = new HashMap<>();
        // The order id is sent under pGoodsOrderId, and the entity is forwarded unchecked.
        param.put("pGoodsOrderId", goodsOrderId);
        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex, isOnCallback);
            }
        });
    }

    public void unbundleUserPayli(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Posts the unbind form as the caller built it.
        String urlstr = util.getUrl(R.string.nunbundleUserByPayli);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // A null entity goes to onError with a fixed unbind-failure text; otherwise the
                // usual result-1 routing applies.
                if (result != null) {
                    if (result.getResult() == 1) {
                        httpCallBack.onSuccess(result);
                    } else {
                        httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                    }
                } else {
                    httpCallBack.onError("解绑失败");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }
        });
    }

    public void unbundleUserWx(Map<String, Object> data, HttpCallBack httpCallBack) {
        // Same handling as unbundleUserPayli, sent to the other unbind endpoint.
        String urlstr = util.getUrl(R.string.nunbundleUserByWx);
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result != null) {

                    if (result.getResult() == 1) {
                        httpCallBack.onSuccess(result);
                    } else {
                        httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                    }
                } else {
                    httpCallBack.onError("解绑失败");
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }
        });
    }

    public void unloadOver(String goodsOrderId, int unloadingFlag, HttpCallBack callBack) {
        // Builds its own MyHttpUtil and takes the uid from the static BaseService.user instead of
        // getSavedUser.
        String urlstr = new MyHttpUtil().getUrl(R.string.unloadOver) + BaseService.user.getUid();
        Map<String, Object> param = new HashMap<>();
        param.put("goodsOrderId", goodsOrderId);
        param.put("status", unloadingFlag);
        // goodsOrderId and status go in a JSON body; success forwards the entity unchecked and
        // errors pass only the exception message.
        XUtil.PostJson(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex.getMessage());
            }
        });
    }


    public void uploadChannelInfo(String pushId, String registrationId, String channel,
                                  String alias, HttpCallBack back) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String type = Build.MANUFACTURER;
        String name = Build.BRAND;
        // Picks the phoneType sent to the server. A manufacturer other than 4g or 5g is used as it
        // is. If the manufacturer is 4g or 5g, the brand is used unless it is also 4g or 5g; then
        // the ROM name is used, or MODEL/PRODUCT when that is empty, for example M1/p1.
        if (type.equalsIgnoreCase("4g") || type.equalsIgnoreCase("5g")) {
            if (name.equalsIgnoreCase("4g") || name.equalsIgnoreCase("5g")) {
                name = RomUtils2.getRomName();
                if (StringUtil.isNullOrEmpty(name)) {
                    name = Build.MODEL + "/" + Build.PRODUCT;
                }
            } else {
                name = Build.BRAND;
            }
        } else {
            name = Build.MANUFACTURER;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("pushId", pushId);
        data.put(PHONE_TYPE, name);
        data.put("registrationId", registrationId);
        data.put(CHANNEL, channel);
        data.put(ALIAS, alias);
        // channelUid is always sent as an empty string.
        data.put("channelUid", "");
        String urlstr = util.getUrl(R.string.uploadChannelInfo) + getSavedUser().getUid();
        Log.e("uploadChannelInfo", channel + "开始上传");
        // The map is serialised with fastjson2 for PostList. Start, error and finish are each
        // logged at error level with the channel name.
        XUtil.PostList(urlstr, JSON.toJSONString(data), new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                super.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
                Log.e("uploadChannelInfo", channel + "上传错误");
            }

            @Override
            public void onSuccess(BaseEntity<String> result) {
                Log.e("uploadChannelInfo", channel + "上传完成" + result.getResult());
                // Result 1 passes the message to onSuccess; other codes go to onFail with flag
                // false.
                if (result.getResult() == 1) {
                    back.onSuccess(result.getMessage());
                } else {
                    back.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }


    public void uploadFaceImg(String base64, int userType, HttpCallBack back) {
        // The base64 image goes under BASE64Map together with the caller's userType, with no uid
        // in the URL.
        String urlstr = util.getUrl(R.string.uploadImg);
        Map<String, Object> param = new HashMap<>();
        param.put("BASE64Map", base64);
        param.put("userType", userType);


        XUtil.Post(urlstr, param, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // Success calls the no-argument onSuccess, so nothing from the reply reaches the
                // caller.
                if (result.getResult() == 1) back.onSuccess();
                else {
                    back.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }
        });
    }

    public void uploadFaceMatch(Map<String, Object> data, HttpCallBack back) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.uploadFaceMatch) + getSavedUser().getUid();
        // Posts the face-match map as JSON; success uses the no-argument onSuccess and failures go
        // to onFail with flag false.
        XUtil.PostJson(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                if (result.getResult() == 1) back.onSuccess();
                else {
                    back.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }
        });
    }

    public void uploadSignature(Map<String, Object> data, HttpCallBack back) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.uploadSignature) + getSavedUser().getUid();
        // Posts the signature map as JSON; the raw reply is forwarded and errors pass only the
        // exception message.
        XUtil.PostJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                back.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex.getMessage());
            }
        });
    }

    /**
     * synchronized on this instance. The request is sent only when nothing is stored yet or more
     * than 20 * 60 * 1000 = 1,200,000 ms have passed; a last upload at 1,000,000 allows the next
     * send after 2,200,000.
     */
    public synchronized void uploadSysAppInfo(HttpCallBack back) {
        long upLoadTime = MMKV.defaultMMKV().getLong("refresh_app_version", 0L);
        long nowTime = System.currentTimeMillis();
        if (upLoadTime == 0 || nowTime - upLoadTime > 20 * 60 * 1000L) {
            String urlStr = util.getUrl(R.string.uploadSysAppInfo);
            // Notification permission is read from the application context, while the
            // LocationManager comes from the inherited context, which must be set.
            boolean hasPush = NotificationManagerCompat.from(CarApplication.getInstance()).areNotificationsEnabled();
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean hasGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean hasNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Map<String, Object> data = new HashMap<>();
            // Flags are sent as 1 or 0, and sys_os is fixed at 0. sys_version joins model and
            // release, so model M1 with release 13 gives M1-13.
            data.put(SYS_VERSION, Build.MODEL + "-" + Build.VERSION.RELEASE);
            data.put(APP_VERSION, NotificationUtil.getAppVersion());
            data.put(PUSH_ALLOW, hasPush ? 1 : 0);
            data.put(LOCATION_ALLOW, hasGps ? 1 : 0);
            data.put(NETWORK_STATUS, hasNetwork ? 1 : 0);
            data.put(SYS_OS, 0);

            XUtil.Post(urlStr, data, new MyCallBack<BaseEntity<Object>>() {
                @Override
                public void onSuccess(BaseEntity<Object> result) {
                    if (result != null && result.getResult() == 1) {
                        // The timestamp is stored only after a result-1 reply, so a failed upload
                        // is retried on the next call.
                        MMKV.defaultMMKV().putLong("refresh_app_version", nowTime);
                    }
                }
            });
        }
    }


    public void userEliminate(String content, HttpCallBack httpCallBack) {
        // Returns silently when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.userEliminate) + getSavedUser().getUid();
        Map<String, String> param = new HashMap<>();
        param.put("reason", content);
        // The reason goes as a GET parameter; the callback is optional on both paths.
        XUtil.Get(urlstr, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (httpCallBack != null) {
                    if (result.getResult() == 1) {
                        httpCallBack.onSuccess(result.getMessage());
                    } else {
                        httpCallBack.onFail(result.getResult(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (httpCallBack != null) {
                    httpCallBack.onError();
                }
            }
        });
    }


    public void userFunctionEnabled(HttpCallBack httpCallBack) {
        // GET with no parameters and no uid.
        String urlstr = util.getUrl(R.string.userFunctionEnabled);
        XUtil.Get(urlstr, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseEntity<FunctionEnabledResp> result = GsonUtils.fromJson(s, new TypeToken<BaseEntity<FunctionEnabledResp>>() {
                }.getType());
                // On result 1 the function list is written to MMKV through saveConfigToMMKV before
                // the data is handed over. Other codes produce no callback.
                if (result.getResult() == 1) {
                    result.getData().saveConfigToMMKV(result.getData().getFunctionList());
                    httpCallBack.onSuccess(result.getData());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public void viewCreateAndContract(Map<String, String> data, HttpCallBack callBack) {
        // Reads the saved user through getUserService() and returns silently when there is none.
        if (getUserService().getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.viewCreateAndContract) + getUserService().getSavedUser().getUid();
        // GetJson sends the map, and the raw reply and the bare exception are forwarded.
        XUtil.GetJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    public void viewCreateGuarenteeContract(Map<String, String> data, HttpCallBack callBack) {
        // Same flow as viewCreateAndContract against the guarantee-contract endpoint.
        if (getUserService().getSavedUser() == null) {
            return;
        }
        String urlstr = util.getUrl(R.string.viewCreateGuarenteeContract) + getUserService().getSavedUser().getUid();
        XUtil.GetJson(urlstr, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                callBack.onSuccess(s);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex);
            }
        });
    }

    public void wechatLogin(Map<String, Object> data, HttpCallBack callBack) {
        // Stamps the same client and device fields as login into the caller's map, but not
        // userType; type=1 rides in the URL instead.
        data.put(OS, ANDROID);
        data.put(CHANNEL, "hmc");
        data.put(OAID, MMKV.defaultMMKV().getString(OAID, ""));
        data.put(ANDROID_ID, MMKV.defaultMMKV().getString(ANDROID_ID, ""));
        data.put(IMEI, MMKV.defaultMMKV().getString(IMEI, ""));
        data.put("deviceCode", DeviceIdUtil.getDeviceId(CarApplication.getInstance()));
        // loginType wx is stored in MMKV and sent in the request, replacing the pass value that
        // login writes.
        MMKV.defaultMMKV().putString("loginType", "wx");
        data.put("loginType", "wx");
        String urlstr = util.getUrl(R.string.wechatLogin) + "?type=1";
        XUtil.Post(urlstr, data, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                // A null entity ends with no callback. The entity is forwarded unchecked, and no
                // user is saved here.
                if (result != null) {
                    callBack.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


}
