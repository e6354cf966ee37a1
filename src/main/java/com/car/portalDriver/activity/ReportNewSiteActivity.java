/*
 * Collects a report of a new service site: it reads coordinates from the launching intent, fills
 * the area and address fields by reverse geocoding and by a server lookup, and builds site-type
 * radio buttons from a server list. Clicking a radio button rebuilds the sub-tag checkboxes. Up to
 * three photos are taken through CameraActivity, base64-encoded (compressed first when over 1 MB)
 * and uploaded one at a time. Each upload result is added to attachId and mirrored into MMKV under
 * "back_receipt_filePath". Submission checks every field in order, then sends the form with that
 * MMKV string as the image value. A static handler scrolls the form down and focuses the
 * description a moment after it is touched.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityReportNewSiteBinding;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.CodeNameVo;
import com.car.portalDriver.entity.LocationInfoDto;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.FileUploadVo;
import com.car.portalDriver.util.ImageBase64Helper;
import com.car.portalDriver.util.LocationUtils;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DebugLog;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding3.view.RxView;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

public class ReportNewSiteActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {

    /**
     * Holds one JSON string per successful photo upload and is created lazily by getAttachId.
     * submitComplaint reads the field directly, so null here means nothing has been uploaded yet.
     */
    private List<String> attachId;
    /**
     * County code taken from the findLocationInfo response; it is set nowhere else, so it stays
     * null and is sent as a null townCode if that lookup never succeeds.
     */
    private String codes;
    /**
     * Handled only in onRequestPermissionsResult, where a granted result launches the camera for
     * the slot stored in mImgId.
     */
    private static final int LICENSE_CODE = 11001;
    /**
     * One request code per photo slot 0, 1 and 2; uploadAttach ignores results that carry any
     * other code.
     */
    private static final int REQUEST_CODE_MAIN_0 = 11002;
    private static final int REQUEST_CODE_MAIN_1 = 11003;
    private static final int REQUEST_CODE_MAIN_2 = 11004;
    /**
     * Static so the delayed scroll message can reach it; onCreate replaces it and onDestroy clears
     * it and nulls it.
     */
    private static MyHandler mHandler;
    /**
     * Checkboxes currently shown in llSiteTag for the chosen site type; submitComplaint reads
     * their checked state and tags.
     */
    private List<CheckBox> checkBoxesFlagList;
    private double longitude;
    private double latitude;
    /**
     * Path of the most recently captured image; the upload callback loads it into the ImageView of
     * the current slot.
     */
    private static String mFileUri;
    private List<RadioButton> radioButtonList;
    /**
     * Slot index 0 to 2 of the photo in progress; the upload success handler uses it to pick which
     * ImageView shows the picture and which next slot to reveal.
     */
    private static int mImgId;
    private LoadingDialog loadingDialog;
    private ActivityReportNewSiteBinding binding;
    private Uri uri_filePath;
    /**
     * Full site-type tree from queryServiceFlag; createSiteType searches it for the children of
     * the clicked type.
     */
    private List<CodeNameVo> lcodeNameVoList;
    /**
     * Request map for the current upload; it is replaced for each image and cleared once the
     * server response has been parsed.
     */
    private Map<String, Object> params;
    private final int siteCode = 0;
    /**
     * JSON entry currently held in attachId for each photo slot 0, 1 and 2.
     */
    private final String[] slotAttachJson = new String[3];
    /**
     * Holds every click subscription so onDestroy can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private List<String> getAttachId() {
        if (attachId == null) {
            attachId = new LinkedList<>();
        }
        return attachId;
    }

    /**
     * Finds the entry whose code equals the clicked code and replaces the views in llSiteTag with
     * one checkbox per child, each tagged with the child code. An entry without children only
     * empties the layout, and when no entry matches nothing changes.
     */
    private void createSiteType(String code, List<CodeNameVo> siteTypeVo) {
        siteTypeVo.forEach(codeNameVo -> {
            if (codeNameVo.getCode().equals(code)
                    ) {
                if (codeNameVo.getChildren() != null) {
                    if (checkBoxesFlagList == null) {
                        checkBoxesFlagList = new ArrayList<>();
                    }
                    // Clearing before refilling keeps the list equal to the checkboxes now on
                    // screen, so submit does not read tags from an earlier type.
                    checkBoxesFlagList.clear();
                    binding.llSiteTag.removeAllViews();
                    codeNameVo.getChildren().forEach(c -> {
                        CheckBox checkBox = new CheckBox(this);
                        LinearLayout.LayoutParams layoutParams
                                = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        checkBox.setLayoutParams(layoutParams);
                        checkBox.setText(c.getName());
                        checkBox.setTag(c.getCode());
                        checkBox.setTextSize(16);
                        checkBoxesFlagList.add(checkBox);
                        binding.llSiteTag.addView(checkBox);
                    });
                } else {
                    if (checkBoxesFlagList != null) {
                        checkBoxesFlagList.clear();
                    }
                    binding.llSiteTag.removeAllViews();
                }
            }
        });
    }

    /**
     * Adds one radio button per entry to radioGroupSiteType, tagged with the entry code;
     * submitComplaint later finds the checked one by scanning radioButtonList.
     */
    private void createSiteServiceTag(List<CodeNameVo> codeNameVoList) {
        radioButtonList = new ArrayList<>(codeNameVoList.size());
        IntStream.range(0, codeNameVoList.size()).forEach(value -> {
            CodeNameVo codeNameVo = codeNameVoList.get(value);
            RadioButton creatRadioButton = new RadioButton(this);
            creatRadioButton.setText(codeNameVo.getName());
            creatRadioButton.setTag(codeNameVo.getCode());
            creatRadioButton.setTextSize(16);
            // Rebuilds the sub-tags only when the button ends up checked; lcodeNameVoList is
            // assigned just before this method runs, so the search has the full tree.
            creatRadioButton.setOnClickListener(v -> {
                if (creatRadioButton.isChecked()) {
                    createSiteType(codeNameVo.getCode(), lcodeNameVoList);
                }
            });
            radioButtonList.add(creatRadioButton);
            binding.radioGroupSiteType.addView(creatRadioButton);
        });
    }

    /**
     * Reads the coordinates (default 0 when absent), sets up the delayed scroll on the description
     * field, fills the area from the device geocoder, then starts two server requests: one to
     * refine area and address, one to load site types.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initdata() {
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("latitude", 0d);
        longitude = intent.getDoubleExtra("longitude", 0d);
        intent.getIntExtra("siteType", 3);
        // On finger lift it posts message 1 with a 500 ms delay, which MyHandler handles by
        // scrolling to the bottom and focusing editExtra. Returning false lets the field handle
        // the touch as usual.
        binding.editExtra.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 500);
            }
            return false;
        });
        // The geocoder address fills the area first; a later successful findLocationInfo
        // overwrites it.
        Address address = LocationUtils.latLongToAddress(latitude, longitude, this);
        if (address != null) {
            binding.editSiteArea.setText(address.getAddressLine(0));
        }
        UserService.getUserService().findLocationInfo(latitude, longitude
                , new WeakReference<>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... obj) {
                        super.onSuccess(obj);
                        Object o = obj[0];
                        if (o != null) {
                            LocationInfoDto detailInfo = (LocationInfoDto) o;
                            // Joins province, city and county names with no separator, for example
                            // "A", "B", "C" gives "ABC"; the county code becomes the townCode sent
                            // on submit.
                            binding.editSiteArea.setText(String.format("%s%s%s"
                                    , detailInfo
                                            .getProvinceName()
                                    , detailInfo.getCityName()
                                    , detailInfo.getCounName()));
                            codes = String.valueOf(detailInfo.getCounCode());
                            binding.editAddressDetail.setText(detailInfo.getAddress());
                        }
                    }
                }).get());
        GoodsService.getGoodsService()
                .queryServiceFlag(new WeakReference<>(new HttpCallBack() {
                                        @Override
                                        public void onSuccess(Object... obj) {
                                            // Only result 1 stores the list and builds the radio
                                            // buttons; any other result leaves the type group
                                            // empty with no message.
                                            BaseEntity<List<CodeNameVo>> e
                                                    = GsonUtils.fromJson(obj[0].toString(),
                                                    new TypeToken<BaseEntity<List<CodeNameVo>>>() {
                                                    }.getType());
                                            if (e.getResult() == 1) {
                                                lcodeNameVoList = e.getData();
                                                createSiteServiceTag(e.getData());
                                            }
                                        }
                                    }
                        ).get()
                );
    }

    /**
     * Sets the title and back arrow, and binds the submit button with throttleFirst so that only
     * the first tap in any 2 second window calls submitComplaint, which keeps the form from being
     * sent twice.
     */
    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("上传新服务点");
        setSupportActionBar(toolbar); // 替代ActionBar
        // 设置显示返回按钮
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        compositeDisposable.add(
                RxView.clicks(binding.btnSubmit)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(complaint -> submitComplaint())
        );
    }

    /**
     * Checks run in on-screen order and stop at the first failure with a toast, so only one
     * problem is reported per tap.
     */
    private void submitComplaint() {
        if (StringUtil.isNullOrEmpty(binding.editSiteName.getText().toString())
        ) {
            ToastUtil.show("请输入服务点名称");
            return;
        }
        if (StringUtil.isNullOrEmpty(binding.editTel.getText().toString())
        ) {
            ToastUtil.show("请输入服务点联系电话");
            return;
        }
        if (!StringUtil.isPhone(binding.editTel.getText().toString())) {
            ToastUtil.show("请输入有效的联系手机号码");
            return;
        }
        if (StringUtil.isNullOrEmpty(binding.editSiteArea.getText().toString())
        ) {
            ToastUtil.show("请选择服务点行政区");
            return;
        }
        if (StringUtil.isNullOrEmpty(binding.editAddressDetail.getText().toString())
        ) {
            ToastUtil.show("请选择服务点地址");
            return;
        }
        if (StringUtil.isNullOrEmpty(binding.editExtra.getText().toString())
        ) {
            ToastUtil.show("请描述服务点服务内容");
            return;
        }

        // A non-empty list means at least one upload reached result 1.
        if (attachId == null || attachId.isEmpty()) {
            ToastUtil.show("请上传服务点图片");
            return;
        }

        if (radioButtonList == null || radioButtonList.isEmpty()) {
            ToastUtil.show("请选择站点分类标签");
            return;
        }
        // "0" marks that no radio is checked. Since tags hold server codes, a type whose code is
        // "0" would also be treated as unselected.
        String filteredIds = "0";
        for (RadioButton radioButton : radioButtonList) {
            if (radioButton.isChecked()) {
                filteredIds = radioButton.getTag().toString();
                break;
            }
        }
        if (filteredIds.equals("0")) {
            ToastUtil.show("请选择站点分类标签");
            return;
        }

        if (checkBoxesFlagList == null || checkBoxesFlagList.isEmpty()) {
            ToastUtil.show("请选择站点二级分类标签");
            return;
        }
        // Joins the tags of the checked boxes with commas, for example tags a and b give "a,b,"
        // and the trailing comma is then removed to give "a,b"; an empty result means none are
        // checked.
        StringBuilder filteredCheckedIds = new StringBuilder();

        for (CheckBox checkBox : checkBoxesFlagList) {
            if (checkBox.isChecked()) {
                filteredCheckedIds.append(checkBox.getTag().toString());
                filteredCheckedIds.append(",");
            }
        }
        if (filteredCheckedIds.toString().endsWith(",")) {
            filteredCheckedIds.deleteCharAt(filteredCheckedIds.length() - 1);
        }
        if (StringUtil.isNullOrEmpty(filteredCheckedIds.toString())) {
            ToastUtil.show("请选择站点二级分类标签");
            return;
        }

        // The image value is the MMKV string written by the upload callback, which is
        // List.toString of attachId, such as "[{...}, {...}]"; it is null if the key is absent.
        String car_imgs = MMKV.defaultMMKV().getString("back_receipt_filePath", null);
        Map<String, Object> params = new HashMap<>();
        params.put("image", car_imgs);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("townCode", codes);
        params.put("phone", binding.editTel.getText().toString());
        params.put("contactPhone", binding.editTel.getText().toString());
        params.put("siteName",binding.editSiteName.getText().toString());
        params.put("description", binding.editExtra.getText().toString());
        params.put("addressDetail", binding.editAddressDetail.getText().toString());
        params.put("siteType", filteredIds);
        // Splits the joined codes back into an array, so "a,b" is sent as ["a", "b"].
        String[] checkIds = filteredCheckedIds.toString().split(",");
        params.put("serviceItems", checkIds);
        //将参数传入http请求进行服务端请求
        GoodsService.getGoodsService().addSite(params, new SoftReference<>(
                new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... obj) {
                        if (obj != null && obj.length > 0) {
                            BaseEntity<Object> e = GsonUtils.fromJson(obj[0].toString(),
                                    new TypeToken<BaseEntity<Object>>() {
                                    }.getType());
                            if (e.getResult() == 1) {
                                ToastUtil.show("提交成功，感谢您的反馈");
                                MMKV.defaultMMKV().remove("back_receipt_filePath");
                                finish();
                            } else if (e.getResult() == -6) {
                                ToastUtil.show(e.getMessage());
                                CarApplication.getInstance().userLogout();
                            } else {
                                ToastUtil.show(e.getMessage());
                            }
                        }

                    }
                }
        ).get());
    }

    /**
     * Opens the camera right away when either the camera or the media-images permission is
     * granted; otherwise it requests the permission group. A grant opens the camera, and a denial
     * shows a two-button dialog whose first button opens the app permission settings.
     */
    private void takeImage(int img_id) {
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")
                || XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
            doTakeImage(img_id);
        } else {//申请权限
            XXPermissions.with(this)
                    .permission(PermissionGroups.permissionTeamCS())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            doTakeImage(img_id);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            UserWarnDialog twoBtnDialog = new UserWarnDialog(ReportNewSiteActivity.this);
                            twoBtnDialog.showWithTwoButtons(
                                    "温馨提醒", "你没有授权本APP使用【摄像头】及【相册】权限，无法完成" +
                                            "拍照上传，可以到设置界面打开。",
                                    "同意",
                                    "拒绝",
                                    (view) -> {
                                        twoBtnDialog.dismiss();
                                        XXPermissions.startPermissionActivity(ReportNewSiteActivity.this,
                                                PermissionGroups.permissionTeamCS());
                                    },
                                    (view) -> {
                                        twoBtnDialog.dismiss();
                                    });
                        }
                    });
            // Stored only on the request path; the click handlers in myClick also set it after
            // takeImage returns.
            mImgId = img_id;
        }
    }

    /**
     * Each call gets a new output file, so the next photo never overwrites the last one. The
     * request code records the slot, and a slot outside 0 to 2 launches nothing.
     */
    private void doTakeImage(int img_id) {
        uri_filePath = getImageCropUri();
        Intent cropIntent = new Intent(this, CameraActivity.class);
        cropIntent.putExtra("outputFilePath", uri_filePath.getPath());
        cropIntent.putExtra("isSelectPhotos", true);
        cropIntent.putExtra("contentType", "general");
        switch (img_id) {
            case 0:
                startActivityForResult(cropIntent, REQUEST_CODE_MAIN_0);
                break;
            case 1:
                startActivityForResult(cropIntent, REQUEST_CODE_MAIN_1);
                break;
            case 2:
                startActivityForResult(cropIntent, REQUEST_CODE_MAIN_2);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a file under the external cache "temp" folder, named from the current time in
     * milliseconds plus ".jpg", and creates the folder first when it does not exist.
     */
    private Uri getImageCropUri() {
        File fileCropUri = new File(Utils.getApp().getExternalCacheDir()
                , "/temp/" + System.currentTimeMillis() + ".jpg");
        File cropFile = fileCropUri.getParentFile();
        if (!Objects.requireNonNull(cropFile).exists()) {
            File newParent = fileCropUri.getParentFile();
            newParent.mkdirs();
        }
        return Uri.fromFile(fileCropUri);
    }

    /**
     * Acts only on a photo request code with RESULT_OK, and only when the camera returned a
     * non-empty contentType and an output path exists. It shows the loading dialog, encodes the
     * file and starts the upload, whose outcome is handled by callBack.
     */
    private void uploadAttach(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQUEST_CODE_MAIN_0
                || requestCode == REQUEST_CODE_MAIN_1
                || requestCode == REQUEST_CODE_MAIN_2) && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            if (contentType != null && !contentType.isEmpty() && uri_filePath != null) {
                String fileType;
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this);
                }
                loadingDialog.show();
                String realPath = uri_filePath.getPath();
                File imageFile = new File(realPath);
                String baseStr = null;
                mFileUri = realPath;
                // A length of 0 means the camera wrote nothing to the output path, so no upload is
                // made.
                if (imageFile.length() > 0) {
                    // 大于1MB的图片先压缩再转Base64
                    if (imageFile.length() > 1048576L) {
                        try {
                            imageFile = NotificationUtil.compressImage(imageFile.getPath(), "cache_" + imageFile.getName());
                            baseStr = ImageBase64Helper.imgToBase64String(imageFile.getPath());
                        } catch (IOException e) {
                            // After a failed compression no upload is made and the loading
                            // dialog is closed.
                            ToastUtil.show("图片缓存失败，请重试");
                            baseStr = "";
                            DebugLog.logError("IMAGESIZE", imageFile.getName() + "压缩失败：" + e.getMessage());
                            loadingDialog.reset();
                            loadingDialog = null;
                            return;
                        }
                    } else {
                        baseStr = ImageBase64Helper.imgToBase64String(imageFile.getPath());
                    }
                    // The extension comes from the original path even when the compressed copy was
                    // the one encoded.
                    fileType = StringUtil.getFileExtName(mFileUri);
                    params = new HashMap<>();
                    params.put("fileType", fileType);
                    params.put("base64", baseStr);
                    params.put("bizCode", 58);
                    //上传图片
                    DriverService.getDriverService().uploadAttachFile(params, callBack.get());
                } else {
                    if (params != null) {
                        params.clear();
                    }
                }
            }
        }
    }

    /**
     * Shared by every upload. Error and failure handlers reset and drop the loading dialog and
     * show the message. Success parses a FileUploadVo, adds its JSON to attachId, writes the list
     * string to MMKV, shows the picture in the current slot and reveals the next slot.
     */
    private final HttpCallBack uploadCallBack = new HttpCallBack(this) {
        @Override
        public void onError(Object... obj) {
            super.onError(obj);
            loadingDialog.reset();
            loadingDialog = null;
            ToastUtil.show(obj[0].toString());
            Log.i("有错误", "onError: " + Arrays.toString(obj)
            );
        }

        @Override
        public void onFail(int errType, String errMsg, boolean hasDetail) {
            loadingDialog.reset();
            loadingDialog = null;
            super.onFail(errType, errMsg, hasDetail);
            ToastUtil.show(errMsg);
            if (errType != -2) {
                Log.i("上传失败了", "onFail: " + errMsg);
            }
        }

        @Override
        public void onSuccess(Object... obj) {
            if (loadingDialog != null) {
                loadingDialog.reset();
            }
            loadingDialog = null;
            BaseEntity<FileUploadVo> baseEntity = GsonUtils.fromJson(obj[0].toString(),
                    new TypeToken<BaseEntity<FileUploadVo>>() {
                    }.getType());
            if (baseEntity != null) {
                if (baseEntity.getResult() == 1) {
                    FileUploadVo fileUploadVo = baseEntity.getData();
                    // Taking a new photo for a slot already filled replaces that slot's entry.
                    String slotJson = GsonUtils.toJson(fileUploadVo);
                    if (slotAttachJson[mImgId] != null) {
                        getAttachId().remove(slotAttachJson[mImgId]);
                    }
                    slotAttachJson[mImgId] = slotJson;
                    getAttachId().add(slotJson);
                    MMKV.defaultMMKV().putString("back_receipt_filePath", getAttachId().toString());
                    ToastUtil.show("附件上传成功");
                    // Slot 0 fills complaintImg0 and reveals complaintImg1, slot 1 fills
                    // complaintImg1 and reveals complaintImg2, and slot 2 reveals nothing further.
                    switch (mImgId) {
                        case 0:
                            Glide.with(ReportNewSiteActivity.this
                                            ).load(mFileUri)
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.ic_launcher))
                                    .into(binding.complaintImg0);
                            binding.complaintImg1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            Glide.with(ReportNewSiteActivity.this
                                            ).load(mFileUri)
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.ic_launcher))
                                    .into(binding.complaintImg1);
                            binding.complaintImg2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            Glide.with(ReportNewSiteActivity.this
                                            ).load(mFileUri)
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.ic_launcher))
                                    .into(binding.complaintImg2);
                            break;
                        default:
                            break;
                    }
                } else if (baseEntity.getResult() == -6) {
                    ToastUtil.show(baseEntity.getMessage());
                    CarApplication.getInstance().userLogout();//退出登录
                } else {
                    ToastUtil.show("附件上传失败");
                }
            }
            // Runs after every parsed response, whatever the result code.
            params.clear();
        }
    };
    private final SoftReference<HttpCallBack> callBack = new SoftReference<>(uploadCallBack);

    /**
     * Binds the three photo slots, the phone text and the area row, each throttled to one click
     * per second. Each slot click passes its index both to takeImage and to mImgId.
     */
    public void myClick() {
        compositeDisposable.add(
                RxView.clicks(binding.complaintImg0)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(complaint -> {
                            takeImage(0);
                            mImgId = 0;
                        })
        );
        compositeDisposable.add(
                RxView.clicks(binding.complaintImg1)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(complaint -> {
                            takeImage(1);
                            mImgId = 1;
                        })
        );
        compositeDisposable.add(
                RxView.clicks(binding.complaintImg2)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(complaint -> {
                            takeImage(2);
                            mImgId = 2;
                        })
        );
        compositeDisposable.add(
                RxView.clicks(binding.txtTel)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(complaint -> {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
        );

        compositeDisposable.add(
                RxView.clicks(binding.llSiteArea)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(complaint -> {
                            getListCity("", binding.editSiteArea.getText().toString());
                        })
        );
    }

    /**
     * Shows the province picker, preselecting the current area text through defName; the code
     * argument is not used.
     */
    public void getListCity(String code, String defName) {

        ProvincesPickerFragment fragment = ProvincesPickerFragment.newInstance("选择站点行政区", 2,
                "start", true, false, null, false, false,
                false, defName);
        fragment.setDialogListener(this);
        fragment.show(getSupportFragmentManager(), "DeliverFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to uploadAttach, which itself filters by request code and result.
        uploadAttach(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportNewSiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myClick();
        // Created before initdata installs the touch listener that posts to it.
        mHandler = new MyHandler(this);
        inittooler();
        initdata();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Holds the activity only weakly, so a pending delayed message does not keep a destroyed
     * screen in memory; messages that arrive after it is gone are ignored.
     */
    public static class MyHandler extends Handler {
        WeakReference<ReportNewSiteActivity> weakReference;
        ReportNewSiteActivity complaintGoodsActivity;

        public MyHandler(ReportNewSiteActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            complaintGoodsActivity = weakReference.get();
            if (msg.what == 1 && complaintGoodsActivity != null) {
                complaintGoodsActivity.binding.scroComplaint.fullScroll(ScrollView.FOCUS_DOWN);
                complaintGoodsActivity.binding.editExtra.setFocusable(true);
                complaintGoodsActivity.binding.editExtra.setFocusableInTouchMode(true);
                complaintGoodsActivity.binding.editExtra.requestFocus();
            }
        }
    }

    /**
     * Drops pending scroll messages and the static handler, removes the MMKV image list so the
     * next report starts without old uploads, and disposes every click subscription before the
     * base class is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (loadingDialog != null) {
            loadingDialog.reset();
            loadingDialog = null;
        }

        if (MMKV.defaultMMKV().contains("back_receipt_filePath")) {
            MMKV.defaultMMKV().remove("back_receipt_filePath");
        }
        binding = null;
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item returns true and counts as handled, but only the home arrow closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * 权限申请回调
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 申请结果数组，里面都是int类型的常量
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For LICENSE_CODE a denied first result (camera) or second result (album) shows a toast
        // and stops; otherwise it launches the camera exactly as doTakeImage does, using the slot
        // stored in mImgId.
        switch (requestCode) {
            case LICENSE_CODE:
                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show("您禁止了本-示例应用-访问相机的权限，请前往设置-应用列表-权限中打开！");
                    return;
                }
                if (grantResults.length > 1
                        && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-3");
                    return;
                }
                uri_filePath = getImageCropUri();
                Intent cropIntent = new Intent(this, CameraActivity.class);
                cropIntent.putExtra("outputFilePath", uri_filePath.getPath());
                cropIntent.putExtra("isSelectPhotos", true);
                cropIntent.putExtra("contentType", "general");
                switch (mImgId) {
                    case 0:
                        startActivityForResult(cropIntent, REQUEST_CODE_MAIN_0);
                        break;
                    case 1:
                        startActivityForResult(cropIntent, REQUEST_CODE_MAIN_1);
                        break;
                    case 2:
                        startActivityForResult(cropIntent, REQUEST_CODE_MAIN_2);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onDialogClickStart(List<City> cityList) {

    }

    @Override
    public void onDialogClickEnd(List<City> cityList) {

    }
}
