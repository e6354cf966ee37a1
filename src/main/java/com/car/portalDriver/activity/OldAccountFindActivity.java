/*
 * Collects a live face capture for a driver whose ID-card image, card number and name arrive
 * through the launching intent, then sends them with a typed phone number to recover an earlier
 * registered account. onCreate shows the card data. Tapping the face image starts the capture
 * activity, and its result fills faceBase64 and sets isHasFace. The submit click checks that flag
 * and idCardNo before calling findOldAccount. The reply then leads to a logout prompt, an
 * immediate logout or a failure dialog.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ImageBase64Helper;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.WindowInsetsHelper;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取已注册账号
 */
public class OldAccountFindActivity extends AppCompatActivity {
    @BindView(R.id.edit_phone)
    EditText edit_phone;

    @BindView(R.id.txt_idCard)
    TextView txt_idCard;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.img_face)
    ImageView img_face;
    @BindView(R.id.img_idCard)
    ImageView img_idCard;
    private Unbinder unbinder;

    /**
     * The three values below are filled in onCreate from intent extras, and all of them go into
     * the request map on submit.
     */
    String idCardBase64;
    String faceBase64;
    String idCardNo;
    boolean hasIdCard,hasFace;
    /**
     * Becomes true only when a face capture returns RESULT_OK, and is cleared each time a new
     * capture starts.
     */
    boolean isHasFace = false;

    /**
     * Handles both the face image and the submit button, which the binding class wires here;
     * ClickUtil.isFastClick drops taps that come too quickly after the last one.
     */
    public void onClick(View view){
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.img_face:
                Intent intent = new Intent(this, FaceLivenessExpActivity.class);
                intent.putExtra("applyBackImage", true);
                // Cleared before launching, so a cancelled retry blocks submit even though the
                // older faceBase64 is still held.
                isHasFace = false;
                faceResultLauncher.launch(intent);
                break;
            case R.id.button_submit:
                if (!isHasFace) {
                    ToastUtil.show("请先进行人脸识别，再提交！");
                    return;
                }
                // A missing card number only shows a toast; the request is sent only from the else
                // branch.
                if (StringUtil.isNullOrEmpty(idCardNo)) {
                    ToastUtil.show("系统错误，没有取身份证数据，请上传身份证");
                }else {
                    LoadingDialog loadingDialog=new LoadingDialog(this);
                    loadingDialog.show();
                    Map<String,String> param = new HashMap<>();
                    param.put("idCardBase64",idCardBase64);
                    param.put("faceBase64",faceBase64);
                    param.put("idCardNo",idCardNo);
                    // The phone text is sent exactly as typed, with no check here, so an empty
                    // field is sent as an empty string.
                    param.put("phone",edit_phone.getText().toString());
                    DriverService.getDriverService().findOldAccount(param, new HttpCallBack(getApplicationContext()) {
                        @Override
                        public void onFail(int code, String message, boolean isNetError) {
                            // The loading dialog is reset on failure here and after every success
                            // branch below, so it never stays on screen after a reply.
                            loadingDialog.reset();
                            ToastUtil.show(message);
                        }

                        @Override
                        public void onSuccess(Object... objects) {
                            BaseEntity baseEntity = (BaseEntity) objects[0];
                            // A result of 1 means the account was found, -6 logs out right away,
                            // and any other value shows the server message as the failure reason.
                            if (baseEntity.getResult() == 1) {
                                Map userMap = (Map) baseEntity.getData();
                                StringBuilder tip=new StringBuilder();
                                // The tip depends on the saved user's login type: "wx" gets a
                                // quick-login hint, and any other type gets the "tel" value from
                                // the returned data map.
                                if ("wx".equals(UserService.getUserService().getSavedUser().getLoginType())) {
                                    tip.append("\n确认之后返回登录界面，请点《快捷登录》");
                                } else {
                                    tip.append("\n确认之后返回登录界面\n当前帐号手机号码：");
                                    tip.append(userMap.get("tel"));
                                }
                                com.car.portalDriver.dialog.UserWarnDialog dialog = new com.car.portalDriver.dialog.UserWarnDialog(OldAccountFindActivity.this);
                                dialog.showWithSingleButton(String.format("找回旧帐号:%s%s", baseEntity.getMessage(), tip), "确认", 2131231628, view1 -> {
                                    // Logout and the reset of the two MMKV flags happen only when
                                    // the user taps the dialog's confirm button, not when the
                                    // dialog is shown.
                                    CarApplication.getInstance().userLogout();
                                    MMKV.defaultMMKV().putBoolean("is_init_push",false);
                                    MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL",false);
                                    dialog.dismiss();
                                });
                            }else if (baseEntity.getResult() == -6) {
                                ToastUtil.show(baseEntity.getMessage());
                                CarApplication.getInstance().userLogout();
                            }else{
                                com.car.portalDriver.dialog.UserWarnDialog dialog=new com.car.portalDriver.dialog.UserWarnDialog(OldAccountFindActivity.this);
                                dialog.showWithSingleButton(String.format("%s\n%s","找回失败,原因:",baseEntity.getMessage()),"确认", 2131231628, view1 -> dialog.dismiss());
                            }
                            loadingDialog.reset();
                        }
                    });
                }
                break;
        }
    }

    //人脸采集结果回调
    private final ActivityResultLauncher<Intent> faceResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Any other result code leaves isHasFace false, so submit stays blocked until a capture
        // succeeds.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ToastUtil.show("人脸数据采集完成，请提交！");
            Intent intentFace = result.getData();
            faceBase64 = intentFace.getStringExtra("faceImageBase64");
            // Memory and disk caching are skipped, so each new capture shows its own bitmap and
            // never a cached earlier one.
            Glide.with(this).load(ImageBase64Helper.base642BitmapDefault(faceBase64)).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(img_face);
            isHasFace = true;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_account_find);
        WindowInsetsHelper.applyToContentView(this);
        unbinder = ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("帐号找回");

        //展示身份证信息
        String idCardImage = getIntent().getStringExtra("idCardImage");
        try{
            // The extra is converted by encodeBase64File; if that or the image load throws, the
            // exception is ignored and the card image stays empty.
            idCardBase64 = ImageBase64Helper.encodeBase64File(idCardImage);
            Glide.with(this).load(ImageBase64Helper.base642BitmapDefault(idCardBase64)).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(img_idCard);
        }catch(Exception e){
        }
        idCardNo = getIntent().getStringExtra("idCardNo");
        String name = getIntent().getStringExtra("name");
        txt_name.setText(name);
        txt_idCard.setText(idCardNo);
    }

    @Override
    public void onDestroy() {
        // The null check with reset keeps a second onDestroy pass from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Unregistering the launcher here means no face result is delivered once the activity is
        // being destroyed.
        faceResultLauncher.unregister();
        super.onDestroy();
    }

}
