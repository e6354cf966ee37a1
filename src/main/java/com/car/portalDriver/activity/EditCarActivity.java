/*
 * Lets a driver enter and submit vehicle details: plate, engine and trailer numbers read from
 * photographed registration cards, body dimensions, load limit, axle type and body type. A focus
 * listener, the numeric input dialog callback and two choice dialogs gather these values into the
 * shared params map, and the submit button sends that map through DriverService. Network callbacks
 * post message codes to the static MyHandler, which runs on the main looper and fills the form
 * once the driver record, the body-type dictionary and the axle-type list have arrived. Each of
 * four photo buttons opens CameraActivity with a temp file path, and onActivityResult then uploads
 * that file for recognition and shows the outcome on the matching card.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.ChooseListAdapter;
import com.car.portalDriver.databinding.FragmentEditCarBinding;
import com.car.portalDriver.dialog.ChooseListDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.CarRegistrationEntity;
import com.car.portalDriver.entity.CarType;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.entity.DriverLicenseBackEntity;
import com.car.portalDriver.entity.P_Driver_Img;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.event.EventUpdateStatus;
import com.car.portalDriver.fragment.CarInfoInputFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DataDicService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.ClickUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnDialogListener so that each CarInfoInputFragment opened in init reports the chosen
 * value back through onDialogClick.
 */
public class EditCarActivity extends RetriveBaseactivity implements CarInfoInputFragment.OnDialogListener {

    /**
     * Result code passed to setResult after a successful save; it is public and not final, so any
     * caller can read or change it.
     */
    public static int RESULT_CODE = 2010;
    private FragmentEditCarBinding binding;
    /**
     * Static, so one handler serves whichever instance ran onCreate last; onCreate replaces it and
     * onDestroy clears its queue and sets it to null.
     */
    private static MyHandler mHandler;
    /**
     * Message what codes handled by MyHandler.handleMessage; SET_READY leads to SET_TYPE once the
     * axle-type list is available, and the two SHOW codes open the choice dialogs.
     */
    private static final int SET_TYPE = 4661;
    private static final int SET_BODY_TYPE = 4662;

    private static final int SET_ALL = 4663;

    private static final int SHOW_BODY_POP = 4664;
    private static final int SHOW_POP = 4665;
    /**
     * Axle-type choice dialog, built on first use in showWindow and reused afterwards, so its list
     * and preselection come from the first time it opens.
     */
    private ChooseListDialog dialog;

    /**
     * Body-type choice dialog, built and reused the same way by showCarBobyWindow.
     */
    private ChooseListDialog dialogBody;

    private static final int SET_READY = 9029;
    /**
     * Null until the getDriverInfo reply arrives; showWindow, showCarBobyWindow and the
     * SET_BODY_TYPE message read its fields, so they need it set before they run.
     */
    private PortalDriver driver;
    /**
     * Axle types decoded from the JSON cached under the MMKV key carType; the editCarType click
     * handler re-reads the cache on each tap, and SET_READY fetches and caches the list when none
     * is stored.
     */
    private List<CarType> types;
    /**
     * Body types from the data dictionary, appended by the bodyTypeInit callback; the body-type
     * click handler does nothing while this list is empty.
     */
    private List<CarType> bodyTypeData;

    /**
     * Set from the getDriverInfo reply when more than one object comes back; showInfo updates the
     * trailer-card indicators only when it is non-null.
     */
    private P_Driver_Img driverImg;
    /**
     * Copies a field's text into params when the field loses focus, using the view's tag as the
     * key; a view with no tag is ignored. In init it is attached to editCarNo and editCarWeight.
     */
    private final View.OnFocusChangeListener listener = (v, hasFocus) -> {
        if (!hasFocus) {
            String script = (String) v.getTag();
            if (script != null) {
                String pw = "";
                if (v instanceof EditText) {
                    EditText et = (EditText) v;
                    pw = et.getText().toString();
                    // The range checks run only when the input type equals TYPE_CLASS_NUMBER
                    // exactly; a field whose input type adds flags, such as a decimal flag, skips
                    // straight to the put or remove below.
                    if (et.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                        // Text that fails StringUtil.checkNumInput or starts with a dot is
                        // cleared, and because pw is reset to empty the key is then removed from
                        // params.
                        if (!StringUtil.checkNumInput(pw) || pw.startsWith(".")) {
                            et.setText("");
                            ToastUtil.show("您的输入有误");
                            pw = "";

                        } else if (!pw.isEmpty()) {
                            // Range examples: key carH keeps 1.2 but clears 2.5 because it is
                            // above 2.0; key carW keeps 2.4 but clears 0.8 because it is below
                            // 1.0. Any other key accepts any number that parses.
                            double value = Double.parseDouble(pw);
                            if (script.equals("carH")) {
                                if (value < 0.5 | value > 2.0) {
                                    et.setText("");
                                    pw = "";
                                    ToastUtil.show("您输入的车板高度有误，请重新输入");
                                }
                            }
                            if (script.equals("carW")) {
                                if (value < 1.0 | value > 4.0) {
                                    et.setText("");
                                    pw = "";
                                    ToastUtil.show("您输入的车板内宽有误，请重新输入");
                                }
                            }
                        }
                    }
                } else {
                    // A view that is not an EditText is copied as it is, with no number or range
                    // checks.
                    pw = ((TextView) v).getText().toString();
                }
                // Empty text removes the key, so a cleared field never leaves a stale value in the
                // submitted map.
                if (!StringUtil.isNullOrEmpty(pw)) {
                    this.params.put(script, pw);
                } else {
                    this.params.remove(script);
                }
            }
        }
    };
    /**
     * File Uri for the front-side card photo, shared by the main and trailer front buttons;
     * onActivityResult uploads whichever of those photos was requested last.
     */
    private Uri uri_filePath;
    /**
     * File Uri for the back-side card photo, shared in the same way by the main and trailer back
     * buttons.
     */
    private Uri uri_filePath2;
    private UserWarnDialog warnDialog;
    /**
     * Request codes for the four CameraActivity launches: main front, main back, trailer front and
     * trailer back. onActivityResult routes on them, and the upload callbacks use them to pick
     * which state icon to hide on failure.
     */
    private final int REQUEST_CODE_MAIN = 256;
    private final int REQUEST_CODE_MAIN_BACK = 258;
    private final int REQUEST_CODE_TRAILER = 257;
    private final int REQUEST_CODE_TRAILER_BACK = 259;
    private CarInfoInputFragment carInfoInputFragment;
    /**
     * Accumulates the fields sent by saveDriverCar. Keys come from view tags, from onDialogClick
     * (carW, carL, carH, carInH) and from the two choice dialogs (carType, carBodyType). upload
     * and uploadBacK build a separate local map with the same name.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * Recognition progress dialog; each upload replaces it, and the callbacks and onDestroy
     * dismiss it.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Last length text, set by showInfo from the driver record or by onDialogClick for who code 2.
     */
    private String length;

