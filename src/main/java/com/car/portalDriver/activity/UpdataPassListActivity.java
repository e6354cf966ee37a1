/*
 * Password menu screen: one row opens the login password change screen, and the other starts a pay
 * password reset that requires face verification first. The reset chains two activity results.
 * FaceDetectExpActivity returns under request code FACECHECK, and on success PasswordcheckActivity
 * opens under request code 0x14. The pwd it returns is MD5-hashed, upper-cased and sent to
 * DriverService.createPayPassword. Camera permission is checked before face detection and, when
 * missing, requested from the dialog's positive button. The back key and the toolbar home button
 * both finish with result code 5.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.MD5;

public class UpdataPassListActivity extends  RetriveBaseactivity {
    private static final String FACE_MATCH_TYPE_FORGET = "Forget";
    /**
     * Both row fields are filled by UpdataPassListActivity_ViewBinding during ButterKnife.bind in
     * onCreate, and are set to null again when onDestroy unbinds.
     */
    @BindView(R.id.driver_login_pass)
    LinearLayout driver_login_pass;
    @BindView(R.id.driver_pay_pass)
    LinearLayout driver_pay_pass;
    private Unbinder unbinder;
    /**
     * Holds the most recent reset dialog so onDestroy can dismiss it; each click on the pay row
     * replaces it.
     */
    MaterialDialog forgetPWDDialog;
    /**
     * Request code that links the face detection launch to its result branch in onActivityResult.
     */
    private static final int FACECHECK = 120;

    private void initdata() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("修改密码");
        setSupportActionBar(toolbar);
        //为左上角图标的左边缘添加一个返回的图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FACECHECK && resultCode == FaceDetectExpActivity.WITHDRAWSLCODE) {
            //修改密码 ，重置支付密码 的人脸识别结果反馈
            boolean isSucess = data.getBooleanExtra("isOne", false);
            // The success flag comes from the isOne extra and defaults to false when absent, which
            // counts as a failed check.
            if (isSucess) {
                Intent intent1 = new Intent(UpdataPassListActivity.this, PasswordcheckActivity.class);
                intent1.putExtra("title", "设置新支付密码");
                intent1.putExtra("title_message", "请输入新的支付密码，完成支付密码修改");
                intent1.putExtra("type", 1);
                // The result of the password entry screen comes back under 0x14 and is handled by
                // the branch below.
                startActivityForResult(intent1, 0x14);
            } else {
                ToastUtil.show("人脸认证失败！");
            }
        } else if (requestCode == 0x14 && resultCode == 1) {//忘记密码重置
            // With request 0x14 and result code 1, the entered password arrives under pwd.
            String password = data.getStringExtra("pwd");
            Map<String, Object> params = new HashMap<>();
            // Only the upper-cased MD5 hash is sent under payPassWord, never the plain password.
            params.put("payPassWord", MD5.md5(password).toUpperCase());
            DriverService.getDriverService().createPayPassword(params, new WeakReference<HttpCallBack>(new HttpCallBack(UpdataPassListActivity.this) {
                @Override
                public void onError(Object... args) {
                    // Empty or null argument arrays are skipped; otherwise the first argument is
                    // shown as the error message.
                    if (args != null && args.length > 0) {
                        ToastUtil.show(args[0].toString());
                    }
                }

                @Override
                public void onSuccess(Object... args) {
                    if (args != null && args.length > 0) {
                        // Concatenating with an empty string means a null first argument is shown
                        // as the text null rather than throwing.
                        ToastUtil.show("" + args[0]);
                    }
                }
            }).get());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_pass_list);
        unbinder = ButterKnife.bind(this);
        initdata();
    }

    @Override
    public void onDestroy() {

        // The dialog is dismissed so it does not outlive the activity's window.
        if (forgetPWDDialog != null) {
            forgetPWDDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets result 5 before finishing, the same as the toolbar home button, so the caller
        // sees a single code for both exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(5);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home item finishes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(5);
                finish();
        }
        return true;
    }


    @OnClick({R.id.driver_login_pass, R.id.driver_pay_pass})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.driver_login_pass:
                //修改登录密码
                Intent intent1 = new Intent(UpdataPassListActivity.this, ChangePassActivity.class);
                startActivity(intent1);
                break;
            case R.id.driver_pay_pass:
                //重置支付密码
                boolean isCamera = XXPermissions.isGranted(UpdataPassListActivity.this, Manifest.permission.CAMERA);
                if (isCamera) {
                    forgetPWDDialog = new MaterialDialog.Builder(UpdataPassListActivity.this).title("设置支付密码").icon(getResources().getDrawable(R.drawable.ic_sent)).
                            content("第一步：先通过“人脸识别”\n" + "第二步：设置新的支付密码。").positiveText("前往识别").onPositive((dialog, which) -> {
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(UpdataPassListActivity.this, FaceDetectExpActivity.class);
                        intent.putExtra("matchType", FACE_MATCH_TYPE_FORGET);
                        startActivityForResult(intent, FACECHECK);
                    }).negativeText("取消").canceledOnTouchOutside(false).onNegative((dialog, which) ->
                            finish()).
                            show();
                } else {
                    forgetPWDDialog = new MaterialDialog.Builder(UpdataPassListActivity.this).title("设置支付密码").icon(getResources().getDrawable(R.drawable.ic_sent)).
                            content("第一步：先通过“人脸识别”\n" + "第二步：设置新的支付密码。").positiveText("前往识别").onPositive((dialog, which) -> {
                        //异步请求权限
                        if (ClickUtil.isFastClick()) {
                            return;
                        }
                        // The camera permission is requested only when the user taps the positive
                        // button.
                        XXPermissions.with(UpdataPassListActivity.this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // Face detection starts only when every requested permission was
                                // granted; a partial grant does nothing here.
                                if (all) {
                                    Intent intent = new Intent(UpdataPassListActivity.this, FaceDetectExpActivity.class);
                                    intent.putExtra("matchType", FACE_MATCH_TYPE_FORGET);
                                    startActivityForResult(intent, FACECHECK);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permission, boolean all) {
                                // On denial, a Snackbar anchored to the pay row offers to open
                                // this app's system settings page. The settings intent carries
                                // FLAG_ACTIVITY_NEW_TASK.
                                Snackbar.make(driver_pay_pass, "修改密码完成人脸识别需要相机权限，请前往设置开启！", Snackbar.LENGTH_LONG).setActionTextColor(ResourceUtil.getColor(UpdataPassListActivity.this, R.color.white)).setAction("前往设置", v -> {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    UpdataPassListActivity.this.startActivity(intent);

                                }).show();
                            }
                        });
                    }).negativeText("取消").canceledOnTouchOutside(false).onNegative((dialog, which) -> finish()).show();
                }
                break;
        }
    }

}
