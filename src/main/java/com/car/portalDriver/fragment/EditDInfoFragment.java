/*
 * Runs the driver profile edit screen: it shows the stored driver details, lets the driver
 * photograph both sides of an ID card, and saves name, ID number and alias. The editable flag from
 * the arguments picks one of two setups in init, read-only or editable. In editable mode, taps on
 * the card images check permissions, create a temporary file, start the camera through an
 * activity-result launcher, then Base64-upload the picture. uri_filePath carries the file path
 * from launch to result. The visibility of the two state icons records whether each card side has
 * been accepted, and the submit handler checks those flags before sending changeDriverInfo.
 */
package com.car.portalDriver.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.car.portalDriver.activity.DriverEditInfoActivity;
import com.car.portalDriver.activity.OldAccountFindActivity;
import com.car.portalDriver.activity.RevisePhoneActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.FragmentDriverInfoBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.IdCardInfo;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UserDetail;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.ImageBase64Helper;
import com.car.portalDriver.util.ClickUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EditDInfoFragment extends DriverBaseFragment {

    /**
     * Result code set on the host activity after a successful save, so the caller can tell that
     * the profile changed.
     */
    public static int RESULT_CODE = 2010;

    /**
     * Bundle key under which newInstance stores the editable flag and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "canEidt";
    private FragmentDriverInfoBinding binding;
    /**
     * Chooses the read-only or editable setup in init; false when the fragment has no arguments.
     */
    private boolean canEdit;
    /**
     * One dialog shared by the upload callbacks; it is created in onCreate from the application's
     * current activity.
     */
    private UserWarnDialog warnDialog;

    /**
     * Request fields for changeDriverInfo; each submit overwrites the same four keys, so values
     * never pile up across attempts.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Shared by both upload flows: each upload assigns a new dialog here and its callbacks dismiss
     * it.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Written by doneIdCardFront and doneIdCardBack just before the camera starts, and read by the
     * matching launcher when the result comes back, so only the latest capture's path is kept.
     */
    private  Uri uri_filePath  ;

    /**
     * Handles the camera result for the back of the card: it shows the photo, uploads it, and on
     * success sets the back-state icon that submit later requires.
     */
    private final ActivityResultLauncher<Intent> backLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // There are no request codes
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The camera activity is expected to send back the contentType it was given; an empty
            // value or a lost file path means there is nothing to upload.
            String type = result.getData().getStringExtra("contentType");
            // Reports the missing value to the crash service as a caught exception without
            // stopping, so the case can be seen in reports while the screen stays up.
            if (TextUtils.isEmpty(type) || uri_filePath==null ){
               String err= String.format("图片拍摄返回EditDInfoFragment  身份证国徽面 type=%s uri_filePath=%s",type,uri_filePath);
                CrashReport.postCatchedException(new Throwable(err));
            }
            if (type != null && !type.isEmpty() && uri_filePath != null) {
                // 身份证背面上传
                String portraitPicture = uri_filePath.getPath();
                // The preview is loaded before the upload starts, so the picture stays on screen
                // even when recognition later fails.
                Glide.with(CarApplication.getInstance()).load(uri_filePath).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(binding.idCardPhotoBack);

                Map<String, Object> params = new HashMap<>();
                try {
                    // The whole image file is sent as a Base64 string; any encoding error is
                    // rethrown unchecked, so no progress dialog or request follows.
                    params.put("personImage", ImageBase64Helper.encodeBase64File(new File(portraitPicture)));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Indeterminate, non-cancelable-by-flag progress dialog that stays up until one of
                // the callbacks dismisses it.
                progressDialog = ProgressDialog.show(EditDInfoFragment.this.getContext(), "请稍等...", "图像识别中...", true);
                DriverService.getDriverService().saveIdCardBack(params, new WeakReference<>(new HttpCallBack(EditDInfoFragment.this.getContext()) {

                    @Override
                    public void onSuccess(Object... args) {
                        // On success the service's first argument is the recognised back-side
                        // data.
                        IdCardInfo idCardInfo = (IdCardInfo) args[0];

                        // Joins issue unit, issue date and expiry date with colons in one field,
                        // for example "unit:start:end", and reveals the row that holds it.
                        binding.editBackInfo.setText(String.format("%s:%s:%s", idCardInfo.getIdcard_issue_unit(), idCardInfo.getIdcard_issue_date(), idCardInfo.getIdcard_expiry_date()));
                        binding.lineBackInfo.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();
                        // Visible means accepted; submit treats GONE as "back side not uploaded".
                        binding.imgBackState.setVisibility(View.VISIBLE);
                        warnDialog.showWithSingleButton("国徽面提交成功！", "知道了", 2131231739, view -> {
                            warnDialog.dismiss();

                        });
                    }


                    @Override
                    public void onError(Object... args) {
                        super.onError(args);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFail(int code, String msg, boolean isFail) {
                        // A rejected upload clears the accepted flag, so submit blocks again until
                        // a new upload succeeds.
                        progressDialog.dismiss();
                        binding.imgBackState.setVisibility(View.GONE);

                        warnDialog.showWithSingleButton(msg, "知道了", 2131231739, view -> {
                            warnDialog.dismiss();

                        });
                    }


                }).get());


            }
        }
    });
    /**
     * Handles the camera result for the front of the card: on success it fills name, ID number and
     * address from recognition and marks the front side accepted; on failure it branches on the
     * result code.
     */
    private final ActivityResultLauncher<Intent> frontLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // There are no request codes
        if (result.getResultCode() == Activity.RESULT_OK) {
            String type = result.getData().getStringExtra("contentType");


            // Proceeds only when the camera echoed a non-empty contentType and a file path was set
            // before launch.
            if (type != null && !type.isEmpty() && uri_filePath != null) {

                String portraitPicture = uri_filePath.getPath();
                Glide.with(CarApplication.getInstance()).load(uri_filePath).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(binding.idCardPhotoFront);


                // The front image is also sent under the personImage key, Base64-encoded from the
                // captured file.
                Map<String, Object> params = new HashMap<>();
                try {
                    params.put("personImage", ImageBase64Helper.encodeBase64File(new File(portraitPicture)));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                progressDialog = ProgressDialog.show(EditDInfoFragment.this.getContext(), "请稍等...", "图像识别中...", true);
                DriverService.getDriverService().saveIdCardFront(params, new WeakReference<>(new HttpCallBack(EditDInfoFragment.this.getContext()) {

                    @Override
                    public void onError(Object... args) {
                        super.onError(args);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        // Here the callback hands back the raw response; its data is read as a
                        // string map with idCardNo, name and address keys.
                        BaseEntity baseEntity = (BaseEntity) args[0];
                        Map<String, String> data = (Map<String, String>) baseEntity.getData();

                        // Result 1 means the card was recognised and accepted; any other value
                        // goes to the switch below.
                        if (baseEntity.getResult() == 1) {
                            binding.editDriverIdcard.setText(data.get("idCardNo"));
                            binding.editDriverName.setText(data.get("name"));
                            binding.editAddress.setText(data.get("address"));
                            binding.lineAddress.setVisibility(View.VISIBLE);
                            progressDialog.dismiss();
                            binding.loginUserlay.setVisibility(View.VISIBLE);
                            binding.lineIdCard.setVisibility(View.VISIBLE);
                            // Also stores the recognised name and ID number in the detail field,
                            // so a later initDetail call shows them.
                            detail.setCname(data.get("name"));
                            detail.setIdcard(data.get("idCardNo"));

                            binding.ivState.setVisibility(View.VISIBLE);

                            // Front accepted; submit checks this icon's visibility before allowing
                            // a save.
                            binding.imgFrontState.setVisibility(View.VISIBLE);
                            warnDialog.showWithSingleButton("人像面提交成功！", "知道了", 2131231739, view -> {
                                warnDialog.dismiss();

                            });
                        } else {
                            // Every non-success path dismisses the progress dialog and clears the
                            // front-accepted flag before telling the user.
                            progressDialog.dismiss();
                            binding.imgFrontState.setVisibility(View.GONE);

                            // -1, -2, -3 and unknown codes only show the server message; -4 and -6
                            // lead elsewhere.
                            switch (baseEntity.getResult()) {
                                case -1:
                                case -2:
                                case -3:
                                    warnDialog.showWithSingleButton(baseEntity.getMessage(), "知道了", 2131231739, view -> {
                                        warnDialog.dismiss();

                                    });
                                    break;


                                // -4 offers two choices: recover the existing account or just
                                // close the dialog.
                                case -4: {
                                    warnDialog.showWithTwoButtons(getString(R.string.txt_ui_31), "身份证已经注册，你可以通过人脸识别找回原帐号,不需要重新注册。", "找回旧帐号", "知道了", view -> {
                                        try {
                                            // Passes the recognised ID number, name and local
                                            // image path so the recovery screen can verify the
                                            // person without taking a new photo.
                                            Intent intent = new Intent(getActivity(), OldAccountFindActivity.class);
                                            intent.putExtra("idCardNo", data.get("idCardNo"));
                                            intent.putExtra("name", data.get("name"));
                                            intent.putExtra("idCardImage", portraitPicture);
                                            startActivity(intent);
                                            warnDialog.dismiss();
                                            // Closes the edit activity after starting recovery, so
                                            // going back does not return to this form.
                                            DriverEditInfoActivity.finishActivity();
                                        } catch (Exception e) {
                                            // Any failure while starting recovery is only logged;
                                            // the dialog stays open.
                                            LogUtils.e(e);
                                        }
                                    }, view -> {
                                        warnDialog.dismiss();
                                    });
                                    break;

                                }
                                // -6 shows the message and logs the user out through the
                                // application.
                                case -6:
                                    ToastUtil.show(baseEntity.getMessage());
                                    CarApplication.getInstance().userLogout();
                                    break;

                                default:
                                    warnDialog.showWithSingleButton(baseEntity.getMessage(), "知道了", 2131231739, view -> {
                                        warnDialog.dismiss();

                                    });
                                    break;

                            }

                        }
                    }

                }).get());
            }
        }
    });

    /**
     * Handles the return from the phone-change screen: it shows the new phone, then fetches driver
     * info again and refreshes the form from it.
     */
    private final ActivityResultLauncher<Intent> selectCityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // There are no request codes
        if (result.getResultCode() == Activity.RESULT_OK) {
            String phone = result.getData().getStringExtra("phone");
            binding.editDriverPhone.setText(phone);
            // The trailing 0 is passed to getDriverInfo as is; the result arrives in onSuccess
            // below.
            DriverService.getDriverService().getDriverInfo(new WeakReference<>(new HttpCallBack(EditDInfoFragment.this.getContext()) {
                @Override
                public void onSuccess(Object... args) {
                    // An empty or missing result leaves the current driver and detail untouched.
                    if (args == null || args.length <= 0) {
                        return;
                    }
                    // Expects args[0] to be the driver and args[1] the detail; both replace the
                    // fields that initDetail reads.
                    driver = (PortalDriver) args[0];
                    detail = (UserDetail) args[1];

                    initDetail();


                }

            }).get(),0);
        }
    });


    /**
     * Prepares a new temp file and opens the camera screen for the back side; the result comes to
     * backLauncher.
     */
    private void doneIdCardBack() {
        // Must run before launch, because the launcher callback reads uri_filePath to find the
        // captured image.
        uri_filePath = getImageCropUri();

        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        // Also lets the camera screen pick an existing photo instead of shooting one.
        intent.putExtra("isSelectPhotos", true);
        // Tag echoed back in the result; the launcher callback only proceeds if it comes back
        // non-empty.
        intent.putExtra("contentType", "IDCardBack");

        backLauncher.launch(intent);
    }

    /**
     * Same as doneIdCardBack but tags the request as the front side and routes the result to
     * frontLauncher.
     */
    private void doneIdCardFront() {
        uri_filePath = getImageCropUri();

        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        intent.putExtra("isSelectPhotos", true);
        intent.putExtra("contentType", "IDCardFront");
        frontLauncher.launch(intent);
    }

    /**
     * Builds a file URI for a new JPEG under temp in the app's external cache directory, named by
     * the current millisecond time so each capture gets its own file.
     */
    private @NonNull
    Uri getImageCropUri() {

        // 拍照的照片存储位置
        File file = new File(Utils.getApp().getExternalCacheDir(), "/temp" + "/" + System.currentTimeMillis() + ".jpg");
        //  如果文件路径不存在
        if (!Objects.requireNonNull(file.getParentFile()).exists()) {
            // Creates the temp directory on first use; the file itself is left for the camera
            // screen to write.
            file.getParentFile().mkdirs();
        }

        // A file scheme URI, so getPath later gives the plain file path used for the camera output
        // and for Base64 encoding.
        return Uri.fromFile(file);

    }

    /**
     * Called from onCreateView once binding exists; sets field rules and, in editable mode, wires
     * every handler and fills the form.
     */
    private void init() {

        // Address, back-info and alias rows start hidden; the address and back-info rows appear
        // after a successful upload.
        binding.lineAddress.setVisibility(View.GONE);
        binding.lineBackInfo.setVisibility(View.GONE);
        binding.lineAlias.setVisibility(View.GONE);


        // Read-only: removing key listeners and setting input type to none stops typing in the
        // alias, name, ID and QQ fields; no click handlers are attached in this branch.
        if (!canEdit) {
            binding.editDriverAlians.setOnKeyListener(null);
            binding.editDriverName.setOnKeyListener(null);
            binding.editDriverIdcard.setOnKeyListener(null);

            binding.editDriverQq.setOnKeyListener(null);
            binding.editDriverQq.setInputType(InputType.TYPE_NULL);
            binding.editDriverName.setInputType(InputType.TYPE_NULL);
            binding.editDriverIdcard.setInputType(InputType.TYPE_NULL);
            binding.editDriverAlians.setInputType(InputType.TYPE_NULL);


        } else {
            // In editable mode a driver whose saved user has auth 1 keeps name and ID locked,
            // while other fields stay editable.
            User user = UserService.getUserService().getSavedUser();
            if (user != null) {
                // 已实名认证：姓名和身份证号不可编辑
                if (user.getAuth() == 1) {
                    binding.editDriverName.setOnClickListener(null);
                    binding.editDriverName.setFocusable(false);
                    binding.editDriverIdcard.setOnKeyListener(null);
                    binding.editDriverIdcard.setFocusable(false);
                    binding.editDriverIdcard.setInputType(InputType.TYPE_NULL);
                    // Tapping the locked ID field only hides the soft keyboard so nothing can be
                    // typed into it.
                    binding.editDriverIdcard.setOnClickListener(v -> {
                        if (ClickUtil.isFastClick()) return;
                        InputMethodManager imm =

                                (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    });


                }
            }

            // Validates in order: name present, front side accepted, back side accepted; the first
            // failure shows its own dialog and stops.
            binding.infoSubmit.setOnClickListener(v -> {
                if (!canEdit) {
                    ToastUtil.show("已经审核不允许修改，如需帮助，请致电客服");
                    requireActivity().finish();

                    return;
                }
                // Drops repeated taps that come in quickly.
                if (ClickUtil.isFastClick()) return;
                final String name = binding.editDriverName.getText().toString();
                final String idcard = binding.editDriverIdcard.getText().toString();
                String alians = binding.editDriverAlians.getText().toString();


                // Each failed check builds a new dialog on the current activity instead of reusing
                // the shared warnDialog.
                if (StringUtil.isNullOrEmpty(name)) {

                    UserWarnDialog warnDialog = new UserWarnDialog(requireActivity());

                    warnDialog.showWithTwoButtons("提示", "识不成功时请填写中文名称", "明白了", null, view -> {
                        warnDialog.dismiss();
                    }, null);

                    // Moves focus to the name field so the user can type the name in.
                    binding.editDriverName.requestFocus();
                    return;
                }
                // A GONE icon means that side has neither a stored photo from initDetail nor a
                // successful upload in this session.
                if (binding.imgFrontState.getVisibility() == View.GONE) {
                    UserWarnDialog warnDialog = new UserWarnDialog(requireActivity());

                    warnDialog.showWithTwoButtons("提示", "请上传身份证 正面", "明白了", null, view -> {
                        warnDialog.dismiss();
                    }, null);


                    return;
                }
                if (binding.imgBackState.getVisibility() == View.GONE) {

                    UserWarnDialog warnDialog = new UserWarnDialog(requireActivity());

                    warnDialog.showWithTwoButtons("提示", "请上传身份证 背面", "明白了", null, view -> {
                        warnDialog.dismiss();
                    }, null);

                    return;
                }
                // The field shows a stored ID masked (1234****5678); then the stored ID itself is
                // sent, else the value as typed.
                params.put("name", name);
                params.put("idcard", detail != null && idcard.contains("****") ? detail.getIdcard() : idcard);
                params.put("alias", alians);
                params.put("qq", "123456");

                UserService.getUserService().changeDriverInfo(params, new WeakReference<>(new HttpCallBack(getActivity()) {
                    @Override
                    public void onSuccess(Object... args) {
                        BaseEntity entity = (BaseEntity) args[0];
                        // Only result 1 counts as saved; any other result leaves the screen open
                        // and shows nothing here.
                        if (entity != null && 1 == entity.getResult()) {
                            // Updates the stored user with the phone and name from this form and
                            // writes it both through UserService and as JSON under the MMKV key
                            // user.
                            User user1 = UserService.getUserService().getSavedUser();

                            user1.setPhone(binding.editDriverPhone.getText().toString());
                            user1.setCname(name);
                            UserService.getUserService().saveLoginUser(user1);
                            MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user1));

                            ToastUtil.show(entity.getMessage());


                            Intent intent = new Intent();
                            // Returns RESULT_CODE with an empty intent and closes the host
                            // activity.
                            requireActivity().setResult(RESULT_CODE, intent);
                            requireActivity().finish();
                        }
                    }
                }).get());
            });

            // Opens the phone-change screen with the current number; the new number comes back
            // through selectCityLauncher.
            binding.btnBorder.setOnClickListener(v -> {
                if (ClickUtil.isFastClick()) return;

                Intent intent = new Intent(getActivity(), RevisePhoneActivity.class);
                intent.putExtra("old_phone", binding.editDriverPhone.getText());
                selectCityLauncher.launch(intent);

            });
            // Front-card tap: if neither camera nor media-image permission is granted, an
            // explanation dialog comes first and the system request follows on Continue; otherwise
            // the camera opens at once.
            binding.idCardPhotoFront.setOnClickListener(v -> {
                if (ClickUtil.isFastClick()) return;


                // Either permission alone is enough to skip the explanation, since the camera
                // screen can shoot or pick from the gallery.
                if (!XXPermissions.isGranted(CarApplication.getCurActivity(), Permission.CAMERA) && !XXPermissions.isGranted(CarApplication.getCurActivity(), Permission.READ_MEDIA_IMAGES)) {
                    final UserWarnDialog warnDialog = new UserWarnDialog(CarApplication.getCurActivity());

                    warnDialog.showWithTwoButtons(getString(R.string.txt_ui_11), "【证件上传】需要获取：【摄像头】权限用于拍照，【相册】权限用于选择已有照片上传，拍照临时文件保存在应用专属目录，无需存储权限。请在下一步提示权限申请时【允许】，否则无法完成实名认证。", "继续", "取消", view -> {
                        warnDialog.dismiss();
                        // Asks for the permission group from PermissionGroups.permissionTeamCS
                        // through XXPermissions on the current activity.
                        XXPermissions.with(CarApplication.getCurActivity()).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // The camera opens if the granted list contains camera or media
                                // images, even when other permissions in the group were refused.
                                boolean isHint = false;
                                for (String permission : permissions) {
                                    if (Permission.CAMERA.equals(permission)) {
                                        isHint = true;
                                    }
                                    if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
                                        isHint = true;
                                    }
                                }
                                if (isHint) {
                                    doneIdCardFront();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);

                                for (String permission : permissions) {
                                    if (Permission.CAMERA.equals(permission)) {
                                        ToastUtil.show("您禁止了本-示例应用-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                    }

                                    if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-18");
                                    }
                                }
                            }


                        });

                    }, view -> {
                        warnDialog.dismiss();
                    });
                } else {
                    doneIdCardFront();
                }
            });
            // Back-card tap: same permission flow as the front side but ends in doneIdCardBack.
            binding.idCardPhotoBack.setOnClickListener(v -> {
                if (ClickUtil.isFastClick()) return;
                if (!XXPermissions.isGranted(CarApplication.getCurActivity(), Permission.CAMERA) && !XXPermissions.isGranted(CarApplication.getCurActivity(), Permission.READ_MEDIA_IMAGES)) {
                    final UserWarnDialog warnDialog = new UserWarnDialog(CarApplication.getCurActivity());

                    warnDialog.showWithTwoButtons("限权申请说明", "【证件上传】需要获取：【摄像头】权限用于拍照，【相册】权限用于选择已有照片上传，拍照临时文件保存在应用专属目录，无需存储权限。请在下一步提示权限申请时【允许】，否则无法完成实名认证。", "继续", "取消", view -> {
                        warnDialog.dismiss();
                        XXPermissions.with(CarApplication.getCurActivity()).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                boolean isHint = false;
                                for (String permission : permissions) {
                                    if (Permission.CAMERA.equals(permission)) {
                                        isHint = true;
                                    }
                                    if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
                                        isHint = true;
                                    }
                                }
                                if (isHint) {
                                    doneIdCardBack();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                                for (String permission : permissions) {
                                    if (Permission.CAMERA.equals(permission)) {
                                        ToastUtil.show("您禁止了本-示例应用-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                    }

                                    if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-18");
                                    }
                                }
                            }


                        });

                    }, view -> {
                        warnDialog.dismiss();
                    });
                } else {
                    doneIdCardBack();
                }
            });
            // Fills the form from detail last, after the field rules and handlers are set.
            initDetail();
        }

    }

    /**
     * Copies detail into the form; nothing happens when detail is null, and each optional value
     * only replaces a field when present.
     */
    private void initDetail() {
        if (detail != null) {
            // The name row is hidden when the name is empty or only digits (TextUtils.isDigitsOnly
            // is true for an empty string), so a phone-number-like name is not shown.
            binding.loginUserlay.setVisibility(TextUtils.isEmpty(detail.getCname()) || TextUtils.isDigitsOnly(detail.getCname()) ? View.GONE : View.VISIBLE);
            binding.lineIdCard.setVisibility(TextUtils.isEmpty(detail.getIdcard()) ? View.GONE : View.VISIBLE);
            // A null phone is shown as an empty field.
            binding.editDriverPhone.setText(detail.getTel() == null ? "" : detail.getTel());

            if (!StringUtil.isNullOrEmpty(detail.getCname())) {
                binding.editDriverName.setText(detail.getCname() == null ? "" : detail.getCname());
                binding.loginUserlay.setVisibility(TextUtils.isDigitsOnly(detail.getCname()) ? View.GONE : View.VISIBLE);
            }
            if (!StringUtil.isNullOrEmpty(detail.getIdcard())) {

                String idCard = detail.getIdcard();
                // Masks the middle ten digits of an 18-digit run: 123456789012345678 becomes
                // 1234****5678; shorter values are shown as stored.
                if (!TextUtils.isEmpty(idCard)) {
                    //   用户身份证中间位进行*显示
                    idCard = idCard.replaceAll("(\\d{4})\\d{10}(\\d{4})", "$1****$2");
                }
                binding.editDriverIdcard.setText(idCard);
                // The verified icon appears only for a stored ID with auth 1.
                if (detail.getAuth() == 1) {

                    binding.ivState.setVisibility(View.VISIBLE);

                }
            }
            if (!StringUtil.isNullOrEmpty(detail.getQq())) {
                binding.editDriverQq.setText(detail.getQq() == null ? "" : detail.getQq());
            }

            if (!StringUtil.isNullOrEmpty(detail.getAlias())) {
                binding.editDriverAlians.setText(detail.getAlias() == null ? "" : detail.getAlias());
            }
            // A stored front photo counts as accepted, so a driver already on file can submit
            // without uploading again.
            if (!StringUtil.isNullOrEmpty(detail.getIdcard_photo())) {

                binding.imgFrontState.setVisibility(View.VISIBLE);
            }
            // The same applies to a stored back photo and the back-state icon.
            if (!StringUtil.isNullOrEmpty(detail.getIdCardBack())) {

                binding.imgBackState.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EditDInfoFragment.
     */
    public static EditDInfoFragment newInstance(boolean param1) {
        // The flag is kept in the arguments bundle, so onCreate can read it back after the
        // fragment is created.
        EditDInfoFragment fragment = new EditDInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);


        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new array each call holding the camera and media-image permissions.
     */
    private String[] permissionTeam() {
        return new String[]{Permission.CAMERA,  Permission.READ_MEDIA_IMAGES
        };
    }

    /**
     * If the host is being restored from saved state, it finishes instead of rebuilding this form.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            requireActivity().finish();
        }
    }


    /**
     * Reads the editable flag before onCreateView runs init, which branches on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            canEdit = getArguments().getBoolean(ARG_PARAM1);


        }
        // The shared dialog is tied to the activity that is current when the fragment is created.
        warnDialog = new UserWarnDialog(CarApplication.getCurActivity());
    }

    /**
     * Inflates the layout first, because init and initDetail access views through binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDriverInfoBinding.inflate(inflater, container, false);

        init();

        return binding.getRoot();
    }

    /**
     * Unregisters all three launchers before the superclass teardown.
     */
    @Override
    public void onDestroy() {

        backLauncher.unregister();
        frontLauncher.unregister();
        selectCityLauncher.unregister();

        super.onDestroy();

    }

    /**
     * Drops the binding when the view is destroyed so views are not held past the view's lifetime.
     */
    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Does nothing beyond the superclass; the form is only filled in init and after a phone
     * change.
     */
    @Override
    public void onResume() {
        super.onResume();


    }

}
