/*
 * Wraps the driver-side HTTP endpoints: each public method resolves an address through the
 * inherited util.getUrl, often appends the saved user's uid, sends the request through one XUtil
 * helper (form Post, Get, JSON PostJson, string-body PostList or multipart UpLoadFile) and passes
 * the outcome to the caller's callback. Replies are BaseEntity objects, typed either by the
 * MyCallBack generic or parsed by hand from raw text with a Gson TypeToken. Result code 1 is
 * success and its payload or message is forwarded; -6 shows the server text and logs the user out
 * through CarApplication without calling back; other codes go to onFail or onError. Methods that
 * need a uid return silently when no user is saved, and then no callback ever fires. getDriverInfo
 * also refreshes the stored login user and MMKV entries, and getTagList feeds push tags.
 */
package com.car.portalDriver.service;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.EmergencyContractResponse;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.AddressEntity;
import com.car.portalDriver.entity.BMTruckInfoEditDto;
import com.car.portalDriver.entity.BMTruckInfoEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.CarRegistrationEntity;
import com.car.portalDriver.entity.CarType;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.Company;
import com.car.portalDriver.entity.ContractResultEntity;
import com.car.portalDriver.entity.DriverInfoEntity;
import com.car.portalDriver.entity.DriverLicenseBackEntity;
import com.car.portalDriver.entity.DriverLicenseInfo;
import com.car.portalDriver.entity.DriverStatus;
import com.car.portalDriver.entity.IdCardInfo;
import com.car.portalDriver.entity.MyInfoVo;
import com.car.portalDriver.entity.NavigationCarInfoTypeEntity;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UserDetail;
import com.car.portalDriver.entity.UserMoneyLimit;
import com.car.portalDriver.entity.sign.SignInVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * Keeps no per-request state of its own. Every method starts an independent asynchronous request,
 * and results reach the caller only through the callback object passed in, on whatever thread
 * XUtil delivers them.
 */
public class DriverService extends BaseService {
    /**
     * Held weakly, so the instance can be collected once no caller keeps it. getDriverService then
     * builds a new one, so callers should not rely on getting the same object across calls.
     */
    private static WeakReference<DriverService> driverService;

    /**
     * Returns the cached instance while the weak reference still resolves. Otherwise it creates a
     * new instance and caches it.
     */
    public static DriverService getDriverService() {
        DriverService service = null == driverService ? null : driverService.get();
        if (null != service) {
            return service;
        }
        service = new DriverService();
        driverService = new WeakReference<>(service);
        return service;
    }

