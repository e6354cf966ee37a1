/*
 * Shows the driver's verification screen: it fills labels from the saved user, the cached driver
 * profile and the server's per-document status, and routes each row tap to an editing screen, a
 * binding flow or an unbinding flow. Driver and detail are static, so every instance shares the
 * last fetched profile; onCreate, onResume and the result of any launched edit screen refresh
 * them, and illegalUser blocks most edit rows until detail is loaded. WeChat and Alipay unbinding
 * run in three steps: myClick shows an UnbundleHintDialog, onConfirmClick opens an
 * InputPasswordDialog of type 1 or 2, and onConfirmPass sends the hashed password. Referrer
 * binding first looks up the entered phone, then after confirmation posts the update and writes
 * the new referrer into the saved user and MMKV.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portalDriver.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityCheckInformationBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.AliBindInfo;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverStatus;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UserDetail;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.AuthManger;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.FaceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.widget.InputPasswordDialog;
import com.car.portalDriver.widget.UnbundleHintDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

/**
 * Acts as the click target for both the unbind hint dialog and the password dialog, so the confirm
 * callbacks from those dialogs come back here.
 */
public class CheckInformationActivity extends RetriveBaseactivity implements UnbundleHintDialog.UnbundleOnClickListener, InputPasswordDialog.OnClickListener {

