/*
 * Binds a phone number to the current account, or to one known only by a WeChat openId. The user
 * types an 11-digit number and requests a verification code: the first request goes straight to a
 * picture-code check, and later ones first ask whether the code should come by SMS or by voice.
 * The user then submits the phone and code. On success the saved user gets the new phone, is
 * written to UserService and MMKV, and the activity finishes, optionally returning the phone to
 * its caller. The phone and code fields, isChecked and the two dialogs are shared state between
 * the click handler, the dialog callbacks and onDestroy. A logout path clears the stored login and
 * opens LoginActivity as a new task.
 */
package com.car.portalDriver.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.PhoneTextVoiceCodeDialog;
import com.car.portalDriver.dialog.PicLicenseCodeDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.Countdown;
import com.car.portalDriver.util.OtherUtils;
import com.car.portalDriver.util.PicLicenseCodeUtil;
import com.car.portalDriver.util.PushMessageUtilNew;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.button.MaterialButton;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import listener.PicCodeResultListener;

public class BindingPhoneActivity extends RetriveBaseactivity {



    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_new_phone)
    EditText editNewPhone;
    @BindView(R.id.edit_reg_phonecheck)
    EditText editRegPhonecheck;
    @BindView(R.id.txt_checkbox)
    TextView txt_checkbox;
    @BindView(R.id.btn_checkcode)
    TextView btnCheckcode;
    @BindView(R.id.btn_phonecheck)
    MaterialButton btnPhonecheck;
    @BindView(R.id.txt_user_id)
    TextView txt_user_id;
    @BindView(R.id.forgot_voice)
    TextView forgot_voice;
    @BindView(R.id.txt_voice_time)
    TextView txt_voice_time;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;
    @BindView(R.id.txt_state)
    TextView txt_state;


    /**
     * Captured from the inputs at click time; the request callbacks and initGetPhoneCode read
     * these fields rather than the EditTexts.
     */
    String phone, code;
    private Unbinder unbinder;

    /**
     * Toggled by txt_checkbox; sent as wx_retrieve_old_user on binding and passed to the
     * picture-code dialog. It is only enforced while txt_checkbox is visible.
     */
    private boolean isChecked = false;

    /**
     * Reacts to the phone's length. At 11 characters, if the phone field has focus, focus moves to
     * the code field and the code button is enabled. Below 11 the button is disabled. Above 11
     * nothing changes.
     */
    TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && s.length() == 11) {
                if (editNewPhone.isFocused()){
                    editNewPhone.clearFocus();
                    editRegPhonecheck.requestFocus();
                    btnCheckcode.setEnabled(true);
                }
            } else if (s != null && s.length() < 11) {
                btnCheckcode.setEnabled(false);
            }
        }
    };

    CountDownTimer timer;
    /**
     * wx_openId comes from the launching intent; oldPhone comes from the saved user in initTooler
     * and decides whether leaving the screen needs confirmation.
     */
    String wx_openId, oldPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bindingphone);
        unbinder = ButterKnife.bind(this);

        wx_openId = getIntent().getStringExtra("wx_openId");
        initTooler();
        editNewPhone.addTextChangedListener(tw);
    }

    @Override
    public void onDestroy() {
        // The dialogs are dismissed while the activity window still exists, and unbind runs last
        // so the view fields are cleared only after that cleanup.
        if (timer != null) {
            timer.cancel();
        }
        if (picLicenseCodeDialog != null) {
            picLicenseCodeDialog.dismiss();
        }

        if (phoneTextVoiceCodeDialog != null) {
            phoneTextVoiceCodeDialog.dismiss();
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no phone bound yet, back shows the confirmation dialog and returns false
            // instead of passing the key to the default handling.
            if (StringUtil.isNullOrEmpty(oldPhone)) {
                showDialog();
                return false;
            }

        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button finishes without the confirmation that the back key gets, and
        // every menu item is reported as handled.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }

        return true;
    }

    @OnClick({R.id.btn_phonecheck, R.id.btn_checkcode, R.id.logout, R.id.txt_checkbox})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtil treats as too quick in succession, before any branch runs.
        if (ClickUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.btn_phonecheck:
                phone = editNewPhone.getText().toString().trim();
                code = editRegPhonecheck.getText().toString().trim();
                if (!OtherUtils.isMobileNO(phone)) {
                    ToastUtil.show("手机号格式不正确");
                    return;
                }
                if (code.isEmpty()) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                // The checkbox only has to be ticked while it is visible; it is hidden when the
                // user picks cancel in the result -4 dialog.
                if (txt_checkbox.getVisibility() == View.VISIBLE && !isChecked) {
                    ToastUtil.show("请勾选同意找回旧手机账号");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("code", code);
                map.put("wx_retrieve_old_user", isChecked);
                UserService.getUserService().bindingPhone(map, new HttpCallBack(this) {
                    @Override
                    public void onSuccess(Object... results) {
                        // An empty or null results array is ignored with no feedback; a null
                        // entity is reported as a network error.
                        if (results != null && results.length > 0) {
                            BaseEntity res = (BaseEntity) results[0];
                            if (res == null) {
                                ToastUtil.show("网络异常!");
                            } else {
                                int resultCode = res.getResult();
                                // Result 1 means the phone is bound. The saved user is updated in
                                // memory and persisted twice: through UserService, and as JSON
                                // plus auth state in MMKV.
                                if (1 == resultCode) {
                                    ToastUtil.show(res.getMessage());

                                    User user = UserService.getUserService().getSavedUser();
                                    if (user != null) {
                                        user.setPhone(phone);
                                        UserService.getUserService().saveLoginUser(user);
                                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                                        MMKV.defaultMMKV().putInt("user_auth_state", user.getAuth());
                                    }
                                    String isCompelShow = getIntent().getStringExtra("isCompelShow");
                                    // When isCompelShow is "1" the screen just closes. Otherwise
                                    // it returns result code 1 with the phone in an intent for
                                    // DriverInformActivity, which the caller opens next.
                                    if ("1".equals(isCompelShow)) {
                                        finish();
                                    } else {
                                        Intent intent = new Intent(BindingPhoneActivity.this, DriverInformActivity.class);
                                        intent.putExtra("phone", phone);
                                        setResult(1, intent);
                                        finish();
                                    }
                                } else if (resultCode == -6) {
                                    CarApplication.getInstance().userLogout();
                                }
                                // Runs for every non-null entity, success included, so the server
                                // message is also written into txt_state.
                                ToastUtil.show(res.getMessage());
                                txt_state.setText(res.getMessage());
                                txt_state.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int resultCode, String message, boolean showError) {
                        super.onFail(resultCode, message, showError);
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onError(Object... errors) {
                        super.onError(errors);
                        ToastUtil.show("操作失败001");
                    }
                });

                break;
            case R.id.btn_checkcode:

                phone = editNewPhone.getText().toString().trim();
                code = editRegPhonecheck.getText().toString().trim();
                // The code itself is not needed to request one; only the phone and the checkbox
                // rule are validated here.
                if (phone.isEmpty()) {
                    ToastUtil.show("请输入新的手机号");
                    return;
                }
                if (!OtherUtils.isMobileNO(phone)) {
                    ToastUtil.show("手机号格式不正确");
                    return;
                }

                if (txt_checkbox.getVisibility() == View.VISIBLE && !isChecked) {
                    ToastUtil.show("请勾选同意找回旧手机账号");
                    return;
                }


                initGetPhoneCode();
                break;

            case R.id.txt_checkbox:
                // Flips the flag and swaps the start drawable so the TextView acts as the
                // checkbox.
                isChecked = !isChecked;
                int resId = isChecked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_normal;
                txt_checkbox.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
                break;
            case R.id.logout:
                // Only success is handled here; failures go to HttpCallBack's default handling.
                UserService.getUserService().logout(new HttpCallBack(this) {
                    @Override
                    public void onSuccess(Object... results) {
                        try {
                            // 删除push通知
                            NotificationManager notificationManager =
                                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            // ①推送清零
                            notificationManager.cancel(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // ②清除推送
                        PushMessageUtilNew.cleanPush("" + UserService.getUserService().getSavedUser().getUid());
                        UserService.getUserService().clearSaveUser();
                        MMKV.defaultMMKV().remove("user");
                        MMKV.defaultMMKV().remove("password");
                        MMKV.defaultMMKV().remove("loginType");
                        Intent intent = new Intent(BindingPhoneActivity.this, LoginActivity.class);
                        intent.setClass(BindingPhoneActivity.this, LoginActivity.class);
                        // Clearing the task leaves LoginActivity as the only activity in the new
                        // task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }

    }

    /*获取图形验证码*/
    private void getTextVoiceCode(int smsOrVoice,String phones) {

        // Loads a picture code asynchronously. smsOrVoice is 0 on the first request, otherwise
        // whatever PhoneTextVoiceCodeDialog reports. The result listener reuses one dialog,
        // updating its phone, mode and isChecked, or creates it with type 4 the first time.
        PicLicenseCodeUtil picLicenseUtil = new PicLicenseCodeUtil();
        picLicenseUtil.loadPicLicenseCode(BindingPhoneActivity.this);
        picLicenseUtil.setPicLicenseCodeListener(entity -> {
            if (picLicenseCodeDialog != null) {
                if (picLicenseCodeDialog.isShowing()) {
                    picLicenseCodeDialog.dismiss();
                }
                picLicenseCodeDialog.updatePhoneAndWechatFlag(phones, smsOrVoice,isChecked);
                picLicenseCodeDialog.setEntityAndRender(entity);
            } else {
                picLicenseCodeDialog = new PicLicenseCodeDialog(BindingPhoneActivity.this, entity,4,smsOrVoice,phones);
            }
            if (!picLicenseCodeDialog.isShowing())
                picLicenseCodeDialog.show();
            // Registered again on every load, so the dialog always calls back with the latest
            // listener.
            picLicenseCodeDialog.setPicCodeResultListener(new PicCodeResultListener() {
                @Override
                public void onPicCodeResult() {
                    // The 60-second countdown on the code button starts only when the application
                    // reports network available.
                    if (CarApplication.getNetState())
                        Countdown.start(btnCheckcode, 60, "验证码");

                }

                @Override
                public void onPicCodeResult(int resultCode, String msg) {

                    //resultCode == -4时提示找回旧帐号或取消
                    if(resultCode == -4){
                        UserWarnDialog userDialog = new UserWarnDialog(BindingPhoneActivity.this);
                        userDialog.showWithTwoButtons("操作结果", msg + "\n退出后，通过手机号码找回旧帐号；\n也可取消输入另一个手机号码进行注册，但一个身份证只可注册一个帐号。", "找回旧帐号", "取消",
                                v1 -> {
                                    userDialog.dismiss();
                                    CarApplication.getInstance().userLogout();
                                },
                                v2 -> {
                                    userDialog.dismiss();
                                    txt_checkbox.setVisibility(View.GONE);
                                });
                    }else{
                    ToastUtil.show(msg);
                    txt_state.setVisibility(View.VISIBLE);
                    txt_state.setText(msg);
                    }

                }

                @Override
                public void onPicCodeFail(int resultCode, String msg) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefresh() {

                }

            });
        });


    }


    private PicLicenseCodeDialog picLicenseCodeDialog;
    private PhoneTextVoiceCodeDialog phoneTextVoiceCodeDialog;
    /**
     * False until the first code request, so the first tap skips the SMS-or-voice dialog.
     */
    private boolean isFirstCode;

    /*初始化图形验证码获取以及处理*/
    private void initGetPhoneCode() {
        // First tap: picture code with mode 0. Later taps: one reused PhoneTextVoiceCodeDialog
        // whose choice feeds getTextVoiceCode with the current phone.
        if (!isFirstCode) {//起初没获取图形验证码，刚进来获取短信验证码需要请求图形验证码
            isFirstCode = true;
            getTextVoiceCode(0,phone);
        } else {//已请求过图形验证码
            if (phoneTextVoiceCodeDialog == null) {
                phoneTextVoiceCodeDialog = new PhoneTextVoiceCodeDialog(this);
            }
            if (!phoneTextVoiceCodeDialog.isShowing())
                phoneTextVoiceCodeDialog.show();
            phoneTextVoiceCodeDialog.setPhoneSMSVoiceListener(smsOrVoice -> getTextVoiceCode(smsOrVoice,phone));
        }
    }

    /*页面初始化*/
    private void initTooler() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("绑定手机号");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标
        }

        User user = UserService.getUserService().getSavedUser();
        // The logout row is shown only when the saved user has no phone, for example a WeChat-only
        // login.
        if (user!=null) {
            oldPhone = user.getPhone();
            if (!"".equals(oldPhone) && oldPhone != null)
                findViewById(R.id.logout_layout).setVisibility(View.GONE);
            else
                findViewById(R.id.logout_layout).setVisibility(View.VISIBLE);

            // The uid is padded with three random digits on each side; for uid 1057 this could
            // read "用户编号：482-1057-093".
            txt_user_id.setText(String.format("用户编号：%s-%s-%s", createNonceNum(3), user.getUid(), createNonceNum(3)));
        }else{
            txt_user_id.setText(wx_openId);
        }
    }

    public void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder (this);
        builder.setTitle("保存提示");
        builder.setMessage("您没有完成手机号码填写，请完整填写和验证");
        builder.setPositiveButton("继续填写", (dialog, which) -> {
            if (dialog != null)
                dialog.dismiss();
        });
        // Leaving discards the input and finishes without setting a result.
        builder.setNegativeButton("放弃", (dialog, which) -> finish());
        builder.show();
    }

    /**
     * Builds a string of nlength random decimal digits, creating a new Random for each digit; 0 or
     * a negative length returns an empty string.
     */
    public static String createNonceNum(int nlength) {
//生成的字符串长度
        String sources = "0123456789"; // 加上一些字母，就可以生成pc站的验证码了
        StringBuilder flag = new StringBuilder();
        for (int j = 0; j < nlength; j++) {
            flag.append(sources.charAt(new Random().nextInt(sources.length())));
        }
        return flag.toString();
    }

}