    /**
     * Attaches a watcher that keeps a decimal entry well formed: at most three digits after the
     * point, a lone point becomes 0., and a leading zero not followed by a point is cut back to 0.
     * Each setText re-enters onTextChanged, and the loop stops once the text passes all three
     * checks.
     */
    public static void setPoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Example: 1.23456 has its point at index 1 and length 7, so 7 - 1 - 1 = 5
                    // digits follow it; since 5 > 3 the text becomes subSequence(0, 5) = 1.234 and
                    // the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 4);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // Typing only a point gives 0., with the cursor placed after the point at index 2.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // Example: 05 starts with 0 and its second char is not a point, so it is cut back
                // to 0 with the cursor at 1; 0.5 is left alone.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (s.toString().charAt(1) != '.') {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Wires every control on the form; onCreate calls it after the toolbar is set up and before
     * body types are requested.
     */
    private void init() {
        // Plate, engine and trailer numbers are read-only here; upload fills them from recognition
        // results, or showInfo fills them from the driver record.
        NotificationUtil.setEditTextReadOnly(binding.editEngineNo);
        NotificationUtil.setEditTextReadOnly(binding.editCarNo);
        NotificationUtil.setEditTextReadOnly(binding.editCardNoLong);

        binding.editCarNo.setOnFocusChangeListener(listener);

        binding.editCarWidth.setOnClickListener(view -> {
            // The first argument matches the who value handled in onDialogClick for the same
            // field: 1 width, 2 length, 3 height, 4 inside height. Each tap replaces
            // carInfoInputFragment, so onDestroy can dismiss only the latest one.
            carInfoInputFragment = CarInfoInputFragment.newInstance(1, false, 1.5, 3.5);
            carInfoInputFragment.setDialogListener(EditCarActivity.this);
            carInfoInputFragment.show(getSupportFragmentManager(), EditCarActivity.class.getSimpleName());
        });


        binding.editCarLength.setOnClickListener(view -> {
            carInfoInputFragment = CarInfoInputFragment.newInstance(2, false, 1.8, 28.0);
            carInfoInputFragment.setDialogListener(EditCarActivity.this);
            carInfoInputFragment.show(getSupportFragmentManager(), EditCarActivity.class.getSimpleName());
        });

        binding.editCarHeight.setOnClickListener(view -> {
            carInfoInputFragment = CarInfoInputFragment.newInstance(3, false, 0.6, 1.6);
            carInfoInputFragment.setDialogListener(EditCarActivity.this);
            carInfoInputFragment.show(getSupportFragmentManager(), EditCarActivity.class.getSimpleName());
        });

        binding.editInsideHeigth.setOnClickListener(view -> {
            carInfoInputFragment = CarInfoInputFragment.newInstance(4, false, 0.5, 3.0);
            carInfoInputFragment.setDialogListener(EditCarActivity.this);
            carInfoInputFragment.show(getSupportFragmentManager(), EditCarActivity.class.getSimpleName());
        });


        // Opens the body-type list through the handler only after bodyTypeInit has filled
        // bodyTypeData, so a tap before then does nothing; ClickUtil.isFastClick drops repeated
        // taps.
        binding.editCarBodyType.setOnClickListener(view -> {
            if (ClickUtil.isFastClick()) return;
            if (bodyTypeData != null && !bodyTypeData.isEmpty()) {
                mHandler.sendEmptyMessage(SHOW_BODY_POP);
            }
        });

        binding.editCarType.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            // Reads the cached axle types on every tap; if nothing is cached, types stays null and
            // no dialog opens. The SHOW_POP message is posted with a 100 ms delay.
            types = GsonUtils.fromJson(MMKV.defaultMMKV().getString("carType", null),
                    new TypeToken<List<CarType>>() {
                    }.getType());
            if (types != null) {
                Message message = Message.obtain();
                message.what = SHOW_POP;
                mHandler.sendMessageDelayed(message, 100L);
            }
        });

        // The weight field saves through the focus listener under its tag and gets the
        // three-decimal limit from setPoint.
        binding.editCarWeight.setOnFocusChangeListener(listener);
        setPoint(binding.editCarWeight);


        binding.carSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) return;
                // Clearing focus fires the focus listener on the fields that have it, and the
                // read-only plate field is passed to it directly, so their current text is copied
                // into params before the checks and the save read it.
                listener.onFocusChange(binding.editCarNo, false);
                binding.editCarType.clearFocus();
                binding.editCarWeight.clearFocus();
                // Checks run in the order plate, width, length, height, axle type, weight, body
                // type; the first failure shows a toast and stops. Width, length, height and
                // weight must also parse to a number above zero.
                if (binding.editCarNo.getText() == null || binding.editCarNo.getText().toString().isEmpty()) {
                    ToastUtil.show("车牌号码不能为空");
                } else if (binding.editCarWidth.getText() == null || binding.editCarWidth.getText().toString().isEmpty() || Double.parseDouble(binding.editCarWidth.getText().toString()) <= 0) {
                    ToastUtil.show("车板内宽不能为空");
                } else if (binding.editCarLength.getText() == null || binding.editCarLength.getText().toString().isEmpty() || Double.parseDouble(binding.editCarLength.getText().toString()) <= 0) {
                    ToastUtil.show("车板长度不能为空");
                } else if (binding.editCarHeight.getText() == null || binding.editCarHeight.getText().toString().isEmpty() || Double.parseDouble(binding.editCarHeight.getText().toString()) <= 0) {
                    ToastUtil.show("车板高度不能为空");
                } else if (binding.editCarType.getText() == null || binding.editCarType.getText().toString().isEmpty()) {
                    ToastUtil.show("车辆类型不能为空");
                } else if (binding.editCarWeight.getText() == null || binding.editCarWeight.getText().toString().isEmpty() || Double.parseDouble(binding.editCarWeight.getText().toString()) <= 0) {
                    ToastUtil.show("车辆限载不能为空");
                } else if (binding.editCarBodyType.getText() == null || binding.editCarBodyType.getText().toString().isEmpty()) {

                    ToastUtil.show("车箱类型不能为，为必填项");
                } else {
                    // Sends the accumulated params map rather than the text fields, so a value
                    // reaches the server only if a listener or dialog has put it there.
                    DriverService.getDriverService().saveDriverCar(params, new WeakReference<>(new HttpCallBack() {

                        @Override
                        public void onError(Object... msg) {
                            super.onError(msg);
                            ToastUtil.show("保存失败");
                        }

                        @Override
                        public void onFail(int code, String msg, boolean isOffLine) {
                            super.onFail(code, msg, isOffLine);
                            // Only code -1 shows the server message; other failure codes are left
                            // to the HttpCallBack base handling.
                            if (code == -1) {
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Object... objs) {
                            // On success the first returned object is shown as a toast, the caller
                            // receives RESULT_CODE with an empty Intent, the screen finishes, and
                            // an EventUpdateStatus is posted.
                            ToastUtil.show(objs[0].toString());
                            Intent data = new Intent();
                            setResult(RESULT_CODE, data);
                            finish();
                            //发送事件更新车辆状态
                            EventBus.getDefault().post(new EventUpdateStatus());
                        }
                    }).get());
                }
            }
        });
        //调用摄像头拍照
        binding.imgVehicel.setOnClickListener(v -> {
            // Main card front: either the camera or the media-image permission is enough to open
            // CameraActivity with a fresh temp file under request code REQUEST_CODE_MAIN.
            if (ClickUtil.isFastClick()) return;
            if (XXPermissions.isGranted(this, "android.permission.CAMERA") || XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                // A new temp Uri is made on every tap, so each photo gets its own timestamped
                // path.
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = "car_no";
                // With switch swE on, every photo button sends content type general instead of its
                // card-specific type.
                if (binding.swE.isChecked())
                    contentType = "general";
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_MAIN);
            } else {
                // The permission explanation is throttled by a timestamp stored under
                // STORAGE_NUMBER_DPF, shared by all four photo buttons; while nothing is stored
                // the default of 0 makes the first tap show it.
                long firstCheckTimeMain = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0L);
                long millis = System.currentTimeMillis();
                long difference = millis - firstCheckTimeMain;
                // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which is two days. Example: if the
                // explanation was last shown three days ago, the difference is larger, so the
                // dialog appears and the stamp is reset to now; within two days only the toast in
                // the else branch appears.
                if (difference > 2 * 24 * 60 * 60 * 1000L) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", millis);
                    final UserWarnDialog dialog = new UserWarnDialog(this);

                    dialog.showWithTwoButtons("权限开启说明", "上传证件需要【摄像头】或【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启"
                            , "继续", "拒绝", v1 -> {
                                dialog.dismiss();
                                // Continue requests the group from
                                // PermissionGroups.permissionTeamCS through XXPermissions; decline
                                // only closes the dialog.
                                XXPermissions.with(this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        // The camera opens if either the camera or the media-image
                                        // permission is among those granted, matching the check at
                                        // the start of the listener.
                                        boolean or = false;
                                        for (String permission : permissions) {
                                            if ("android.permission.CAMERA".equals(permission)) {
                                                or = true;
                                            }
                                            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                                or = true;
                                            }
                                        }
                                        if (or) {
                                            uri_filePath = getImageCropUri();
                                            Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                                            intent.putExtra("outputFilePath", uri_filePath.getPath());
                                            intent.putExtra("isSelectPhotos", true);
                                            String contentType = "car_no";
                                            if (binding.swE.isChecked())
                                                contentType = "general";
                                            intent.putExtra("contentType", contentType);
                                            startActivityForResult(intent, REQUEST_CODE_MAIN);
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        // Each denied permission gets its own toast, so both
                                        // toasts may show.
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                        for (String permission : permissions) {
                                            if ("android.permission.CAMERA".equals(permission)) {
                                                ToastUtil.show("您禁止了本-示例物流-访问相机的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
                                            }
                                            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在【手机设置】-【应用管理】-【示例物流助手】-【权限】开！-8");
                                            }
                                        }
                                    }
                                });
                            }, v2 -> dialog.dismiss());
                } else
                    ToastUtil.show("您禁止了本-示例物流-访问相机\n相册的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
            }
        });


        // Main card back: same flow as the front button, but it writes to uri_filePath2 and uses
        // content type operationBack and request code REQUEST_CODE_MAIN_BACK, so onActivityResult
        // routes the photo to uploadBacK.
        View.OnClickListener listenerCarBack = v -> {
            if (ClickUtil.isFastClick()) return;
            if (XXPermissions.isGranted(this, "android.permission.CAMERA") || XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                uri_filePath2 = getImageCropUri();
                Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath2.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = "operationBack";
                if (binding.swE.isChecked())
                    contentType = "general";
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_MAIN_BACK);
            } else {
                long firstCheckTimeMain = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0L);
                long millis = System.currentTimeMillis();
                long difference = millis - firstCheckTimeMain;
                if (difference > 2 * 24 * 60 * 60 * 1000L) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", millis);
                    final UserWarnDialog dialog = new UserWarnDialog(this);

                    dialog.showWithTwoButtons("权限开启说明", "上传证件提供两种方式，拍照和相册上传，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续",
                            "拒绝", v1 -> {
                                dialog.dismiss();
                                XXPermissions.with(this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        boolean or = false;
                                        for (String permission : permissions) {
                                            if ("android.permission.CAMERA".equals(permission)) {
                                                or = true;
                                            }
                                            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                                or = true;
                                            }
                                        }
                                        if (or) {
                                            uri_filePath2 = getImageCropUri();
                                            Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                                            intent.putExtra("outputFilePath", uri_filePath2.getPath());
                                            intent.putExtra("isSelectPhotos", true);
                                            String contentType = "operationBack";
                                            if (binding.swE.isChecked())
                                                contentType = "general";
                                            intent.putExtra("contentType", contentType);
                                            startActivityForResult(intent, REQUEST_CODE_MAIN_BACK);
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                        for (String permission : permissions) {
                                            if ("android.permission.CAMERA".equals(permission)) {
                                                ToastUtil.show("您禁止了本-示例物流-访问相机的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
                                            }
                                            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在【手机设置】-【应用管理】-【示例物流助手】-【权限】打开！-8");
                                            }
                                        }
                                    }
                                });
                            }, v2 -> dialog.dismiss());
                } else
                    ToastUtil.show("您禁止了本-示例物流-访问相机\n相册的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
            }
        };


        binding.imgVehicel2.setOnClickListener(listenerCarBack);

        // Trailer card front: writes to uri_filePath like the main front, with content type
        // car_long and request code REQUEST_CODE_TRAILER; the result also goes through upload.
        View.OnClickListener listener1 = v -> {
            if (ClickUtil.isFastClick()) return;
            if (XXPermissions.isGranted(this, "android.permission.CAMERA") || XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = "car_long";
                if (binding.swE.isChecked())
                    contentType = "general";
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_TRAILER);
            } else {
                long firstCheckTimeMain = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0L);
                long millis = System.currentTimeMillis();
                long difference = millis - firstCheckTimeMain;
                if (difference > 2 * 24 * 60 * 60 * 1000L) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", millis);
                    final UserWarnDialog dialog = new UserWarnDialog(this);

                    dialog.showWithTwoButtons("权限开启说明", "上传证件提供两种方式，拍照和相册上传，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续",
                            "拒绝", v1 -> {
                                dialog.dismiss();
                                XXPermissions.with(this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        boolean or = false;
                                        for (String permission : permissions) {
                                            if ("android.permission.CAMERA".equals(permission)) {
                                                or = true;
                                            }
                                            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                                or = true;
                                            }
                                        }
                                        if (or) {
                                            uri_filePath = getImageCropUri();
                                            Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                                            intent.putExtra("outputFilePath", uri_filePath.getPath());
                                            intent.putExtra("isSelectPhotos", true);
                                            String contentType = "car_long";
                                            if (binding.swE.isChecked())
                                                contentType = "general";
                                            intent.putExtra("contentType", contentType);
                                            startActivityForResult(intent, REQUEST_CODE_TRAILER);
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                        for (String permission : permissions) {
                                            if ("android.permission.CAMERA".equals(permission)) {
                                                ToastUtil.show("您禁止了本-示例物流-访问相机的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
                                            }
                                            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机【手机设置】-【应用管理】-【示例物流助手】-【权限】打开！-8");
                                            }
                                        }
                                    }
                                });
                            }, v2 -> dialog.dismiss());
                } else
                    ToastUtil.show("您禁止了本-示例物流-访问相机\n相册的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
            }
        };
        binding.imgVehicelLong.setOnClickListener(listener1);


        // Captures the activity for the permission checks inside listener2.
        EditCarActivity that = this;
        // Trailer card back: writes to uri_filePath2 with content type operationBack and request
        // code REQUEST_CODE_TRAILER_BACK, and the result is routed to uploadBacK.
        View.OnClickListener listener2 = v -> {
            if (ClickUtil.isFastClick()) return;
            if (XXPermissions.isGranted(that, "android.permission.READ_MEDIA_IMAGES") || XXPermissions.isGranted(that, "android.permission.CAMERA")) {
                uri_filePath2 = getImageCropUri();
                Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath2.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = "operationBack";
                if (binding.swE.isChecked())
                    contentType = "general";
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_TRAILER_BACK);
            } else {
                long firstCheckTimeMain = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0L);
                long millis = System.currentTimeMillis();
                long difference = millis - firstCheckTimeMain;
                if (difference > 2 * 24 * 60 * 60 * 1000L) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", millis);
                    final UserWarnDialog dialog = new UserWarnDialog(this);

                    dialog.showWithTwoButtons("权限开启说明", "上传证件提供两种方式，拍照和相册上传，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续",
                            "拒绝", v1 -> {
                                dialog.dismiss();
                                XXPermissions.with(this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        boolean or = false;
                                        for (String permission : permissions) {
                                            if ("android.permission.CAMERA".equals(permission)) {
                                                or = true;
                                            }
                                            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                                or = true;
                                            }
                                        }
                                        if (or) {
                                            uri_filePath2 = getImageCropUri();
                                            Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                                            intent.putExtra("outputFilePath", uri_filePath2.getPath());
                                            intent.putExtra("isSelectPhotos", true);
                                            String contentType = "operationBack";
                                            if (binding.swE.isChecked())
                                                contentType = "general";
                                            intent.putExtra("contentType", contentType);
                                            startActivityForResult(intent, REQUEST_CODE_TRAILER_BACK);
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                        for (String permission : permissions) {
                                            if ("android.permission.CAMERA".equals(permission)) {
                                                ToastUtil.show("您禁止了本-示例物流-访问相机的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
                                            }
                                            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机【手机设置】-【应用管理】-【示例物流助手】-【权限】打开！-8");
                                            }
                                        }
                                    }
                                });
                            }, v2 -> dialog.dismiss());
                } else
                    ToastUtil.show("您禁止了本-示例物流-访问相机\n相册的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
            }
        };
        binding.imgVehicelLong2.setOnClickListener(listener2);


        // With swE on, both back-side rows are hidden and the labels count two cards (1/2, 2/2);
        // turning it off restores the four rows and the 1/4 and 3/4 labels. Only the view state
        // changes here; upload and uploadBacK read swE again for the isE field.
        View.OnClickListener listenerE = v -> {
            if (binding.swE.isChecked()) {
                binding.llCarCard2.setVisibility(View.GONE);
                binding.llCarCardLong.setVisibility(View.GONE);
                binding.carCard.setText("1/2 行驶证（必需上传）");
                binding.carCardLong.setText("2/2 挂车行驶证");
            } else {
                binding.llCarCard2.setVisibility(View.VISIBLE);
                binding.llCarCardLong.setVisibility(View.VISIBLE);
                binding.carCard.setText("1/4 行驶证（必需上传）");
                binding.carCardLong.setText("3/4 挂车行驶证");
            }
        };
        binding.swE.setOnClickListener(listenerE);

    }

    /**
     * Builds a file Uri in a temp folder under the app's external cache dir, named by the current
     * millisecond, and creates that folder when it is missing. Only the folder is created here; no
     * file is written.
     */
    private Uri getImageCropUri() {
        File temp = new File(Utils.getApp().getExternalCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!temp.getParentFile().exists()) {
            temp.getParentFile().mkdirs();
        }
        return Uri.fromFile(temp);
    }

    /**
     * Installs the layout's toolbar as the action bar with an up arrow; tapping the arrow reaches
     * onOptionsItemSelected with android.R.id.home.
     */
    private void inittooler() {
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("车辆认证");
        setSupportActionBar(toolbar);
        ActionBar ba = getSupportActionBar();
        if (ba != null) {
            ba.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Requests data-dictionary entries of type 4 and appends each one to bodyTypeData as a CarType
     * of id and name. The list is created first, so the click handler and SET_BODY_TYPE can
     * iterate it before the reply arrives.
     */
    private void bodyTypeInit() {
        if (bodyTypeData == null || bodyTypeData.isEmpty())
            bodyTypeData = new ArrayList<>();

        SoftReference<HttpCallBack> softReference = new SoftReference<>(new HttpCallBack() {

            @Override
            public void onSuccess(Object... o) {
                List<DataDicEntity> dataDics = (List<DataDicEntity>) o[0];
                for (DataDicEntity dataDic : dataDics) {
                    bodyTypeData.add(new CarType(dataDic.getId(), dataDic.getName()));
                }
            }
        });
        // The callback is taken out of its SoftReference at once and passed to DataDicService.
        DataDicService.getDataDicService().findCarDicByType(4, softReference.get());
    }

    /**
     * Posts EventUpdateStatus before the default back handling, so subscribers are told whether
     * the user leaves by the back key or by the toolbar arrow, which also calls this.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventUpdateStatus());
        super.onBackPressed();
    }

    /**
     * Order matters: the binding must exist before init wires the views and before any handler
     * message touches them, and mHandler must exist before the getDriverInfo callback posts to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentEditCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Bound to the main looper, so messages posted from network callbacks update views on the
        // UI thread.
        mHandler = new MyHandler(EditCarActivity.this, Looper.getMainLooper());

        getDriverInfo();
        inittooler();
        init();
        bodyTypeInit();
        // Single shared dialog that both upload callbacks reuse for their success and failure
        // prompts.
        warnDialog = new UserWarnDialog(this);
    }


    /**
     * Checks the form fields in display order and stops at the first empty one, showing a Snackbar
     * on it and scrolling to its window y position. Returns true only when all eight fields have
     * text; plate and engine number share one upload prompt because upload fills both from the
     * card.
     */
    private boolean checkValid() {
        boolean isOk = false;
        ScrollView scroll = binding.scrollView;
        int[] location = new int[2];
        if (TextUtils.isEmpty(binding.editCarNo.getText().toString())) {
            Snackbar.make(binding.editCarNo, "请上传行驾证", Snackbar.LENGTH_LONG).show();
            // getLocationInWindow writes x into location[0] and y into location[1]; only y is used
            // for the scroll.
            binding.editCarNo.getLocationInWindow(location);
            scroll.smoothScrollTo(0, location[1]);
        } else if (TextUtils.isEmpty(binding.editEngineNo.getText().toString())) {
            Snackbar.make(binding.editEngineNo, "请上传行驾证", Snackbar.LENGTH_LONG).show();
            binding.editEngineNo.getLocationInWindow(location);
            scroll.smoothScrollTo(0, location[1]);
        } else if (TextUtils.isEmpty(binding.editCarWidth.getText().toString())) {
            Snackbar.make(binding.editCarWidth, "请输入车箱内宽/车板宽度", Snackbar.LENGTH_LONG).show();
            binding.editCarWidth.getLocationInWindow(location);
            scroll.smoothScrollTo(0, location[1]);
        } else if (TextUtils.isEmpty(binding.editCarLength.getText().toString())) {
            Snackbar.make(binding.editCarLength, "请输入车箱/车板长度", Snackbar.LENGTH_LONG).show();
            binding.editCarLength.getLocationInWindow(location);
            scroll.smoothScrollTo(0, location[1]);
        } else if (TextUtils.isEmpty(binding.editCarHeight.getText().toString())) {
            Snackbar.make(binding.editCarHeight, "请输入车箱/车板离地高度", Snackbar.LENGTH_LONG).show();
            binding.editCarHeight.getLocationInWindow(location);
            scroll.smoothScrollTo(0, location[1]);
        } else if (TextUtils.isEmpty(binding.editCarType.getText().toString())) {
            Snackbar.make(binding.editCarType, "请输入车轴类型", Snackbar.LENGTH_LONG).show();
            binding.editCarType.getLocationInWindow(location);
            scroll.smoothScrollTo(0, location[1]);
        } else if (TextUtils.isEmpty(binding.editCarBodyType.getText().toString())) {
            Snackbar.make(binding.editCarBodyType, "请输入车箱类型", Snackbar.LENGTH_LONG).show();
            binding.editCarBodyType.getLocationInWindow(location);
            scroll.smoothScrollTo(0, location[1]);
        } else if (TextUtils.isEmpty(binding.editCarWeight.getText().toString())) {
            Snackbar.make(binding.editCarWeight, "请输入车辆载重（不含自重）", Snackbar.LENGTH_LONG).show();
            binding.editCarWeight.getLocationInWindow(location);
            scroll.smoothScrollTo(0, location[1]);
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Toggles the axle-type dialog: the first call builds it with the driver's current type
     * checked, and later calls dismiss it if it is showing or show it again otherwise. Choosing an
     * item sets the field text and stores its id under carType in params.
     */
    @SuppressLint("InflateParams")
    private void showWindow() {
        if (dialog == null) {
            ChooseListAdapter mListAdapter = new ChooseListAdapter(this);
            mListAdapter.setChecked(getType(driver.getTypes()));
            mListAdapter.setList(types);
            dialog = new ChooseListDialog(this, o -> {
                if (o != null) {
                    CarType type = (CarType) o;
                    binding.editCarType.setText(type.getName());
                    params.put("carType", type.getId());
                }
            }, "请选择车轴类型", "确定", "取消", mListAdapter);
            dialog.show();
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    /**
     * Same toggle for the body-type dialog, with the driver's current body type checked and the
     * choice stored under carBodyType.
     */
    @SuppressLint("InflateParams")
    private void showCarBobyWindow() {
        if (dialogBody == null) {
            ChooseListAdapter mListAdapter = new ChooseListAdapter(this);
            mListAdapter.setChecked(getBodyType(driver.getBodyType()));
            mListAdapter.setList(bodyTypeData);
            dialogBody = new ChooseListDialog(this, o -> {
                if (o != null) {
                    CarType type = (CarType) o;
                    binding.editCarBodyType.setText(type.getName());
                    params.put("carBodyType", type.getId());
                }
            }, "请选择车箱类型", "确定", "取消", mListAdapter);
            dialogBody.show();
        } else if (dialogBody.isShowing()) {
            dialogBody.dismiss();
        } else {
            dialogBody.show();
        }
    }

    /**
     * Linear search of types by id; returns null when the list is null or nothing matches, and the
     * adapter then has no preselection.
     */
    private CarType getType(int typesId) {
        CarType carType = null;
        if (types != null) {
            for (CarType type : types) {
                if (type.getId() == typesId) {
                    carType = type;
                    break;
                }
            }
        }
        return carType;
    }

    /**
     * Same search over bodyTypeData; returns null until the dictionary reply has filled the list.
     */
    private CarType getBodyType(int typesId) {
        CarType carType = null;
        if (bodyTypeData != null) {
            for (CarType type : bodyTypeData) {
                if (type.getId() == typesId) {
                    carType = type;
                    break;
                }
            }
        }
        return carType;
    }

    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive;
     * handleMessage runs on the looper given to the constructor.
     */
    public static class MyHandler extends Handler {

        WeakReference<EditCarActivity> weakReference;

        public MyHandler(EditCarActivity activity, Looper mainLooper) {
            super(mainLooper);
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            // Null once the activity has been collected; any exception this or missing data causes
            // below is caught and logged.
            EditCarActivity activity = weakReference.get();
            try {
                switch (msg.what) {
                    case SET_TYPE:
                        // Sets the axle-type text to the entry whose id equals the driver's types
                        // value; needs types to be loaded.
                        if (activity.driver != null)
                            for (CarType type : activity.types) {
                                if (type.getId() == activity.driver.getTypes()) {
                                    activity.binding.editCarType.setText(type.getName() != null ? type.getName() : "");
                                    break;
                                }
                            }
                        break;
                    case SET_BODY_TYPE:
                        // Runs right after SET_ALL; if bodyTypeData is still empty the loop finds
                        // nothing and the text stays as showInfo left it.
                        for (CarType type : activity.bodyTypeData) {
                            if (type.getId() == activity.driver.getBodyType()) {
                                activity.binding.editCarBodyType.setText(type.getName() != null ? type.getName() : "");
                                break;
                            }
                        }
                        break;
                    case SET_ALL:
                        activity.showInfo(activity);
                        break;
                    case SET_READY:
                        // Uses the cached list when there is one; otherwise it fetches the list
                        // from DriverService, stores the JSON under carType for later taps, and
                        // then posts SET_TYPE.
                        activity.types = GsonUtils.fromJson(MMKV.defaultMMKV().getString("carType", null),
                                new TypeToken<List<CarType>>() {
                                }.getType());
                        if (activity.types == null) {
                            // 本地没有缓存的车轴类型时从服务端获取并缓存
                            DriverService.getDriverService().getCarType(new WeakReference<>(new HttpCallBack() {
                                @Override
                                public void onSuccess(Object... objs) {
                                    if (objs != null && objs.length > 0) {
                                        activity.types = (List<CarType>) objs[0];
                                        MMKV.defaultMMKV().putString("carType", GsonUtils.toJson(activity.types));
                                        if (mHandler != null)
                                            mHandler.sendEmptyMessage(SET_TYPE);
                                    }
                                }
                            }).get());
                        } else {
                            mHandler.sendEmptyMessage(SET_TYPE);
                        }
                        break;
                    case SHOW_POP:
                        activity.showWindow();
                        break;
                    case SHOW_BODY_POP:
                        activity.showCarBobyWindow();
                        break;
                }
            } catch (Exception e) {
                Log.e("EditCarERROR", e.toString());
            }
        }

    }


    //车辆行驶证识别
    private void upload(final int REQUEST_CODE_) {
        // Sends the front photo under the field trailerLicenseImg, with isE set to 1 or 0 from
        // swE, behind a progress dialog. The returned entity type decides which card gets the
        // result; REQUEST_CODE_ only picks which state icon to hide on failure.
        String path = uri_filePath.getPath();

        final Map<String, Object> params = new HashMap<>();
        if (path != null) {
            File file = new File(path);
            // When the path is null no file field is sent, and the request goes out with isE
            // alone.
            params.put("trailerLicenseImg", file);
        }
        params.put("isE", binding.swE.isChecked() ? "1" : "0");
        progressDialog = ProgressDialog.show(EditCarActivity.this, "请稍等...", "图像识别中...", true);

        DriverService.getDriverService().uploadDriverLicenseImg(params, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... msg) {
                super.onError(msg);
                progressDialog.dismiss();
            }

            @Override
            public void onFail(int code, String msg, boolean isOffLine) {
                super.onFail(code, msg, isOffLine);
                progressDialog.dismiss();
                // A failure shows the server message and hides the state icon of the card that was
                // requested.
                warnDialog.showWithSingleButton(msg, "知道了", 2131231739, v -> warnDialog.dismiss());
                if (REQUEST_CODE_ == REQUEST_CODE_MAIN) {
                    binding.imgCarCardState.setVisibility(View.GONE);
                } else if (REQUEST_CODE_ == REQUEST_CODE_TRAILER) {
                    binding.imgCarCardLongState.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Object... objs) {
                progressDialog.dismiss();
                if (objs.length > 0) {
                    Object msg = objs[0];

                    if (msg instanceof CarRegistrationEntity) {
                        CarRegistrationEntity entity = (CarRegistrationEntity) msg;
                        // Loads the local photo into the trailer image when type is 1 and into the
                        // main image otherwise; Integer.MIN_VALUE equals Glide's
                        // Target.SIZE_ORIGINAL, so the image is loaded at full size.
                        Glide.with(EditCarActivity.this).load(uri_filePath.getPath()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(entity.type == 1 ? binding.imgVehicelLong : binding.imgVehicel);

                        if (entity.type == 1) {
                            binding.imgCarCardLongState.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgCarCardState.setVisibility(View.VISIBLE);

                        }

                        // Type 1 fills only the trailer number; any other type fills the plate and
                        // engine numbers and reveals the vehicle info block.
                        if (entity.type == 1) {
                            //挂车
                            binding.editCardNoLong.setText(entity.carNum);
                            warnDialog.showWithSingleButton("识别成功！", "知道了", 2131231739, v -> warnDialog.dismiss());
                        } else {
                            binding.editCarNo.setText(entity.carNum);
                            binding.editEngineNo.setText(entity.engineNum);
                            binding.llCarInfo.setVisibility(View.VISIBLE);
                            warnDialog.showWithSingleButton("识别成功！", "知道了", 2131231739, v -> warnDialog.dismiss());
                        }
                    } else {
                        // A result of any other class is treated as an unreadable photo, and the
                        // requested card's state icon is hidden.
                        warnDialog.showWithSingleButton("图片无法识别，请重新上传清晰行驶证照片", "知道了", 2131231739, v -> warnDialog.dismiss());
                        if (REQUEST_CODE_ == REQUEST_CODE_MAIN) {
                            binding.imgCarCardState.setVisibility(View.GONE);
                        } else if (REQUEST_CODE_ == REQUEST_CODE_TRAILER) {
                            binding.imgCarCardLongState.setVisibility(View.GONE);
                        }
                    }
                } else {
                    warnDialog.showWithSingleButton("图片无法识别，请重新上传清晰行驶证照片", "知道了", 2131231739, v -> warnDialog.dismiss());
                    if (REQUEST_CODE_ == REQUEST_CODE_MAIN) {
                        binding.imgCarCardState.setVisibility(View.GONE);
                    } else if (REQUEST_CODE_ == REQUEST_CODE_TRAILER) {
                        binding.imgCarCardLongState.setVisibility(View.GONE);
                    }
                }
            }
        }).get());
    }

    //车辆行驶证反面识别
    private void uploadBacK(final int REQUEST_CODE_) {
        // Back-side counterpart of upload: sends uri_filePath2 under travelLicenseBack and reads a
        // DriverLicenseBackEntity whose getData value picks the card, 1 for the trailer and
        // anything else for the main card. No text fields are filled from the back side.
        String path = uri_filePath2.getPath();

        final Map<String, Object> params = new HashMap<>();
        if (path != null) {
            File file = new File(path);
            params.put("travelLicenseBack", file);
        }
        params.put("isE", binding.swE.isChecked() ? "1" : "0");
        progressDialog = ProgressDialog.show(EditCarActivity.this, "请稍等...", "图像识别中...", true);

        DriverService.getDriverService().readCarDrivingLicenseBack(params, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... msg) {
                super.onError(msg);
                progressDialog.dismiss();
            }

            @Override
            public void onFail(int code, String msg, boolean isOffLine) {
                super.onFail(code, msg, isOffLine);
                progressDialog.dismiss();
                warnDialog.showWithSingleButton(msg, "知道了", 2131231739, v -> warnDialog.dismiss());
                if (REQUEST_CODE_ == REQUEST_CODE_MAIN_BACK) {
                    binding.imgCarCardState2.setVisibility(View.GONE);
                } else if (REQUEST_CODE_ == REQUEST_CODE_TRAILER_BACK) {
                    binding.imgCarCardLongState2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Object... objs) {
                progressDialog.dismiss();
                if (objs.length > 0) {
                    DriverLicenseBackEntity msg1 = (DriverLicenseBackEntity) objs[0];

                    if (msg1 != null) {
                        // Example: getData 1 puts the photo in imgVehicelLong2 and shows
                        // imgCarCardLongState2; 0 uses imgVehicel2 and imgCarCardState2.
                        int type = msg1.getData();
                        Glide.with(EditCarActivity.this).load(uri_filePath2.getPath()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(type == 1 ? binding.imgVehicelLong2 : binding.imgVehicel2);

                        if (type == 1) {
                            binding.imgCarCardLongState2.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgCarCardState2.setVisibility(View.VISIBLE);
                        }
                    }
                    // The success prompt shows whenever at least one object came back, even when
                    // that object is null.
                    warnDialog.showWithSingleButton("识别成功！", "知道了", 2131231739, v -> warnDialog.dismiss());
                } else {
                    warnDialog.showWithSingleButton("图片无法识别，请重新上传清晰行驶证照片", "知道了", 2131231739, v -> warnDialog.dismiss());
                    if (REQUEST_CODE_ == REQUEST_CODE_MAIN_BACK) {
                        binding.imgCarCardState2.setVisibility(View.GONE);
                    } else if (REQUEST_CODE_ == REQUEST_CODE_TRAILER_BACK) {
                        binding.imgCarCardLongState2.setVisibility(View.GONE);
                    }
                }
            }
        }).get());
    }


    /**
     * Fetches the driver record. On reply it stores driver and driverImg, shows the vehicle info
     * block only when a plate exists, and queues SET_ALL, SET_BODY_TYPE and SET_READY, which the
     * handler processes in that order.
     */
    public void getDriverInfo() {
        DriverService.getDriverService().getDriverInfo(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... objs) {
                if (objs != null && objs.length > 0 && binding != null) {
                    driver = (PortalDriver) objs[0];
                    if (objs.length > 2) {
                        driverImg = (P_Driver_Img) objs[2];
                    }
                    binding.llCarInfo.setVisibility(TextUtils.isEmpty(driver.getCarId()) ? View.GONE : View.VISIBLE);
                    // SET_ALL fills the fields first; SET_READY then resolves the axle-type name,
                    // possibly after a further request.
                    mHandler.sendEmptyMessage(SET_ALL);
                    mHandler.sendEmptyMessage(SET_BODY_TYPE);
                    mHandler.sendEmptyMessage(SET_READY);
                }
            }
        }).get(), 0);
    }

    /**
     * Copies the driver record into the form: numbers only when they are above zero and strings
     * only when they are non-empty, so default zero values leave a field blank. It then sets the
     * four card indicators and status icons from the stored image paths.
     */
    private void showInfo(EditCarActivity activity) {
        if (activity.driver != null) {
            if (activity.driver.getHeight() > 0) {
                activity.binding.editCarHeight.setText(String.format("%s", activity.driver.getHeight()));
            }
            if (activity.driver.getLength() > 0) {
                // Also stored in length, so this method and onDialogClick keep the same last
                // value.
                activity.length = "" + activity.driver.getLength();
                activity.binding.editCarLength.setText(String.format("%s", activity.length));
            }
            if (activity.driver.getWidth() > 0) {
                activity.binding.editCarWidth.setText(String.format("%s", activity.driver.getWidth()));
            }
            if (activity.driver.getWeight() > 0) {
                activity.binding.editCarWeight.setText(String.format("%s", activity.driver.getWeight()));
            }
            if (!StringUtil.isNullOrEmpty(activity.driver.getCarId())) {
                activity.binding.editCarNo.setText(String.format("%s", activity.driver.getCarId()));
            }
            if (!"".equals(activity.driver.getTrailerNo()))
                activity.binding.editCardNoLong.setText(activity.driver.getTrailerNo());
            if (!"".equals(activity.driver.getEngine()))
                activity.binding.editEngineNo.setText(activity.driver.getEngine());
            // Body type 0 counts as unset; otherwise the name is looked up in bodyTypeData, and
            // nothing is shown if that list has not arrived yet.
            if (activity.driver.getBodyType() != 0) {
                CarType bodyType = getBodyType(activity.driver.getBodyType());
                if (bodyType != null) {
                    activity.binding.editCarBodyType.setText(bodyType.getName());
                }
            }
            if (activity.driver.getInside_height() > 0) {
                activity.binding.editInsideHeigth.setText(String.format("%s", activity.driver.getInside_height()));
            }

            if (StringUtil.isNullOrEmpty(activity.driver.getDrivingImage())) {
                activity.binding.imgCarCardState.setVisibility(View.GONE);
            } else {
                activity.binding.imgCarCardState.setVisibility(View.VISIBLE);
            }
        }
        //行驶证正面
        if (driver != null) {
            // Each card has a state icon and a status icon that show together when its stored
            // image path is non-empty; the main front and back come from driver, the trailer front
            // from driverImg.
            if (StringUtil.isNullOrEmpty(driver.getDrivingImage())) {
                binding.imgCarCardState.setVisibility(View.GONE);
                binding.imgStatus1.setVisibility(View.GONE);
            } else {
                binding.imgCarCardState.setVisibility(View.VISIBLE);
                binding.imgStatus1.setVisibility(View.VISIBLE);
            }
        }
        //行驶证反面
        if (driver != null) {
            if (StringUtil.isNullOrEmpty(driver.getTravel_license_back())) {
                binding.imgCarCardState2.setVisibility(View.GONE);
                binding.imgStatus2.setVisibility(View.GONE);
            } else {
                binding.imgCarCardState2.setVisibility(View.VISIBLE);
                binding.imgStatus2.setVisibility(View.VISIBLE);
            }
        }
        //挂车行驶证正面
        if (driverImg != null) {
            if (StringUtil.isNullOrEmpty(driverImg.getCarBobyImage())) {
                binding.imgCarCardLongState.setVisibility(View.GONE);
                binding.imgStatus3.setVisibility(View.GONE);
            } else {
                binding.imgCarCardLongState.setVisibility(View.VISIBLE);
                binding.imgStatus3.setVisibility(View.VISIBLE);
            }
        }

        //挂车行驶证反面
        if (driverImg != null) {
            if (StringUtil.isNullOrEmpty(driver.getTrailer_travel_back())) {
                binding.imgCarCardLongState2.setVisibility(View.GONE);
                binding.imgStatus4.setVisibility(View.GONE);
            } else {
                binding.imgCarCardLongState2.setVisibility(View.VISIBLE);
                binding.imgStatus4.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Starts the recognition upload only for RESULT_OK with a non-empty contentType extra and a
     * temp Uri set. Front codes go to upload with uri_filePath and back codes to uploadBacK with
     * uri_filePath2; a cancelled capture does nothing and leaves the previous image in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MAIN && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            if (contentType != null && !contentType.isEmpty()) {
                if (uri_filePath != null)
                    upload(REQUEST_CODE_MAIN);
            }
        }
        if (requestCode == REQUEST_CODE_MAIN_BACK && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            if (contentType != null && !contentType.isEmpty()) {
                if (uri_filePath2 != null)
                    uploadBacK(REQUEST_CODE_MAIN_BACK);
            }
        }
        if (requestCode == REQUEST_CODE_TRAILER && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            if (contentType != null && !contentType.isEmpty()) {
                if (uri_filePath != null)
                    upload(REQUEST_CODE_TRAILER);
            }
        }
        if (requestCode == REQUEST_CODE_TRAILER_BACK && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            if (contentType != null && !contentType.isEmpty()) {
                if (uri_filePath2 != null)
                    uploadBacK(REQUEST_CODE_TRAILER_BACK);
            }
        }
    }

    /**
     * Clears every queued message and drops the static handler, dismisses open dialogs, and
     * releases the binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (warnDialog != null) {
            warnDialog.dismiss();
        }
        if (carInfoInputFragment != null) {
            carInfoInputFragment.dismiss();
        }
        binding = null;
    }

    /**
     * Receives a value from CarInfoInputFragment; the who code picks the field and its params key
     * (1 carW, 2 carL, 3 carH, 4 carInH). Example: who 2 with 9.6 sets length to 9.6, puts carL
     * 9.6 into params and shows it in the length field. Any other code is ignored.
     */
    @Override
    public void onDialogClick(String content, int who) {
        if (who == 2) {
            length = content;
            params.put("carL", length);
            binding.editCarLength.setText(length);
        } else if (who == 3) {
            binding.editCarHeight.setText(content);
            params.put("carH", content);
        } else if (who == 1) {
            binding.editCarWidth.setText(content);
            params.put("carW", content);
        } else if (who == 4) {
            binding.editInsideHeigth.setText(content);
            params.put("carInH", content);
        }
    }


    /**
     * The up arrow leaves at once when checkValid passes; otherwise it asks for confirmation
     * first. Every item returns true, so the framework does no further handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            if (checkValid()) {
                onBackPressed();
            } else {
                UserWarnDialog warnDialog = new UserWarnDialog(this);
                warnDialog.showWithTwoButtons("操作提示", "行驾证相关资料没有完整，是否退出?", "退出", "继续完善", v -> {
                    warnDialog.dismiss();
                    onBackPressed();
                }, v -> warnDialog.dismiss());
            }
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles system results for request codes 512 to 515. A denied first permission or a denied
     * second permission gets a toast; otherwise the matching camera flow starts. 512 and 513 use
     * the front Uri with REQUEST_CODE_MAIN and REQUEST_CODE_TRAILER, while 514 and 515 use the
     * back Uri with the two back codes and content type bankCard.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 512) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-示例物流-访问相机的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
            } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"相册\"权限，在手机【手机设置】-【应用管理】-【示例物流助手】-【权限】打开！-8");
            } else {
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = binding.swE.isChecked() ? "general" : "car_no";
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_MAIN);
            }
        } else if (requestCode == 514) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-示例物流-访问相机的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
            } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"相册\"权限，在手机【手机设置】-【应用管理】-【示例物流助手】-【权限】打开！-9");
            } else {
                uri_filePath2 = getImageCropUri();
                Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath2.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = binding.swE.isChecked() ? "general" : "bankCard";
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_MAIN_BACK);
            }
        } else if (requestCode == 513) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-示例物流-访问相机的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
            } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"相册\"权限，在手机【手机设置】-【应用管理】-【示例物流助手】-【权限】打开！-10");
            } else {
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = binding.swE.isChecked() ? "general" : "car_long";
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_TRAILER);
            }
        } else if (requestCode == 515) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了您禁止了本-示例物流-访问相机的权限，请前往【手机设置】-【应用管理】-【示例物流助手】-【权限】中打开！");
            } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"相册\"权限，在手机【手机设置】-【应用管理】-【示例物流助手】-【权限】打开！-11");
            } else {
                uri_filePath2 = getImageCropUri();
                Intent intent = new Intent(EditCarActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath2.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = binding.swE.isChecked() ? "general" : "bankCard";
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_TRAILER_BACK);
            }
        }
    }
}