    private final int FACE_CODE = 1002;
    /**
     * Tells showMessageDialog which screen its confirm button opens: 1 opens
     * FaceLivenessExpActivity, 2 opens DriverEditInfoActivity, and any other value only closes the
     * dialog.
     */
    private int FaceOrLiveness = 0;
    private ActivityCheckInformationBinding binding;
    private AuthManger authManger;
    /**
     * Set once the WeChat authorization screen returns RESULT_OK, so a second tap on the WeChat
     * row does not offer binding again before the saved user has an openId. Cleared after a
     * successful unbind.
     */
    private boolean isBinding = false;
    private static final int REQUEST_CODE = 1012;
    private static final int RESULT_CODE = 2010;
    /**
     * Static, so the driver and detail values outlive this instance and are shared by every
     * instance; several callbacks overwrite them and the last response to arrive wins.
     */
    private static PortalDriver driver;
    private static UserDetail detail;
    /**
     * Cached Alipay binding info; while it is non-null, getAliBingInfo skips the network call.
     */
    private AliBindInfo aliInfo;
    /**
     * True only after a successful Alipay info fetch or authorization; together with aliInfo it
     * decides whether the Alipay row binds or unbinds.
     */
    private boolean isUnbundlePayli = false;
    private User user;
    /**
     * Weak, so the static finishActivity can close the live screen without keeping a destroyed
     * activity in memory.
     */
    private static WeakReference<CheckInformationActivity> sActivityRef;
    /**
     * Holds the Rx subscriptions started here; onDestroy disposes them so no pending work writes
     * into a nulled binding.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Both binding labels are switched to the bound text on RESULT_OK only; cancelling the
     * authorization screen leaves them unchanged.
     */
    private final ActivityResultLauncher<Intent> wxBindingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    binding.txtWxBinding.setText(getString(R.string.has_bind));
                    binding.txtWxBindDesc.setText(String.format("%s", getResources().getString(R.string.has_bind)));
                    isBinding = true;
                }
            });
    /**
     * Shared by every edit screen launched from myClick. Whatever result code comes back, it
     * reloads the driver profile and checks the user status; a missing face verification sets
     * FaceOrLiveness to 1 and shows a toast.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                DriverService.getDriverService().getDriverInfo(this.getInfoBack, 0);
                UserService.getUserService().queryUserStatus(null, new HttpCallBack(getApplicationContext()) {
                    @Override
                    public void onError(Object... e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object... objects) {
                        Map<String, Object> map = (Map<String, Object>) objects[0];
                        // Boolean is unboxed in the if below, so the response map must contain a
                        // "face" entry.
                        Boolean face = (Boolean) map.get("face");
                        if (!face) {
                            FaceOrLiveness = 1;
                            ToastUtil.show("人脸识别尚未认证，请进行人脸认证");
                        }
                    }
                });
            });
    /**
     * Runs after the liveness screen returns. The status map's "idCard" flag is checked, and when
     * it is false a dialog offers to open the ID upload screen, with FaceOrLiveness set to 2 to
     * select that target.
     */
    private final ActivityResultLauncher<Intent> faceResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> UserService.getUserService().queryUserStatus(null, new HttpCallBack(getApplicationContext()) {
                @Override
                public void onError(Object... e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(Object... objects) {
                    Map<String, Object> map = (Map<String, Object>) objects[0];
                    Boolean face = (Boolean) map.get("idCard");
                    if (!face) {
                        FaceOrLiveness = 2;
                        showMessageDialog("提示", "账号尚未提交身份证，是否跳转进行上传身份证");
                    }
                }
            }));
    /**
     * Only stores the returned profile; it touches no views, so it can run after the screen is
     * gone.
     */
    private final HttpCallBack getInfoBack = new HttpCallBack() {
        @Override
        public void onSuccess(Object... objects) {
            if (objects != null && objects.length > 0) {
                driver = (PortalDriver) objects[0];
                // objects[1] is read whenever objects is non-empty, so the callback expects the
                // detail at index 1 next to the driver at index 0.
                detail = (UserDetail) objects[1];
            }
        }
    };

    /**
     * Lets other screens close this one. It does nothing when no instance was ever created or the
     * last one has been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    /**
     * Synchronized and guarded by the aliInfo cache, so calls after a successful fetch return at
     * once. A caller that wants fresh data has to clear aliInfo first, as the Alipay authorization
     * callback does.
     */
    private synchronized void getAliBingInfo() {
        if (aliInfo != null) {
            return;
        }
        if (authManger == null) {
            authManger = new AuthManger();
        }
        authManger.getAliBindInfo(new AuthManger.AuthResultBack() {
            @Override
            public void authError(String str) {
                // A failed fetch only marks Alipay as unbound; the label and aliInfo are left as
                // they were.
                isUnbundlePayli = false;
            }

            @Override
            public void authSuccess(Object o) {
                if (o instanceof AliBindInfo) {
                    aliInfo = (AliBindInfo) o;
                    isUnbundlePayli = true;
                    // The single value is a dummy. The chain exists only to run the label update
                    // on the main thread whatever thread the auth callback arrives on, and it is
                    // tracked so that onDestroy disposes it.
                    compositeDisposable.add(
                            Single.fromCallable(() -> 1)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                binding.txtAliBinding.setText(R.string.has_bind);
                            }, e -> Log.e("getAliBingInfo", e.getMessage())));
                }
            }
        });
    }

    /**
     * Returns true and shows a network toast while the static detail is still null; myClick uses
     * it to block rows that depend on the loaded profile.
     */
    private boolean illegalUser() {
        if (detail == null) {
            ToastUtil.show("请检查网络连接 稍后再试！");
            return true;
        }
        return false;
    }

    private void initData() {
        // The toolbar id comes from the navisdk resource class; it resolves only if this layout
        // uses that same id.
        Toolbar toolbar = findViewById(com.baidu.navisdk.embed.R.id.toolbar);
        toolbar.setTitle("我的认证资料");
        this.setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) bar.setDisplayHomeAsUpEnabled(true);
        // Shadows the user field. This local copy, read from the saved user, is what drives the
        // labels below.
        User user = UserService.getUserService().getSavedUser();

        // A referrer value of "999" counts the same as empty here and is not shown. The regex
        // masks the middle four digits of an 11-digit run, for example "12345678901" becomes
        // "123****8901"; a shorter value is left unchanged.
        if (user != null && user.getInvtier() != null && !user.getInvtier().isEmpty() && !"999".equals(user.getInvtier())) {
            binding.txtReferrerBinding.setText(user.getInvtier().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }

        // The nickname form of the WeChat label needs both a cached detail with a nickname and a
        // saved openId. With no detail cached, getDriverInfo fetches it and sets the same label in
        // its callback.
        if (detail != null) {
            if (user != null && !TextUtils.isEmpty(detail.getNickName()) && !TextUtils.isEmpty(user.getWx_openId())) {
                binding.txtWxBindDesc.setText(String.format("%s：%s", getResources().getString(R.string.has_bind), detail.getNickName()));
                binding.txtWxBinding.setText(R.string.has_bind);
            }
        } else {
            getDriverInfo();
        }

        // Runs after the block above and overwrites txtWxBinding from the saved openId alone, so
        // the openId decides that label whatever detail holds.
        if (user == null || StringUtil.isNullOrEmpty(user.getWx_openId())) {
            binding.txtWxBinding.setText(getString(R.string.wx_binding));
        } else {
            binding.txtWxBinding.setText(getString(R.string.has_bind));
        }
        getAliBingInfo();
    }

    /**
     * Prepares the face SDK when the screen is created, ahead of any liveness tap; myClick repeats
     * the same call before launching liveness.
     */
    private void initFaceSDK() {
        FaceUtil faceUtil = new FaceUtil();
        faceUtil.initIfNotSuccess();
    }

    private void showMessageDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Reads FaceOrLiveness when the button is pressed, not when the dialog is built, so the
        // flag's latest value picks the target screen.
        builder.setPositiveButton("确认", (dialog, which) -> {
            dialog.dismiss();
            Intent intent =null;
            if (FaceOrLiveness == 1) {
                intent = new Intent(this, FaceLivenessExpActivity.class);
            } else if(FaceOrLiveness == 2){
                intent = new Intent(this, DriverEditInfoActivity.class);
            }
            if (intent != null)startActivity(intent);
        });
        builder.setNegativeButton("跳过", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Fills every status label from one status response. A complete item shows the
     * identity_no_warn text, an incomplete one shows no_authorization and turns red. Nothing here
     * resets the color back, so a red label stays red for the life of the view.
     */
    private void queryDriverStatus() {
        DriverService.getDriverService().queryDriverStatus(new HttpCallBack() {
            @Override
            public void onFail(int code, String msg, boolean netError) {
                super.onFail(code, msg, netError);
            }

            @Override
            public void onSuccess(Object... objects) {
                // The response can arrive after onDestroy has nulled binding; this check avoids
                // writing to views that are gone.
                if (binding == null) return;
                DriverStatus status = ((BaseEntity<DriverStatus>) objects[0]).getData();
                if (status.employment) {
                    binding.txtEmployment.setText("已上传");
                } else {
                    binding.txtEmployment.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                    binding.txtEmployment.setText("未上传");
                }

                // The ID and phone item counts as complete only when the ID front, the ID back and
                // the phone are all true.
                binding.txtIdPhoneStatus.setText(status.idCard && status.idCardBack && status.phone ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                if (!status.idCard || !status.idCardBack || !status.phone) {
                    binding.txtIdPhoneStatus.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                }

                binding.txtFaceStatus.setText(status.face ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                if (!status.face) {
                    binding.txtFaceStatus.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                }

                binding.txtCar45Status.setText(status.personalImage ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                if (!status.personalImage) {
                    binding.txtCar45Status.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                }

                binding.txtEmploymentStatus.setText(status.employment ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                if (!status.employment) {
                    binding.txtEmploymentStatus.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                }

                binding.txtTravelStatus.setText(status.operation ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                if (!status.operation) {
                    binding.txtTravelStatus.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                }

                binding.txtDriverLicenseStatus.setText(status.driverLicense && status.driverLicenseBack ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                if (!status.driverLicenseBack || !status.driverLicense) {
                    binding.txtDriverLicenseStatus.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                }

                // When bodyType is true, the vehicle item also needs the car body image besides
                // the driving licence front and back; when false, only the two licence sides are
                // required.
                if (status.bodyType) {
                    binding.txtDrivingStatus.setText(status.drivingImage && status.travel_license_back && status.carBodyImage ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                    if (!status.drivingImage || !status.travel_license_back || !status.carBodyImage) {
                        binding.txtDrivingStatus.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                    }
                } else {
                    binding.txtDrivingStatus.setText(status.drivingImage && status.travel_license_back ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                    if (!status.drivingImage || !status.travel_license_back) {
                        binding.txtDrivingStatus.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                    }
                }

                // Repeats the driver licence check from above with the operands swapped, so it
                // gives the same text and color.
                binding.txtDriverLicenseStatus.setText(status.driverLicenseBack && status.driverLicense ? getString(R.string.identity_no_warn) : getString(R.string.no_authorization));
                if (!status.driverLicenseBack || !status.driverLicense) {
                    binding.txtDriverLicenseStatus.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.red_md));
                }
            }
        });
    }

    /**
     * Fetches the profile into the statics and updates the WeChat label when the detail has a
     * nickname and the user field has an openId. The callback also reads the user field, which
     * onCreate sets before initData calls this method.
     */
    public void getDriverInfo() {
        // The anonymous callback is only weakly held here; the only strong reference comes from
        // passing get() to getDriverInfo on the last line.
        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... objects) {
                if (objects != null && objects.length > 0) {
                    CheckInformationActivity.driver = (PortalDriver) objects[0];
                    CheckInformationActivity.detail = (UserDetail) objects[1];

                    if (!TextUtils.isEmpty(CheckInformationActivity.detail.getNickName()) && !TextUtils.isEmpty(user.getWx_openId())) {
                        binding.txtWxBindDesc.setText(String.format("%s：%s", getResources().getString(R.string.has_bind), CheckInformationActivity.detail.getNickName()));
                        binding.txtWxBinding.setText(R.string.has_bind);
                    }
                }
            }
        });
        DriverService.getDriverService().getDriverInfo(callBackWeakReference.get(), 0);
    }

    /**
     * Looks up a referrer by phone. A result of 1 with auth equal to 1 leads to a confirm dialog
     * that binds; a result of 1 with any other auth shows a warning toast; any other result, or a
     * request error, shows a failure dialog.
     */
    public void getreferrer(String phone) {

        // The phone goes straight into the query string without URL encoding; the input dialog
        // limits it to phone-type characters.
        String url = new MyHttpUtil().getUrl(R.string.driversearch_url)+"?phone="+phone;
        Log.d("url",url);
        XUtil.Post(url, null, new MyCallBack<BaseEntity<Object>>() {
            @Override
            public void onSuccess(BaseEntity entity) {

                if (entity.getResult() == 1) {
                    User u = new User();
                    // The response data arrives as Gson's generic map, so BeanPopulator copies its
                    // fields into a fresh User before they are read.
                    BeanPopulator.getObject((LinkedTreeMap) entity.getData(), u);
                    if(u.getAuth() !=1) {
                        ToastUtil.show(getString(R.string.no_challenger_warn));
                        return;
                    }
                    new MaterialDialog.Builder(CheckInformationActivity.this)
                            .title(getString(R.string.challenger))
                            .iconRes(com.car.portalDriver.R.mipmap.warn)
                            .content(String.format("%s：%s %s\n%s",getString(R.string.phone),phone,u.getCname(),getString(R.string.cntbind)))
                            .contentColorRes(com.kwad.sdk.R.color.black)
                            .positiveText(getString(R.string.ok_to))
                            .negativeText(getString(R.string.no_yet))
                            .onPositive((dialog, which) -> {
                                // The phone and uid are fixed here for the bind request, and the
                                // uid is turned into a string.
                                String[] params = new String[]{phone, u.getUid() + ""};

                                    // Wraps the callback-based POST in an Observable. It emits the
                                    // phone only when the server returns result 1; any other
                                    // result completes without emitting, so the label and the
                                    // saved user are left unchanged.
                                    compositeDisposable.add(Observable.<String>create(emitter -> {
                                String url = new MyHttpUtil().getUrl(R.string.update_challenger);
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("invtierPhone", params[0]);
                                map.put("invtierUid", params[1]);
                                        XUtil.Post(url, map, new MyCallBack<BaseEntity<String>>() {
                                            @Override
                                            public void onSuccess(BaseEntity<String> entity) {
                                                if (entity.getResult() == 1) {
                                                    ToastUtil.show(entity.getMessage());
                                                    emitter.onNext(phone);
                                                    emitter.onComplete();
                                                } else {
                                                    ToastUtil.show(entity.getMessage());
                                                    emitter.onComplete();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable ex, boolean isOnCallback) {
                                                ToastUtil.show(ex.getMessage());
                                                emitter.onError(ex);
                                            }
                                        });
                                    })
                                            .subscribeOn(Schedulers.io())
                                            .compose(bindUntilEvent(ActivityEvent.PAUSE))
                                            .doOnError(e -> LogUtils.e(e.getMessage()))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(s -> {
                                        // Masks the bound phone with the same pattern used in
                                        // initData, so the label looks the same after binding as
                                        // after a reload.
                                        binding.txtReferrerBinding.setText(s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                                        u.setInvtier(s);
                                        // Writes the new referrer into both stores the app reads:
                                        // UserService's saved user and the JSON under the "user"
                                        // MMKV key. The change to u only affects the looked-up
                                        // object.
                                        User user = UserService.getUserService().getSavedUser();
                                        if (user != null) {
                                            user.setInvtier(s);
                                            UserService.getUserService().saveLoginUser(user);
                                            MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                                        }
                                    }, e -> DebugLog.logError("showGuide", e.getMessage())));
                            })
                            .show();
                } else {
                    new MaterialDialog.Builder(CheckInformationActivity.this)
                            .title(getString(R.string.uplading_to_fail))
                            .iconRes(com.car.portalDriver.R.mipmap.warn)
                            .content(getString(R.string.challenger_no_exists))
                            .positiveText(getString(R.string.ok_to))
                            .show();
                }
            }

            // Covers failures of the lookup request only; failures of the bind request are handled
            // by the Observable's error path above.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("onError", ex.toString());
                new MaterialDialog.Builder(CheckInformationActivity.this)
                        .title(getString(R.string.uplading_to_fail))
                        .iconRes(com.car.portalDriver.R.mipmap.warn)
                        .content(getString(R.string.network_warn))
                        .positiveText(getString(R.string.ok_to))
                        .show();
            }
        });

    }

    /**
     * Routes every clickable row of the layout, which is wired up in onCreate. isFastClick drops
     * repeated taps before any branch runs.
     */
    public void myClick(View view) {
        if (ClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.btn_edit_authentication_data) {
            //如果DriverEditInfoActivity在栈顶，就不执行后面操作
            if (!NotificationUtil.isTopActivy(DriverEditInfoActivity.class.getName())) {
                Intent intent = new Intent(this, DriverEditInfoActivity.class);
                activityResultLauncher.launch(intent);
            }
        } else if (id == R.id.btn_edit_driver_name) {
            if (illegalUser()) return;
            Intent intent = new Intent(this, DriverAuthActivity.class);
            // Passes the cached driver to DriverAuthActivity through MMKV under "tempDriver"
            // rather than in the intent; when driver is still null, the key keeps whatever it held
            // before.
            if (driver != null) MMKV.defaultMMKV().encode("tempDriver", driver);
            activityResultLauncher.launch(intent);
        } else if (id == R.id.btn_update_pass) {
            startActivity(new Intent(this, UpdataPassListActivity.class));
        } else if (id == R.id.btn_face_liveness) {
            if (illegalUser()) return;
            // Makes sure the face SDK is initialized before the liveness screen opens; the result
            // goes to faceResultLauncher for the ID card check.
            FaceUtil faceUtil = new FaceUtil();
            faceUtil.initIfNotSuccess();
            Intent intent = new Intent(this, FaceLivenessExpActivity.class);
            faceResultLauncher.launch(intent);
        } else if (id == R.id.btn_face_compare) {
            if (illegalUser()) return;
            startActivity(new Intent(this, FaceDetectExpActivity.class));
        } else if (id == R.id.btn_edit_car_info) {
            if (illegalUser()) return;
            Intent intent = new Intent(this, EditCarActivity.class);
            activityResultLauncher.launch(intent);
        } else if (id == R.id.btn_edit_carnumber) {
            if (illegalUser()) return;
            Intent intent = new Intent(this, EditLicenseActivity.class);
            activityResultLauncher.launch(intent);
        } else if (id == R.id.btn_operation_qualification) {
            Intent intent = new Intent(this, OperationQualificationActivity.class);
            activityResultLauncher.launch(intent);
        } else if (id == R.id.btn_edit_transport_card) {
            Intent intent = new Intent(this, TransportCardActivity.class);
            activityResultLauncher.launch(intent);
        } else if (id == R.id.btn_work_qualification) {
            Intent intent = new Intent(this, WorkQualificationActivity.class);
            activityResultLauncher.launch(intent);
        } else if (id == R.id.btn_driver_emergency) {
            startActivity(new Intent(this, EmergencyContractActivity.class));
        } else if (id == R.id.btn_driver_info_copy) {
            startActivity(new Intent(this, DriverCopyActivity.class));
        } else if (id == R.id.btn_post_address) {
            startActivity(new Intent(this, PostAddressActivity.class));
        } else if (id == R.id.fl_referrer_binding) {

            User user = UserService.getUserService().getSavedUser();
            if (user != null) {
                // A set referrer other than "999" is shown masked and cannot be changed. A value
                // of "999" reaches the else branch and then returns at the non-empty check, so it
                // never opens the binding dialog.
                if (user.getInvtier() != null && !"".equals(user.getInvtier()) && !"999".equals(user.getInvtier())) {
                    binding.txtReferrerBinding.setText(user.getInvtier().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                    Snackbar.make(binding.txtReferrerBinding, "已绑定推荐人,不能更改", Snackbar.LENGTH_SHORT).show();
                } else {
                    if (!StringUtil.isNullOrEmpty(user.getInvtier())) {
                        return;
                    }
                    new MaterialDialog.Builder(this)
                            .title("提示（可选）")
                            .content(getString(R.string.challenger_warn))
                            .contentColor(ResourceUtil.getColor(this, R.color.colorBlueBtn))
                            .positiveText(getString(R.string.ok_to))
                            .negativeText(getString(R.string.no_yet))
                            .onPositive((dialog, which) -> {
                                if (ClickUtil.isFastClick()) return;
                                new MaterialDialog.Builder(this).title(getString(R.string.challenger_please))
                                        .iconRes(com.car.portalDriver.R.mipmap.warn)
                                        .content(getString(R.string.recall_upping_warn))
                                        .widgetColorRes(com.baidu.navisdk.embed.R.color.colorPrimary)
                                        .inputRangeRes(0, 11, R.color.colorRed)
                                        .inputType(InputType.TYPE_CLASS_PHONE)
                                        .input(getString(R.string.input_phone), null, (dialog12, input) -> {
                                            String refid = input.toString();
                                            // Entering the driver's own phone is refused before
                                            // any request is sent.
                                            if (refid.equals(user.getPhone())){
                                                ToastUtil.show(getString(R.string.contmybind));
                                                return;
                                            }
                                            getreferrer(refid);
                                        })
                                        .positiveText(getString(R.string.query)).show();
                            })
                            .show();
                }
            } else {
                ToastUtil.show(getString(R.string.acunloading_warn));
            }
        } else if (id == R.id.fl_wxbinding) {
            User user = UserService.getUserService().getSavedUser();
            if (user != null) {

                // No saved openId means the row offers binding, unless isBinding shows a binding
                // has just finished on this screen. A saved openId leads to the unbind hint, whose
                // parameter string later selects the WeChat path in onConfirmClick.
                if (StringUtil.isNullOrEmpty(user.getWx_openId())) {
                    if (!isBinding) {
                        // The dialog is attached to CarApplication's current activity rather than
                        // to this one.
                        UserWarnDialog userWarnDialog = new UserWarnDialog(CarApplication.getCurActivity());
                        userWarnDialog.showWithColoredButton(getString(R.string.wx_bind_hint), getString(R.string.no_to), com.car.portalDriver.R.drawable.btn_warn_custom_right, com.kwad.sdk.R.color.white, v -> {
                            Intent intent = new Intent(this, Wxautherization.class);
                            wxBindingLauncher.launch(intent);
                            userWarnDialog.dismiss();
                        });
                    }
                } else {
                    UnbundleHintDialog hintDialog = new UnbundleHintDialog();
                    hintDialog.setOnClickListener(this);
                    hintDialog.setParamter(getString(R.string.unbundle_wx));
                    hintDialog.show(getSupportFragmentManager(), "DriverPersonFragment");
                }
            }
        } else if (id == R.id.fl_alibinding) {
            // Alipay counts as bound only when both the cached info and the flag are set. After a
            // successful authorization the flag is set and the cache cleared, so getAliBingInfo
            // fetches fresh info and updates the label.
            if (aliInfo == null || !isUnbundlePayli) {
                if (authManger == null) authManger = new AuthManger();
                UserWarnDialog userWarnDialog = new UserWarnDialog(CarApplication.getCurActivity());
                userWarnDialog.showWithSingleButton(getString(R.string.ali_bind_hint), getString(R.string.no_to), com.car.portalDriver.R.drawable.btn_warn_custom_right, v -> {
                    userWarnDialog.dismiss();
                    authManger.hmcAliAuth(this, new AuthManger.AuthResultBack() {
                        @Override
                        public void authError(String str) {
                            ToastUtils.showShort(str);
                        }

                        @Override
                        public void authSuccess(Object o) {
                            isUnbundlePayli = true;
                            aliInfo = null;
                            getAliBingInfo();
                        }
                    });
                });
            } else {
                // Passes the Alipay unbind text as the dialog parameter; onConfirmClick treats any
                // code other than the WeChat text as Alipay.
                UnbundleHintDialog hintDialog = new UnbundleHintDialog();
                hintDialog.setOnClickListener(this);
                hintDialog.setParamter(getString(R.string.unbundle_ali));
                hintDialog.show(getSupportFragmentManager(), "DriverPersonFragment");
            }
        }
    }

    @Override
    public void onCancelClick() {

    }

    /**
     * Receives back the string passed to setParamter. It opens the password dialog with type 1 for
     * WeChat and 2 for anything else, and does nothing when the user field is null.
     */
    @Override
    public void onConfirmClick(String code) {
        InputPasswordDialog inputPasswordDialog = new InputPasswordDialog();
        if (user != null) {
            if (code.equals(getString(R.string.unbundle_wx))) {
                inputPasswordDialog.setOnClickListener(this);
                inputPasswordDialog.setContextAndType(this, 1);
                inputPasswordDialog.show(getSupportFragmentManager(), "DriverPersonFragment");
            } else {
                inputPasswordDialog.setOnClickListener(this);
                inputPasswordDialog.setContextAndType(this, 2);
                inputPasswordDialog.show(getSupportFragmentManager(), "DriverPersonFragment");
            }
        }
    }

    /**
     * The password is sent as its MD5 hex digest in upper case under "md5Pwd". Type 1 unbinds
     * WeChat and type 2 unbinds Alipay; other type values send nothing.
     */
    @Override
    public void onConfirmPass(String pass, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("md5Pwd", MD5.md5(pass).toUpperCase());
        if (type == 1) {
            // The callback is created inside a WeakReference and get() is called right away; the
            // service call then holds the strong reference.
            UserService.getUserService().unbundleUserWx(map, (HttpCallBack) new WeakReference<>(new HttpCallBack() {
                @Override
                public void onFail(int code, String msg, boolean netError) {
                    super.onFail(code, msg, netError);
                }

                @Override
                public void onSuccess(Object... objects) {
                    BaseEntity<Object> entity = (BaseEntity<Object>) objects[0];
                    isBinding = false;
                    binding.txtWxBinding.setText(getString(R.string.wx_binding));
                    // Reloads the saved user into the field and clears both WeChat ids before
                    // saving, so the next tap on the WeChat row takes the binding branch.
                    user = UserService.getUserService().getSavedUser();
                    user.setWx_openId("");
                    user.setUnionId("");
                    UserService.getUserService().saveLoginUser(user);
                    ToastUtil.show(entity.getMessage());
                    binding.txtWxBindDesc.setText(getString(R.string.no_bind));
                    // Clears a stored "wx" login type as well, since that login method is no
                    // longer linked.
                    updateLoginTypeUser();
                }
            }).get());
        } else if (type == 2) {
            UserService.getUserService().unbundleUserPayli(map, (HttpCallBack) new WeakReference(new HttpCallBack() {
                @Override
                public void onFail(int code, String msg, boolean netError) {
                    super.onFail(code, msg, netError);
                }

                @Override
                public void onSuccess(Object... objects) {
                    // Clearing both the flag and the cache sends the next Alipay tap to the
                    // authorization branch.
                    isUnbundlePayli = false;
                    aliInfo = null;
                    // The unbound Alipay label reuses the wx_binding string resource.
                    binding.txtAliBinding.setText(getString(R.string.wx_binding));
                    ToastUtil.show(getString(R.string.unbundle_successfully));
                }
            }).get());
        }
    }

    /**
     * Order matters: binding must exist before initData and the click wiring touch views, and the
     * user field must be set before initData, because getDriverInfo's callback reads it. The weak
     * self-reference is stored before the status request starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        user = UserService.getUserService().getSavedUser();
        binding.setClickListener(this::myClick);
        initFaceSDK();
        initData();
        sActivityRef = new WeakReference<>(this);
        queryDriverStatus();
    }

    @Override
    public void onDestroy() {
        // Unregisters the two profile and face launchers and nulls binding before disposing the Rx
        // work; callbacks that check binding see null from here on.
        activityResultLauncher.unregister();
        faceResultLauncher.unregister();
        binding = null;
        compositeDisposable.dispose();
        super.onDestroy();
    }


    @Override
    public void onForgetPass() {
        startActivity(new Intent(this, ChangePassActivity.class));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(5);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(5);
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        DriverService.getDriverService().getDriverInfo(new HttpCallBack(getApplicationContext()) {
            @Override
            public void onSuccess(Object... objects) {
                driver = (PortalDriver) objects[0];
                detail = (UserDetail) objects[1];
            }
        },0);
    }

    /**
     * When the stored login type is "wx", clears the loginType field of the JSON user under "user"
     * and writes it back. JSON that fails to parse makes it delete that key instead.
     */
    public void updateLoginTypeUser() {
        String nowlogintype = MMKV.defaultMMKV().getString("loginType", "");

        User nowuser = null;
        try {
            nowuser = GsonUtils.fromJson(MMKV.defaultMMKV().getString("user", ""), new TypeToken<User>() {
            }.getType());
        } catch (JsonSyntaxException exception) {
            MMKV.defaultMMKV().remove("user");
        }
        if ("wx".equals(nowlogintype) && nowuser != null) {
            nowuser.setLoginType("");
            MMKV.defaultMMKV().putString("user", GsonUtils.toJson(nowuser));
        }
    }
}