    /**
     * 添加紧急联系人
     */
    public void addEmergencyContract(String name, String phone, final HttpCallBack callBack) {
        // With no saved user the method returns before any request is made, so the callback is
        // never invoked and a waiting screen gets no answer.
        if (getSavedUser() == null)
            return;
        // The uid is joined directly onto the resolved string with no separator added here, so the
        // resolved value must already end where the uid belongs.
        String url = util.getUrl(R.string.url_add_emergency_contract) + getSavedUser().getUid();
        Map<String, String> map = new HashMap<>();
        map.put("contactName", name);
        map.put("tel", phone);

        // PostList sends the Gson-serialized map as a raw string body, such as
        // {"tel":"123","contactName":"Li"}. HashMap gives no key order, which JSON readers ignore.
        XUtil.PostList(url, new Gson().toJson(map), new MyCallBack<EmergencyContractResponse>() {
            @Override
            public void onSuccess(EmergencyContractResponse result) {
                // On code 1 only the data part is passed on, and only when a callback was
                // supplied.
                if (result.getResult() == 1) { //成功
                    if (null != callBack)
                        callBack.onSuccess(result.getData());
                } else if (result.getResult() == -6) { //clear user
                    // The server text is shown, then the application singleton clears the login.
                    // The caller's callback is not notified on this path.
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    // Other codes deliver the server message through the string overload of
                    // onError, not onFail.
                    callBack.onError(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //failed
                if (null != callBack)
                    callBack.onSuccess(ex.getLocalizedMessage());
            }
        });
    }

    /**
     * 删除紧急联系人
     */
    public void deleteEmergencyContract(long id, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_delete_emergency_contract) + getSavedUser().getUid();
        Map<String, String> map = new HashMap<>();
        // The form map holds strings, so the long id is turned into text; for example 15 becomes
        // "15".
        map.put("id", id + "");
        XUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                Log.d("-----------delete:", new Gson().toJson(entity));
                // The whole BaseEntity is forwarded without checking its result code, so the
                // caller must inspect getResult itself, including -6.
                if (null != callBack)
                    callBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //failed
                Log.d("--------deleteFaile:", ex.getLocalizedMessage());
            }
        });
    }


    /**
     * 查询紧急联系人
     */
    public void getEmergencyContract(final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        // The parameter map is empty, so the request carries only the uid in its path.
        String url = util.getUrl(R.string.url_query_emergency_contract) + getSavedUser().getUid();
        Map<String, String> map = new HashMap<>();
        XUtil.Get(url, map, new MyCallBack<ContractResultEntity>() {
            @Override
            public void onSuccess(ContractResultEntity result) {
                // Code 1 forwards only the contact data. Codes other than 1 and -6 produce no
                // callback at all.
                if (result != null && result.getResult() == 1) {
                    if (null != callBack)
                        callBack.onSuccess(result.getData());
                } else if (result != null && result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //failed
                Log.d("--------addemergency:", ex.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches a list of company records with no request parameters and turns each decoded map into
     * a Company before returning the list.
     */
    public void getDriverFCom(final HttpCallBack callBack) {
        String url = util.getUrl(R.string.url_getDFocusCom);
        // The generic type asks Gson for maps rather than Company, so the typed objects are built
        // by hand below.
        XUtil.Post(url, null, new MyCallBack<BaseEntity<ArrayList<LinkedTreeMap<String, Object>>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<LinkedTreeMap<String, Object>>> result) {
                if (result.getResult() == 1) {
                    ArrayList<LinkedTreeMap<String, Object>> linkedArr = result.getData();
                    ArrayList<Company> list = new ArrayList<>();
                    // A null data field still yields a success call, with an empty list rather
                    // than null.
                    if (null != linkedArr) {
                        for (LinkedTreeMap<String, Object> linked : linkedArr) {
                            Company company = new Company();
                            // BeanPopulator copies the map's entries onto the new Company.
                            BeanPopulator.getObject(linked, company);
                            list.add(company);
                        }
                    }
                    callBack.onSuccess(list);
                } else if (result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    // Non-success codes go to onFail with the code, the server text and false as
                    // the third argument.
                    callBack.onFail(result.getResult(), result.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport failures pass the throwable and the isOnCallback flag through
                // unchanged.
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Loads two City lists from one reply. The data object carries arrays under the keys route and
     * aspect, and each array element is a map turned into a City.
     */
    public void getDriverFCity(final HttpCallBack callBack) {
        String url = util.getUrl(R.string.url_getDFocusCity);
        XUtil.Post(url, null, new MyCallBack<BaseEntity<LinkedTreeMap>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap> result) {
                if (result.getResult() == 1) {
                    LinkedTreeMap map = result.getData();
                    ArrayList<City> route = new ArrayList<>();
                    ArrayList<City> aspect = new ArrayList<>();
                    if (null != map) {
                        // The cast relies on Gson decoding JSON arrays as ArrayList and objects as
                        // LinkedTreeMap. A value under route that is not an array would throw
                        // ClassCastException here.
                        ArrayList<LinkedTreeMap> routeArr = (ArrayList<LinkedTreeMap>) map.get("route");
                        if (null != routeArr) {
                            for (LinkedTreeMap linked : routeArr) {
                                City city = new City();
                                BeanPopulator.getObject(linked, city);
                                route.add(city);
                            }
                        }
                        // Handled exactly like route; the two lists stay separate and keep the
                        // server's order.
                        ArrayList<LinkedTreeMap> aspectArr = (ArrayList<LinkedTreeMap>) map.get("aspect");
                        if (null != aspectArr) {
                            for (LinkedTreeMap linked : aspectArr) {
                                City city = new City();
                                BeanPopulator.getObject(linked, city);
                                aspect.add(city);
                            }
                        }
                    }
                    // Both lists are always non-null. A missing key leaves its list empty; for
                    // example data {"route":[a,b]} gives route of size 2 and aspect of size 0.
                    callBack.onSuccess(route, aspect);
                } else if (result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), false);
                }
                // Logged after the branch for every result code, including -6. The captured url is
                // effectively final, so the callback may read it.
                DebugLog.logError("res", url + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * 查询车辆类型 、车长
     */
    public void getCarType(final HttpCallBack callBack) {
        // Takes no parameters. Each returned map becomes a CarType through BeanPopulator, in the
        // same way as the company lookup.
        String url = util.getUrl(R.string.url_getCarType);
        XUtil.Post(url, null, new MyCallBack<BaseEntity<ArrayList<LinkedTreeMap<String, Object>>>>() {
            @Override
            public void onSuccess(BaseEntity<ArrayList<LinkedTreeMap<String, Object>>> result) {
                if (result.getResult() == 1) {
                    ArrayList<LinkedTreeMap<String, Object>> linkedArr = result.getData();
                    ArrayList<CarType> list = new ArrayList<>();
                    if (null != linkedArr) {
                        for (LinkedTreeMap<String, Object> linked : linkedArr) {
                            CarType carType = new CarType();
                            BeanPopulator.getObject(linked, carType);
                            list.add(carType);
                        }
                        callBack.onSuccess(list);
                    }
                    DebugLog.logError("res", url + " result:  " + result.getResult());
                } else if (result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    // onFail gets true as its third argument here, unlike the company and city
                    // lookups above, which pass false.
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * Parses the raw reply by hand into BaseEntity<UserMoneyLimit> and forwards only the data part
     * on success.
     */
    public void getWithDrawInfo(final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_fundTransferLimit) + getSavedUser().getUid();
        XUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // builds a UserMoneyLimit for data instead of a map.
                BaseEntity<UserMoneyLimit> entity = GsonUtils.getInstance().fromJson(result, new TypeToken<BaseEntity<UserMoneyLimit>>() {
                }.getType());
                // An empty or unparsable body gives null, and the method returns without calling
                // back.
                if (entity == null) return;
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    // Business errors use onError(String) with the server message rather than
                    // onFail.
                    callBack.onError(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void findCreatePayPswState(final HttpCallBack callBack) {
        // Posts without parameters. The data arrives as a generic map and is forwarded as it is on
        // code 1.
        String url = util.getUrl(R.string.url_findCreatePayPswState);
        XUtil.Post(url, null, new MyCallBack<BaseEntity<Map<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<Map<String, Object>> entity) {
                if (entity.getResult() == 1) {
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


    /**
     * 上传身份证正面照片
     */
    public void saveIdCardFront(Map<String, Object> map, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_saveIdCardFrontImg) + getSavedUser().getUid();
        // Multipart upload of the caller's map. The entity is forwarded whatever its result code,
        // so checking for 1 or -6 is left to the caller.
        XUtil.UpLoadFile(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                callBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void readDrivingLicense(Map<String, Object> map, final HttpCallBack callBack) {
        // Uploads the licence image map and parses the raw reply as BaseEntity<DriverLicenseInfo>.
        // Only data is forwarded on success.
        String url = util.getUrl(R.string.readDrivingLicense);
        XUtil.UpLoadFile(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The full raw body is logged before parsing, which helps when the server reply
                // does not fit DriverLicenseInfo.
                LogUtils.e("readDrivingLicense 成功 onSuccess: " + result);
                BaseEntity<DriverLicenseInfo> entity = GsonUtils.getInstance().fromJson(result, new TypeToken<BaseEntity<DriverLicenseInfo>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The caller hears of the error first; the log line follows.
                callBack.onError(ex, isOnCallback);
                LogUtils.e("失败 onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }


    public void readDrivingBackLicense(Map<String, Object> map, final HttpCallBack callBack) {
        // Uses the same parsing and code handling as readDrivingLicense against a different
        // endpoint, without logging the raw body.
        String url = util.getUrl(R.string.read_drivingBackLicense);
        XUtil.UpLoadFile(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<DriverLicenseInfo> entity = GsonUtils.getInstance().fromJson(result, new TypeToken<BaseEntity<DriverLicenseInfo>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), false);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {
                // Only defers to MyCallBack's own cancellation handling. No caller callback fires
                // on cancel.
                super.onCancelled(ex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                LogUtils.e("失败 onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }


    public void readCarDrivingLicenseBack(Map<String, Object> map, final HttpCallBack callBack) {
        // MyCallBack is typed with DriverLicenseBackEntity, so the reply is parsed before
        // onSuccess. On code 1 the whole entity, not just a data field, reaches the caller.
        String url = util.getUrl(R.string.url_readCarDrivingLicenseBack);
        XUtil.UpLoadFile(url, map, new MyCallBack<DriverLicenseBackEntity>() {
            @Override
            public void onSuccess(DriverLicenseBackEntity entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity);
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), false);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {
                super.onCancelled(ex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                LogUtils.e("失败 onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }


    public void readCarOperationQualificationk(Map<String, Object> map, final HttpCallBack callBack) {  //道路运输证
        // Returns the raw reply text with no parsing or code checks. The caller must parse it and
        // handle -6 itself.
        String url = util.getUrl(R.string.operationQualification);
        XUtil.UpLoadFile(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {
                super.onCancelled(ex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                LogUtils.e("失败 onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }


    public void readWorkQualificationk(Map<String, Object> map, final HttpCallBack callBack) {  //上传从业资格证
        String url = util.getUrl(R.string.url_workQualificationImg);
        // On code 1 the whole BaseEntity<String> is passed on, so the caller reads the data field
        // from it.
        XUtil.UpLoadFile(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity);
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), false);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {
                super.onCancelled(ex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                LogUtils.e("失败 onError: " + ex.getMessage() + isOnCallback);
            }
        });

    }


    public void uploadDriverLicenseImg(Map<String, Object> map, final HttpCallBack callBack) {
        // Uploads the map and parses the reply as BaseEntity<CarRegistrationEntity>. Only data
        // goes to the caller on success.
        String url = util.getUrl(R.string.url_uploaddriverLicenseImg);
        XUtil.UpLoadFile(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                BaseEntity<CarRegistrationEntity> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<CarRegistrationEntity>>() {
                }.getType());
                // A body Gson cannot map gives null. The caller then gets code -999 with the raw
                // text as its message, which keeps the unparsed reply visible.
                if (entity == null) {
                    callBack.onFail(-999, json, false);
                    return;
                }
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                Log.d("失败", "onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }


    /**
     * 上传身份证反面照片
     */
    public void saveIdCardBack(Map<String, Object> map, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        // Same no-user early return as the front side: nothing is sent and no callback runs.
        String url = util.getUrl(R.string.url_saveIdCardBackImg) + getSavedUser().getUid();
        XUtil.UpLoadFile(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The data object is read as a flat map of strings whose keys use the server's
                // snake_case names.
                BaseEntity<Map<String, String>> entity = GsonUtils.getInstance().fromJson(result, new TypeToken<BaseEntity<Map<String, String>>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    if (entity.getData() != null) {
                        Map<String, String> ma = entity.getData();
                        if (ma != null) {
                            // Builds IdCardInfo from three keys: expiry_date, issue_unit and
                            // issue_date feed the matching idcard_ setters. A missing key leaves
                            // that field null.
                            IdCardInfo idCardInfo = new IdCardInfo();
                            idCardInfo.setIdcard_expiry_date(ma.get("expiry_date"));
                            idCardInfo.setIdcard_issue_unit(ma.get("issue_unit"));
                            idCardInfo.setIdcard_issue_date(ma.get("issue_date"));
                            callBack.onSuccess(idCardInfo);
                        } else {
                            // Code 1 without data is still reported through onFail, carrying code
                            // 1, so callers must not treat code 1 in onFail as success.
                            callBack.onFail(entity.getResult(), entity.getMessage(), true);
                        }
                    } else {
                        callBack.onFail(entity.getResult(), entity.getMessage(), true);
                    }
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    // Other codes also use true as the third onFail argument, like the empty-data
                    // cases above.
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                Log.d("失败", "onError: " + ex.getMessage() + isOnCallback);
            }
        });

    }


    /**
     * 上传司机信息
     */
    public void saveDriverImgs(Map<String, Object> map, final HttpCallBack callBack) {    //修改司机
        // Uses xUtils' ProgressCallback directly instead of MyCallBack, so every lifecycle method
        // must be implemented. All of them except onSuccess and onError are left empty.
        String url = util.getUrl(R.string.url_saveDriverImg);
        XUtil.UpLoadFile(url, map, new Callback.ProgressCallback<BaseEntity<String>>() {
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
            public void onSuccess(BaseEntity<String> entity) {
                if (entity.getResult() == 1) {
                    // On code 1 the server message string, not data, is the success value.
                    callBack.onSuccess(entity.getMessage());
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

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void savePersonImgs(Map<String, Object> map, final HttpCallBack callBack) {
        // Multipart upload like saveDriverImgs but through MyCallBack. The message and code are
        // logged on every reply, before the branch.
        String url = util.getUrl(R.string.url_savePersonImg);
        XUtil.UpLoadFile(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                Log.d("savePersonImgs 成功", "onSuccess: " + entity.getMessage() + entity.getResult());
                if (entity.getResult() == 1) {
                    // As in saveDriverImgs, success hands the caller the message text.
                    callBack.onSuccess(entity.getMessage());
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
                Log.d("失败", "onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }


    /**
     * 保存车辆信息（车辆发布）
     */
    public void saveDriverCar(Map<String, ?> map, final HttpCallBack callBack) {
        // Form POST of the caller's map. The wildcard value type lets callers pass maps with
        // values of any type.
        String url = util.getUrl(R.string.url_updateDriverCar);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getMessage());
                } else if (result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
                // The url and code are logged after the branch on every reply.
                DebugLog.logError("res", url + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 绑定行驶证
     */
    public void bindDrivingLicense(Map<String, ?> map, final HttpCallBack callBack) {
        // Same handling as saveDriverCar: message on success, onFail with true otherwise, then a
        // debug log of the code.
        String url = util.getUrl(R.string.url_bindDrivingLicense);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getMessage());
                } else if (result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
                DebugLog.logError("res", url + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 删除关注城市
     */
    public void delectDriverFocusCom(Map<String, Object> map, final HttpCallBack callBack) {   //删除关注信息
        // Declared final so the callback's log line can capture it. The non-final url in
        // getDriverFCity works the same way because it is effectively final.
        final String url = util.getUrl(R.string.url_delectDfocusCom);
        XUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity.getResult() == 1) {
                    // The whole entity is forwarded on code 1, not its message.
                    callBack.onSuccess(entity);
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
                DebugLog.logError("res", url + " result:  " + entity.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * 保存 城市、后台人员账号相关数据
     */
    public void saveDriverFocusCom(Map<String, Object> map, final HttpCallBack callBack) {   //保存关注信息
        // Saves the caller's map by form POST. On success only the message is returned, and the
        // data map in the reply is dropped.
        final String url = util.getUrl(R.string.url_saveDfocusCom);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getMessage());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
                DebugLog.logError("res", url + " result:  " + entity.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * 查询旧账号
     */
    public void findOldAccount(Map<String, String> map, final HttpCallBack callBack) {
        // Checks the inherited user field instead of calling getSavedUser. A null field ends the
        // call with no request and no callback.
        if (user == null)
            return;
        String url = util.getUrl(R.string.url_find_old_account);
        // PostJson sends the map as a JSON body. The entity is forwarded unchecked, and a
        // transport error only shows a toast and leaves the callback uncalled.
        XUtil.PostJson(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                callBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show("调用接口出错");
            }
        });
    }

    /**
     * 查询驾照信息
     */
    public void getLicenseInfo(final HttpCallBack callBack) {  //回填驾照信息
        // Posts no parameters, parses the raw reply as BaseEntity<DriverLicenseInfo> and forwards
        // data on code 1.
        String url = util.getUrl(R.string.url_getLicenseInfo);
        XUtil.Post(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                BaseEntity<DriverLicenseInfo> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<DriverLicenseInfo>>() {
                }.getType());
                if (entity.getResult() == 1) {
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


    /**
     * 查询车辆信息
     */
    public void findCarInfo(final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        // Needs the saved uid in the path. The reply is parsed as BaseEntity<DriverInfoEntity>,
        // and failures use onFail with false.
        String url = util.getUrl(R.string.url_findCarInfo) + getSavedUser().getUid();
        XUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                BaseEntity<DriverInfoEntity> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<DriverInfoEntity>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });

    }



    /**
     * 根据类型名查询类型
     */
    public void findByTypeNameOrType(String flag, final HttpCallBack callBack) {
        // The flag argument is sent as the form field enumTypeName.
        String url = util.getUrl(R.string.url_findByTypeNameOrType);
        Map<String, Object> map = new HashMap<>();
        map.put("enumTypeName", flag);
        XUtil.Post(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Built inside onSuccess for each reply. It must stay an anonymous TypeToken
                // subclass, or the List element type is lost and data becomes a list of maps.
                Type type = new TypeToken<BaseEntity<List<NavigationCarInfoTypeEntity>>>() {
                }.getType();
                // A parse result of null is not checked before getResult is read.
                BaseEntity<List<NavigationCarInfoTypeEntity>> entity = GsonUtils.getInstance().fromJson(s, type);
                if (entity.getResult() == 1) {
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


    /**
     * 获取司机信息
     */
    public void getDriverInfo(final HttpCallBack callBack, int driverId) {   //获取司机个人信息
        // Returns early only when there is neither a saved user nor a positive driverId. A
        // positive driverId is still looked up when nobody is logged in.
        if (null == getSavedUser() && driverId <= 0) {
            return;
        }
        // A driverId of 0 or below selects the saved user's uid. For example, driverId 0 with uid
        // 42 gives suffix 42, while driverId 7 gives suffix 7 whoever is logged in.
        String url = util.getUrl(R.string.url_getDriverInfo) +
                (driverId <= 0 ? getSavedUser().getUid() : driverId);
        // The reply is taken as a string and parsed here into BaseEntity<MyInfoVo>.
        XUtil.GetJson(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                BaseEntity<MyInfoVo> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<MyInfoVo>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    MyInfoVo info = entity.getData();
                    // Caches the driver profile object in the default MMKV store under the key
                    // userInfo before anything else, so later readers of that key see the new
                    // profile.
                    MMKV.defaultMMKV().encode("userInfo", info.getPDriverVo());
                    UserDetail detail = info.getUsers();
                    // Read again at reply time. If it is null, as when a positive driverId was
                    // used without a login, the stored-user refresh is skipped but the callback
                    // still runs.
                    User user = getSavedUser();
                    if (null != user) {
                        if (null != detail) {
                            // Only auth, agent and phone are copied from the detail. Every other
                            // field of the saved user keeps its earlier value.
                            user.setAuth(detail.getAuth()); //update auth info.
                            user.setAgent(detail.getAgent());
                            user.setPhone(detail.getTel());//update tel phone.
                        }
                        //update save info
                        saveLoginUser(user);
                        // Besides saveLoginUser, the user is also written as JSON under the MMKV
                        // key user, so both stored copies hold the same fields.
                        MMKV.defaultMMKV().putString("user", com.blankj.utilcode.util.GsonUtils.toJson(user));
                    }
                    // Three values are delivered: the driver profile, the user detail (which may
                    // be null) and the driver image info.
                    callBack.onSuccess(info.getPDriverVo(), detail, info.getPDriverImgVo());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), false);
                }
                // Logs the url and code for every reply, including -6.
                DebugLog.logError("res", url + " result:  " + entity.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    public void signInDriverHome(Map<String, String> map, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_user_driver_home_signIn) + getSavedUser().getUid();
        // The whole entity is forwarded without code checks. A transport error shows a generic
        // toast instead of reaching the callback.
        XUtil.GetJson(url, null, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                callBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show("调用接口出错");
            }
        });
    }

    /**
     * 统计来源渠道
     */
    public void statisticsSource(Map<String, Object> map, final HttpCallBack callBack) {
        // Form POST of the caller's map. On code 1 the data list is returned rather than the
        // message.
        String url = util.getUrl(R.string.url_statisticsSource);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<List<String>>>() {
            @Override
            public void onSuccess(BaseEntity<List<String>> entity) {
                if (entity.getResult() == 1) {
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


    public void createPayPassword(Map<String, Object> map, final HttpCallBack callBack) {
        // Business failures go to onError(String) with the server message, so callers handle both
        // onError overloads.
        String url = util.getUrl(R.string.url_createPayPassword);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getMessage());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onError(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    public void inputPayPassWord(Map<String, Object> map, final HttpCallBack callBack) {
        // Same shape as createPayPassword: message on success, string onError for other codes,
        // throwable onError for transport failures.
        String url = util.getUrl(R.string.url_inputPayPassWord);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getMessage());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onError(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    public void deleteBankCard(Map<String, Object> map, final HttpCallBack callBack) {
        // Follows the same code handling as the two pay-password calls; the reply's data map is
        // never returned.
        String url = util.getUrl(R.string.url_deleteBankCard);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity.getMessage());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onError(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Takes a MyCallBack<String> rather than an HttpCallBack and passes the raw JSON text through
     * unchanged.
     */
    public void signInList(Map<String, Object> map, final MyCallBack<String> callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_user_signin_list) + getSavedUser().getUid();
        XUtil.PostJson(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String entity) {
                callBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors show a toast tagged with the method name. The caller's onError is not
                // invoked.
                ToastUtil.show("调用接口出错signInList");
            }
        });
    }

    //签到
    public void signInToday(Map<String, Object> map, final MyCallBack<BaseEntity<SignInVo>> callBack) {
        // Needs the saved uid in the path. The reply is typed as BaseEntity<SignInVo> by the
        // generic and passed on as it is, so the caller checks codes, including -6.
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_user_signin) + getSavedUser().getUid();
        XUtil.PostJson(url, map, new MyCallBack<BaseEntity<SignInVo>>() {
            @Override
            public void onSuccess(BaseEntity<SignInVo> entity) {
                callBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show("调用接口出错");
            }
        });
    }


    /**
     * 校验结算账号
     */
    public void settlementCheck(Map<String, Object> map, final HttpCallBack httpCallBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_driver_sett_check) + getSavedUser().getUid();
        XUtil.PostJson(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String v) {
                // Uses the static blankj GsonUtils with a raw BaseEntity token, so data stays
                // whatever Gson picks for untyped JSON, such as a map, list or string.
                BaseEntity entity = com.blankj.utilcode.util.GsonUtils.fromJson(v, new TypeToken<BaseEntity>() {
                }.getType());
                if (entity != null && entity.getResult() == 1) {
                    httpCallBack.onSuccess(entity.getData());
                } else if (entity == null) {
                    httpCallBack.onError("empty response");
                } else if (entity.getResult() == -6) { //clear user info.
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors are turned into text through ex.toString() and sent to the
                // string overload.
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                // Only defers to the parent's onFinished; the override adds no behaviour.
                super.onFinished();
            }
        });
    }

    /**
     * 查询司机状态
     */
    public void queryDriverStatus(final HttpCallBack callBack) {
        // Posts without parameters. Both the url and the raw reply are logged at info level to
        // trace status checks.
        String url = util.getUrl(R.string.queryDriverStatus);
        Log.i("DriverService", "Requesting driver status from URL: " + url);
        XUtil.Post(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                Log.i("DriverService", "Received driver status response: " + json);
                BaseEntity<DriverStatus> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<DriverStatus>>() {
                }.getType());
                // A null parse result becomes onFail(-1, ...), so the caller always hears back,
                // even on an empty body.
                if (entity == null) {
                    callBack.onFail(-1, "数据解析失败", true);
                    return;
                }
                if (entity.getResult() == 1) {
                    // The full entity, not just data, is passed on success.
                    callBack.onSuccess(entity);
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The throwable is logged with its stack trace before being forwarded.
                Log.e("DriverService", "Error requesting driver status: " + ex.getMessage(), ex);
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 修改 司机重量、尺寸、材质 数据
     */
    public void editBMTruckInfo(BMTruckInfoEditDto data, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        // Flattens the DTO into form fields one at a time. A field added to BMTruckInfoEditDto is
        // not sent until a matching put is added here.
        String url = util.getUrl(R.string.url_editBMTruckInfo) + getSavedUser().getUid();
        Map<String, Object> map = new HashMap<>();
        map.put("weight", data.getWeight());
        map.put("width", data.getWidth());
        map.put("carNumber", data.getCarNumber());
        map.put("plateColor", data.getPlateColor());
        map.put("emission", data.getEmission());
        map.put("powerType", data.getPowerType());
        map.put("truckType", data.getTruckType());
        map.put("axleNumber", data.getAxleNumber());
        map.put("length", data.getLength());
        map.put("axleWeight", data.getAxleWeight());
        map.put("height", data.getHeight());
        map.put("oilCost", data.getOilCost());
        map.put("loadT", data.getLoadT());
        map.put("isTrailer", data.getIsTrailer());

        // The values are whatever the DTO getters return, and XUtil.Post turns them into form
        // values.
        XUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    // The whole entity is passed on success, not just its data or message.
                    callBack.onSuccess(result);
                } else if (result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable excption, boolean isOnCallback) {
                //failed
                callBack.onError(excption, isOnCallback);
            }
        });
    }

    /**
     * 查询货车信息
     */
    public void findBMTruckInfo(final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_findBMTruckInfoByUid) + getSavedUser().getUid();
        // Needs the saved uid in the path. The raw reply is parsed into
        // BaseEntity<BMTruckInfoEntity>.
        XUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                BaseEntity<BMTruckInfoEntity> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<BMTruckInfoEntity>>() {
                }.getType());
                // Forwarded with no null or code check, so -6 does not trigger a logout here and
                // the caller must inspect the result itself.
                callBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * Returns the API host held by util. No request is made.
     */
    public String getAPIServer() {
        return util.getAPIHost();
    }

    /**
     * Returns the image host held by util, for building image addresses.
     */
    public String getImgServer() {
        return util.getImgHost();
    }

    public void searchCom(Map<String, Object> map, final HttpCallBack callBack) {
        // The raw reply text is forwarded. There is no user guard and no code handling.
        String url = util.getUrl(R.string.url_searchCompany);
        XUtil.Post(url, map, new MyCallBack<String>() {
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

    public void findAllSite(Map<String, Object> map, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        // Requires a saved user, but the url has no uid suffix. The JSON body carries only the
        // caller's parameters.
        String url = util.getUrl(R.string.url_service_site_list);
        XUtil.PostJson(url, map, new MyCallBack<String>() {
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


    /**
     * 增加常驻地址
     */
    public void addPostAddress(AddressEntity addressEntity, final HttpCallBack httpCallBack) {
        if (getSavedUser() == null)
            return;

        String url = util.getUrl(R.string.url_address_add) + getSavedUser().getUid();
        Map<String, Object> map = new HashMap<>();
        // The entity is nested under addAddressDto, so the JSON body has the shape
        // {"addAddressDto":{...}} rather than the address fields at the top level.
        map.put("addAddressDto", addressEntity);
        XUtil.PostJson(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String v) {
                // A null body produces no callback.
                if (v != null) {
                    httpCallBack.onSuccess(v);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors use the single-argument onError(Throwable) overload. The isOnCallback
                // flag is dropped.
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 查询常驻地址信息
     */
    public void findAddressList(Map<String, Object> map, final HttpCallBack httpCallBack) {
        if (getSavedUser() == null)
            return;
        // Forwards the raw reply text. Parsing and code handling belong to the caller.
        String url = util.getUrl(R.string.url_address_list) + getSavedUser().getUid();
        XUtil.PostJson(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String v) {
                httpCallBack.onSuccess(v);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 删除常驻地址
     */
    public void delPostAddress(Map<String, Object> map, final HttpCallBack httpCallBack) {
        if (getSavedUser() == null)
            return;
        // Needs the saved uid in the path. The caller's map goes out as a JSON body, and the raw
        // reply is relayed unparsed.
        String url = util.getUrl(R.string.url_address_del) + getSavedUser().getUid();
        XUtil.PostJson(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String v) {
                httpCallBack.onSuccess(v);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }


    /**
     * 修改常驻地址信息
     */
    public void updatePostAddress(AddressEntity addressEntity, final HttpCallBack httpCallBack) {
        // The uid comes from UserService's saved user rather than this service's getSavedUser.
        String url = util.getUrl(R.string.url_address_update) + UserService.getUserService().getSavedUser().getUid();
        Map<String, Object> map = new HashMap<>();
        // Nested under updateAddressDto, in the same way addPostAddress nests its entity.
        map.put("updateAddressDto", addressEntity);
        XUtil.PostJson(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String v) {
                if (v != null) {
                    httpCallBack.onSuccess(v);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public void unBindCashPledge(final MyCallBack<BaseEntity<String>> callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_driver_send_goods_unbind) + getSavedUser().getUid();
        // Needs the saved uid in the path. The entity is relayed to the caller's MyCallBack
        // unchecked, and errors only show a toast.
        XUtil.GetJson(url, null, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> v) {
                callBack.onSuccess(v);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show("调用接口出错");
            }
        });
    }

    /**
     * 增加订阅路线
     */
    public void addSubscrideRoute(String flag, String params, final HttpCallBack callBack) {
        // flag is appended to the url. params is already a JSON string, sent as the body by
        // PostList.
        final String url = util.getUrl(R.string.url_addSubscrideRoute_new) + flag;
        XUtil.PostList(url, params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity ret) {
                if (ret.getResult() == 1) {
                    callBack.onSuccess(ret);
                } else if (ret.getResult() == -6) {
                    ToastUtil.show(ret.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(ret.getResult(), ret.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("addSubscrideRoute", ex.toString());
                // Transport errors are reported as onFail with code -1 and a fixed text. The
                // suffix 004 tells this call apart from 005 and 006 in the sibling route methods.
                callBack.onFail(-1, "操作失败004", true);
            }
        });
    }

    /**
     * 删除订阅路线
     */
    public void deleteSubscrideRouteById(long id, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_deleteSubscrideRouteById_new) + getSavedUser().getUid();
        // Capacity 1 since only groupKey is sent. The long id goes in as a boxed Long.
        Map<String, Object> map = new HashMap<>(1);
        map.put("groupKey", id);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> ret) {
                if (ret.getResult() == 1) {
                    // Every path checks callBack for null, so passing null is allowed here, unlike
                    // in the add and update variants.
                    if (null != callBack) {
                        callBack.onSuccess(ret);
                    }
                } else if (ret.getResult() == -6) {
                    ToastUtil.show(ret.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    if (null != callBack) {
                        callBack.onFail(ret.getResult(), ret.getMessage(), true);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The log tag names the add method, though this is the delete path.
                Log.e("addSubscrideRoute", ex.toString());
                if (null != callBack) {
                    // 006 marks a delete failure; the add and update calls use 004 and 005.
                    callBack.onFail(-1, "操作失败006", true);
                }
            }
        });
    }

    /**
     * 修改订阅路线
     */
    public void updateSubscrideRoute(String flag, String params, final HttpCallBack callBack) {
        // Mirrors addSubscrideRoute: flag goes into the path and the prebuilt JSON string is the
        // body.
        final String url = util.getUrl(R.string.url_updateSubscrideRoute_new) + flag;
        XUtil.PostList(url, params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity ret) {
                if (ret.getResult() == 1) {
                    callBack.onSuccess(ret);
                } else if (ret.getResult() == -6) {
                    ToastUtil.show(ret.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(ret.getResult(), ret.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("addSubscrideRoute", ex.toString());
                callBack.onFail(-1, "操作失败005", true);
            }
        });
    }


    /**
     * 获取订阅路线的消息
     */
    public void getSubscrideRouteList(String uid, String instance, final HttpCallBack callBack) {
        // uid is a String here and is appended as it is. instance travels as the query field flag.
        final String url = util.getUrl(R.string.url_getSubscrideRouteList_new) + uid;
        Map<String, String> map = new HashMap<>(1);
        map.put("flag", instance);
        XUtil.Get(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String ret) {
                callBack.onSuccess(ret);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("getSubscrideRouteList", ex.toString());
                // Errors become onFail(-1, ...) with false, unlike the route edit calls, which
                // pass true.
                callBack.onFail(-1, "操作失败008", false);
            }
        });
    }

    /**
     * 获取订阅消息的tag
     */
    public void getTagList(int uid, String flag) {
        // Has no callback. The tag list from a code 1 reply is handed to a new PushTagsService as
        // focus-city tags; other outcomes are silent apart from -6.
        final String url = util.getUrl(R.string.url_getSubscrideTagList) + uid;
        Map<String, String> map = new HashMap<>(1);
        map.put("flag", flag);
        XUtil.Get(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String ret) {
                // An empty body is ignored before parsing, so Gson is never given an empty string
                // here.
                if (TextUtils.isEmpty(ret)) {
                    return;
                }
                BaseEntity<List<String>> entity = GsonUtils.getInstance().fromJson(ret, new TypeToken<BaseEntity<List<String>>>() {
                }.getType());
                if (entity.getResult() == 1) {
                    new PushTagsService().addFocusCityTag(entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    public void withDraw(Map<String, Object> map, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        String url = util.getUrl(R.string.url_transfer) + getSavedUser().getUid();
        // The body is serialized with fastjson's JSONObject.toJSONString instead of Gson.
        XUtil.PostList(url, JSONObject.toJSONString(map), new MyCallBack<BaseEntity<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedTreeMap<String, Object>> entity) {
                if (entity.getResult() == 1) {
                    // Success passes both the message and the data map.
                    callBack.onSuccess(entity.getMessage(), entity.getData());
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else if (entity.getResult() == -100) {
                    // Both -100 and any other failure code only show the server text. The callback
                    // receives nothing, so a caller waiting on onFail will not hear back.
                    ToastUtil.show(entity.getMessage());
                } else {
                    ToastUtil.show(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 新增订单==空间申请
     */
    public void invoiceAccount(int accid, int classLevel, int memberNun, HttpCallBack httpCallBack) {
        // Guards on the inherited user field, like findOldAccount. The url carries no uid.
        if (user == null)
            return;
        Map<String, Object> map = new HashMap<>();
        // Keys take their values from the arguments as follows: amount from classLevel, direction
        // from accid, orderType from memberNun. Keep this mapping if the signature changes.
        map.put("amount", classLevel);
        map.put("direction", accid);
        map.put("orderType", memberNun);
        String api_url = util.getUrl(R.string.url_calFee);
        XUtil.PostJson(api_url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String v) {
                // The raw reply text is forwarded. Transport errors go through onError(Throwable).
                httpCallBack.onSuccess(v);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 我要取货计划接口
     */
    public void myDepartPlan(Map<String, Object> map, final HttpCallBack callBack) {
        final String url = util.getUrl(R.string.url_my_departPlan);
        // Form POST of the caller's map. The raw reply is passed on without parsing.
        XUtil.Post(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                callBack.onSuccess(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 提交取货计划
     */
    public void departPlan(Map<String, Object> map, final HttpCallBack callBack) {
        // The message is returned on code 1, and the url and code are logged after the branch.
        final String url = util.getUrl(R.string.url_departPlan);
        XUtil.Post(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getMessage());
                } else if (result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
                DebugLog.logError("res", url + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 取消取货计划
     */
    public void cancelMyDepartPlan(final HttpCallBack callBack) {
        final String url = util.getUrl(R.string.url_cancel_departPlan);
        // Posts with no parameters, so the server must identify the plan from the session alone.
        XUtil.Post(url, null, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                if (result.getResult() == 1) {
                    callBack.onSuccess(result.getMessage());
                } else if (result.getResult() == -6) {
                    ToastUtil.show(result.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
                DebugLog.logError("res", url + " result:  " + result.getResult());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }


    /**
     * 修改投诉附件
     */
    public void updateComplaintAttach(Map<String, Object> map, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        // Needs the saved uid in the path. The map goes out as a JSON body, and the raw reply is
        // logged and forwarded unparsed.
        String url = util.getUrl(R.string.url_upload_invoice_receipt) + getSavedUser().getUid();
        XUtil.PostJson(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String v) {
                LogUtils.e("readDrivingLicense 成功 onSuccess: " + v);
                callBack.onSuccess(v);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                LogUtils.e("失败 onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }

    /**
     * 上传附件文件
     */
    public void uploadAttachFile(Map<String, Object> map, final HttpCallBack callBack) {
        if (getSavedUser() == null)
            return;
        // The map is sent as a JSON body through PostJson, not as a multipart upload.
        String url = util.getUrl(R.string.url_upload_file) + getSavedUser().getUid();
        XUtil.PostJson(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String v) {
                LogUtils.e("readDrivingLicense 成功 onSuccess: " + v);
                callBack.onSuccess(v);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                LogUtils.e("失败 onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }

    /**
     * 保存就业信息
     */
    public void uploadEmploymentInfo(Map<String, Object> map, final HttpCallBack callBack) {
        final String url = util.getUrl(R.string.url_uploadEmploymentInfo);
        // Form POST whose reply is a raw BaseEntity. The whole entity goes to the caller on code
        // 1.
        XUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity);
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {
                super.onCancelled(ex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 保存行驶证营运信息
     */
    public void uploadOperationInfo(Map<String, Object> map, final HttpCallBack callBack) {
        final String url = util.getUrl(R.string.url_uploadOperationInfo);
        // Handled the same way as uploadEmploymentInfo, against its own endpoint.
        XUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity);
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {
                super.onCancelled(ex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 上传营运证反面照片
     */
    public void uploadOperationBack(Map<String, Object> map, final HttpCallBack callBack) {
        final String url = util.getUrl(R.string.url_uploadOperationBack);
        // Multipart upload. Unlike the two form posts above, failures use false as the third
        // onFail argument.
        XUtil.UpLoadFile(url, map, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                if (entity.getResult() == 1) {
                    callBack.onSuccess(entity);
                } else if (entity.getResult() == -6) {
                    ToastUtil.show(entity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(entity.getResult(), entity.getMessage(), false);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {
                super.onCancelled(ex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
                LogUtils.e("失败 onError: " + ex.getMessage() + isOnCallback);
            }
        });
    }

    public void orderValid(int sid, Map<String, Object> params, final HttpCallBack httpCallBack) {
        // sid is appended to the url, and params are serialized with fastjson into the body.
        final String url = util.getUrl(R.string.url_order_valid) + sid;
        XUtil.PostList(url, JSONObject.toJSONString(params),
                new MyCallBack<String>() {
                    @Override
                    public void onSuccess(String json) {
                        // Parsed with the static blankj GsonUtils into BaseEntity<OrderValid>.
                        // Only data is forwarded on code 1.
                        BaseEntity<OrderValid> entity = com.blankj.utilcode.util.GsonUtils.fromJson(json,
                                new TypeToken<BaseEntity<OrderValid>>() {
                                }.getType());
                        if (entity != null && entity.getResult() == 1) {
                            httpCallBack.onSuccess(entity.getData());
                        } else if (entity == null) {
                            httpCallBack.onError("empty response");
                        } else if (entity.getResult() == -6) {
                            ToastUtil.show(entity.getMessage()); //clear user.
                            CarApplication.getInstance().userLogout();
                        } else {
                            httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Transport errors reach the caller as ex.toString() text through the
                        // string overload.
                        httpCallBack.onError(ex.toString());
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                    }
                });
    }

    public void queryMessage(final HttpCallBack callBack) {
        // Uses the same url id as queryDriverStatus but forwards the parsed entity with no null or
        // code check, leaving both to the caller.
        String url = util.getUrl(R.string.queryDriverStatus);
        XUtil.Post(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                BaseEntity<DriverStatus> entity = GsonUtils.getInstance().fromJson(json, new TypeToken<BaseEntity<DriverStatus>>() {
                }.getType());
                callBack.onSuccess(entity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }
}
