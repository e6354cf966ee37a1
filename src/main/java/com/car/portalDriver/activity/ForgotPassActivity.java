/*
 * Runs the forgot-password flow. The user enters a phone number, name, ID number and verification
 * code, and the next button sends them to UserService.checkForget; the app moves on to
 * ResetPassActivity only when the result is 1. Codes are requested through clickView. The first
 * SMS tap goes straight to the picture-captcha dialog through getTextVoiceCode, later taps open a
 * chooser between SMS and voice, and the voice link calls sendVoice. Text watchers on the phone
 * and code fields change the button colour, move focus and set whether next is enabled.
 * isFirstCode and the countdown label texts are shared state that decides which path a tap takes.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.PhoneTextVoiceCodeDialog;
import com.car.portalDriver.dialog.PicLicenseCodeDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.Countdown;
import com.car.portalDriver.util.PicLicenseCodeUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import listener.PicCodeResultListener;

/**
 * 忘记密码
 *
 */
public class ForgotPassActivity extends RetriveBaseactivity {


    @BindView(R.id.forgotpass_user)
    EditText userEdit;
    @BindView(R.id.forgotpass_name)
    EditText nameEdit;
    @BindView(R.id.forgotpass_id)
    EditText idEdit;
    @BindView(R.id.messEdit)
    EditText messEdit;
    @BindView(R.id.get_message)
    TextView getMessage;
    @BindView(R.id.forgotpass_next)
    Button next;


    private static final int HANDLE_MESS = 291;
    private static final int RESETINFO = 292;//重置信息
    private String phone; // 用户输入的手机号码
    private String cname; //用户输入姓名
    private String idcard;//用户输入证件号
    private String message; // 用户输入的验证码
    private Map<String, Object> params;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;//语音验证码控件
    @BindView(R.id.txt_voice_time)
    TextView txt_voice_time;//语音验证码倒计时
    @BindView(R.id.forgot_voice)
    TextView forgot_voice;//语音验证码控件
    @BindView(R.id.txt_state)
    TextView state;//验证码失败提示
    @BindView(R.id.txt_servicetel)
    TextView serviceTel;//客服电话
    /**
     * Count handed to Countdown.start for the voice link; mess_time_num below plays the same role
     * for the SMS button.
     */
    private int voice_time_num = 60;// 语音验证码发送时间
    private int mess_time_num = 60;// 短信验证码发送时间
    /**
     * Counts sendMessage calls. The first call makes it 1 and changes nothing; the second makes it
     * 2 and reveals the voice row ll_voice.
     */
    private int sendMessNum = 0;
    private PicLicenseCodeDialog picLicenseCodeDialog; //车牌验证码类
    private PhoneTextVoiceCodeDialog phoneTextVoiceCodeDialog; // 短信语音验证码切换类
    /**
     * While false, the next valid SMS tap opens the captcha dialog directly. It is set true after
     * that and reset to false when the captcha fails or is cancelled, so the direct path comes
     * back.
     */
    private boolean isFirstCode = false;// 短信语音选择框控制语句还仅需要弹出一次控件
    private Unbinder unbinder;


    @SuppressLint("HandlerLeak")
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("忘记密码");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, hence the check; the Up arrow is handled in
        // onOptionsItemSelected by finishing.
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        // userEdit gets two watchers. This shared one moves focus at exactly 11 characters, and
        // the anonymous one below sets colours and hides the error hints.
        userEdit.addTextChangedListener(textWatcher);
        // 清除缓存用户信息
        UserService.getUserService().clearSaveUser();
        userEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // A trimmed length of 11 or more picks the ready colour. A shorter length also
                // empties messEdit, so a code typed for an earlier number is dropped. Both
                // branches hide the failure text and service number.
                if (s.toString().trim().length() >= 11) {
                    getMessage.setTextColor(ResourceUtil.getColor(ForgotPassActivity.this, 2131099704));
                } else {
                    messEdit.setText("");
                    getMessage.setTextColor(ResourceUtil.getColor(ForgotPassActivity.this, 2131099705));
                }
                state.setVisibility(View.GONE);
                serviceTel.setVisibility(View.GONE);
            }
        });
        messEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // next is enabled only while the trimmed code has at least 4 characters and the
                // phone at least 11. For example, a 4-digit code with a 10-digit phone leaves it
                // disabled. This runs only when the code changes.
                if (s.toString().trim().length() >= 4 && userEdit.getText().toString().trim().length() >= 11) {
                    next.setEnabled(true);
                } else {
                    next.setEnabled(false);
                }
            }
        });
        String[] staff = getResources().getStringArray(2130903087);
        // 建立数据源
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, staff);
        //加载下拉式列表
        ArrayAdapter<?> _Adapter = adapter;
        _Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * 监听手机号码文本框改变事件
     */
    TextWatcher textWatcher = new TextWatcher() {//监控手机号码位数达到11位，焦点切换到验证码输入框
        @Override
        public void afterTextChanged(Editable s) {
            // Exactly 11 characters moves focus to messEdit and enables getMessage, but only if
            // userEdit holds focus. Any shorter length disables getMessage, and longer lengths
            // leave it unchanged.
            if (s != null && s.length() == 11) {
                if (userEdit.isFocused()) {
                    userEdit.clearFocus();
                    messEdit.requestFocus();
                    getMessage.setEnabled(true);
                }
            } else if (s != null && s.length() < 11) {
                getMessage.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };


    @OnClick({R.id.forgotpass_next, R.id.get_message, R.id.forgot_voice, R.id.txt_servicetel})
    public void clickView(final View v) {
        // Ids arrive from the click listeners set in ForgotPassActivity_ViewBinding; each case
        // re-reads the phone field itself.
        switch (v.getId()) {
            case R.id.forgotpass_next:
                phone = userEdit.getText().toString();// 获得用户输入的手机号码
                idcard = idEdit.getText().toString();
                message = messEdit.getText().toString();
                cname = nameEdit.getText().toString();
                // Only the phone and the code are checked; the name and ID are sent exactly as
                // typed, even when empty.
                if (StringUtil.isNullOrEmpty(phone) || !StringUtil.isPhone(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                } else if (StringUtil.isNullOrEmpty(message)) {
                    ToastUtil.show("请输入短信验证码");
                } else {
                    params = new HashMap<>();
                    params.put("userType", 1);
                    params.put("phone", phone);
                    params.put("cname", cname);
                    params.put("idcard", idcard);
                    // The code goes under the key spelled messege; renaming this key changes the
                    // request that is sent.
                    params.put("messege", message);
                    // The callback is wrapped in a WeakReference and unwrapped with get() at once,
                    // so checkForget receives the callback object itself.
                    UserService.getUserService().checkForget(params, new WeakReference<>(new HttpCallBack(this) {

                        @Override
                        public void onSuccess(final Object... results) {
                            if (results != null && results.length > 0) {
                                final BaseEntity entity = (BaseEntity) results[0];
                                // Results of -1 and any value other than 1 only toast the server
                                // message. A result of 1 passes the phone, sets
                                // ResetPassActivity.cls to this class and finishes this screen, so
                                // Back does not return here.
                                if (entity. getResult()== -1){
                                    ToastUtil.show(entity.getMessage());
                                }else if (entity.getResult() == 1) {
                                    Intent intent = new Intent(ForgotPassActivity.this, ResetPassActivity.class);
                                    intent.putExtra("phone", phone);
                                    ResetPassActivity.cls = ForgotPassActivity.class;
                                    ForgotPassActivity.this.startActivity(intent);
                                    ForgotPassActivity.this.finish();
                                } else {
                                    ToastUtil.show(entity.getMessage());
                                }
                            }
                        }

                    }).get());
                }
                break;
            // 短信验证码按钮
            case R.id.get_message:
                phone = userEdit.getText().toString();

                if (StringUtil.isNullOrEmpty(phone) || !StringUtil.isPhone(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                } else {
                    // isFirstCode starts false, so the first valid tap requests an SMS code, type
                    // 0, through the captcha dialog.
                    if (!isFirstCode) {// 首次点击弹出短信验证码
                        getTextVoiceCode(0, phone);
                        isFirstCode = true;
                    } else {// 其余操作展示短信验证码和语音验证码切换控件
                        // The chooser is created once and reused. Its listener reads the phone
                        // field when a choice is made and forwards the chosen type to
                        // getTextVoiceCode.
                        if (phoneTextVoiceCodeDialog == null) phoneTextVoiceCodeDialog = new PhoneTextVoiceCodeDialog(this);
                        if (!phoneTextVoiceCodeDialog.isShowing()) phoneTextVoiceCodeDialog.show();
                        phoneTextVoiceCodeDialog.setPhoneSMSVoiceListener(phoneSMSVoiceType -> ForgotPassActivity.this.getTextVoiceCode(phoneSMSVoiceType, phone));
                    }
                }
                break;
            // 语音验证码
            case R.id.forgot_voice:
                phone = userEdit.getText().toString();

                if (StringUtil.isNullOrEmpty(phone) || !StringUtil.isPhone(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                } else {
                    sendVoice();
                }
                break;
            // 客服电话
            case R.id.txt_servicetel:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. NEW_TASK sets how the dialer is started.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    /**
     * 获取或短信验证码
     *
     * @param type  语音验证码 type = 1  短信验证码 type = 0
     * @param phone 手机号
     */
    private void getTextVoiceCode(final int type, final String phone) {
        // A new PicLicenseCodeUtil is made for each request. The dialog is created or refreshed
        // only inside its listener, once a captcha entity has arrived.
        PicLicenseCodeUtil picLicenseCodeUtil = new PicLicenseCodeUtil();
        picLicenseCodeUtil.loadPicLicenseCode(this);
        picLicenseCodeUtil.setPicLicenseCodeListener(picLicenseCodeEntity -> {
            // An open dialog is dismissed, given the new phone and type, and re-rendered.
            // Otherwise a new one is built from the entity, the constant 2, the type and the
            // phone.
            if (picLicenseCodeDialog != null) {
                if (picLicenseCodeDialog.isShowing()) picLicenseCodeDialog.dismiss();
                picLicenseCodeDialog.updatePhone(phone, type);
                picLicenseCodeDialog.setEntityAndRender(picLicenseCodeEntity);
            } else {
                picLicenseCodeDialog = new PicLicenseCodeDialog(this, picLicenseCodeEntity, 2, type, phone);
            }
            if (!picLicenseCodeDialog.isShowing()) {
                picLicenseCodeDialog.show();
            }
            picLicenseCodeDialog.setPicCodeResultListener(new PicCodeResultListener() {
                @Override
                public void onPicCodeResult() {
                    // The SMS countdown starts only after a captcha success while CarApplication
                    // reports a network. Its label argument is 验证码, the text sendMessage compares
                    // against.
                    if (CarApplication.getNetState()){
                        Countdown.start(getMessage, mess_time_num, "验证码");
                    }
                }

                @Override
                public void onPicCodeFail(int code , String msg) {
                    ToastUtil.show(msg);
                    state.setText(msg);
                    state.setVisibility(View.VISIBLE);
                    serviceTel.setVisibility(View.VISIBLE);
                    // A failure shows the message inline, reveals the service number and resets
                    // isFirstCode, so the next tap takes the direct captcha path again.
                    isFirstCode = false;

                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onCancel() {
                    isFirstCode = false;

                }
            });
        });
    }

    /**
     * 获取短信验证码
     */
    private void sendMessage(final View view) {
        // The button text is the state. While it reads 验证码 a request is sent; any other text is
        // treated as a running countdown, and the tap only shows a toast.
        if (((TextView) view).getText().toString().equals("验证码")) {
            if (++sendMessNum > 1) {
                ll_voice.setVisibility(View.VISIBLE);
            }
            UserService.getUserService().getPhoneCodeOfForgot(phone, 0, new WeakReference<>(new HttpCallBack() {

                @Override
                public void onSuccess(final Object... results) {
                    if (results != null && results.length > 0) {
                        final BaseEntity entity = (BaseEntity) results[0];
                        // A null entity is reported as a failed send; only a result of 1 enables
                        // next.
                        if (entity == null) {
                            ToastUtil.show("短信发送失败");
                        } else if (entity.getResult() == 1) {
                            next.setEnabled(true);
                            ToastUtil.show(entity.getMessage());
                        } else {
                            ToastUtil.show(entity.getMessage());
                        }
                    }
                }

            }).get());
            // The countdown starts right after the request is issued, without waiting for its
            // result.
            Countdown.start(getMessage, mess_time_num, "验证码");
        } else {
            ToastUtil.show("短信已发送，请稍后再试");
        }
    }

    /**
     * 获取语音验证码
     */
    private void sendVoice() {
        // Returns at once unless txt_voice_time shows its idle prompt text, so a tap during a
        // running voice countdown sends nothing.
        if (!txt_voice_time.getText().toString().equals("收不到验证码? 试试")) return;
        // The voice link is disabled before the request goes out, and the prompt is hidden while
        // the countdown runs on both views.
        forgot_voice.setEnabled(false);
        UserService.getUserService().getPhoneCodeOfForgot(phone, 1, new WeakReference<>(new HttpCallBack() {

            @Override
            public void onFail( final int code, final String msg, boolean isShowUI) {
                // super.onFail runs first; the toast then adds the server message after the fixed
                // failure text.
                super.onFail(code, msg, isShowUI);
                ToastUtil.show("语音验证码获取失败" +  msg);
            }

            @Override
            public void onSuccess(final Object... results) {
                if (results != null && results.length > 0) {
                    final BaseEntity entry = (BaseEntity) results[0];
                    // Any result other than 1 counts as failure; a result of 1 enables next even
                    // before a code is typed.
                    if (entry.getResult() != 1) {
                        ToastUtil.show("语音验证码获取失败");
                    } else {
                        next.setEnabled(true);
                        ToastUtil.show(entry.getMessage());
                    }
                }
            }

        }).get());
        txt_voice_time.setVisibility(View.GONE);
        Countdown.start(forgot_voice, txt_voice_time, voice_time_num, "接听语音验证码");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);
        // Binding must follow setContentView, so that the annotated views exist, and come before
        // init, which uses them.
        unbinder = ButterKnife.bind(this);
        Drawable drawable = getResources().getDrawable(2131231810);
        // setCompoundDrawables draws nothing without bounds; 90 by 90 pixels sets the icon size
        // beside the service-number text.
        drawable.setBounds(0, 0, 90, 90);
        serviceTel.setCompoundDrawables(drawable, null, null, null);
        init();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Up finishes the screen. Every item returns true, so all items count as handled here.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed and their fields cleared before the view bindings are
        // released.
        if (phoneTextVoiceCodeDialog != null) {
            phoneTextVoiceCodeDialog.dismiss();
            phoneTextVoiceCodeDialog = null;
        }
        if (picLicenseCodeDialog != null) {
            picLicenseCodeDialog.dismiss();
            picLicenseCodeDialog = null;
        }
        // unbinder is nulled after unbinding, so a second call to onDestroy cannot unbind twice.
        if (unbinder != null) {
            unbinder. unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
