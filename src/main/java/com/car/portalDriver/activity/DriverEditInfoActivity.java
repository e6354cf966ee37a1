/*
 * Lets a driver view and replace the profile photo on the personal-info screen. onCreate inflates
 * the layout and fetches driver data. That fetch's success callback caches the user detail in
 * MMKV, shows the current photo, builds a one-page ViewPager holding an EditDInfoFragment and
 * wires the click listener. Tapping the photo runs a permission flow that ends in doSomething,
 * which creates a temp file URI and opens CameraActivity. onActivityResult then hands that file to
 * addParams, which compresses large images and uploads them on an IO thread. The toolbar home
 * item, the submit button and system back all leave through onBackPressed, which posts
 * EventUpdateStatus first.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.DriverEditInfoBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.UserDetail;
import com.car.portalDriver.entity.event.EventUpdateStatus;
import com.car.portalDriver.fragment.DriverBaseFragment;
import com.car.portalDriver.fragment.DriverPersonFragment;
import com.car.portalDriver.fragment.EditDInfoFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.DebugLog;
import com.gamerole.orcameralib.CameraActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class DriverEditInfoActivity extends RetriveBaseactivity {
    private DriverEditInfoBinding binding;
    /**
     * The photo view that was last tapped; the upload success callback casts it to ImageView and
     * loads the new picture into it, so it must be set before CameraActivity is launched.
     */
    private View currentImg;
    String url;
    /**
     * Target file for CameraActivity's output; doSomething sets it right before launch, and
     * onActivityResult reads its path, so both must see the same URI.
     */
    private Uri imageUri;
    private LoadingDialog dialog;
    private PortalDriver driver;
    private UserDetail detail;
    private File personImage;
    /**
     * Weak so that the static finishActivity can close the live screen without keeping a destroyed
     * activity in memory.
     */
    private static WeakReference<DriverEditInfoActivity> sActivityRef;
    /**
     * Collects each compressed copy made in addParams; files under the size limit are never added.
     */
    private final List<File> fs = new ArrayList<>(1);
    /**
     * Maps an upload field name to its file; addParams uploads only when this holds exactly one
     * entry and clears it after a successful upload.
     */
    private final Map<String, Object> params = new HashMap<>(1);
    private DriverBaseFragment[] tabs;
    /**
     * Static flag set to true after a successful photo upload; nothing in this class resets it.
     */
    public static boolean isHead = false;

    private final int REQUEST_OLD_CONTRACT = 261;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    boolean isInitImg = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DriverEditInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tabs, listeners and the photo are only set up once this request succeeds, so the screen
        // stays inert until then.
        getDriverInfo();
    }

    //将驾驶员图片缓存起来
    private void addParams(String path, int viewId) {
        // The body runs on an IO thread (subscribeOn below), so the size check and compression
        // stay off the main thread; the result and any error are delivered on the main thread.
        compositeDisposable.add(Observable.create(emitter -> {
            personImage = new File(path);

            String key = null;
            // Only the header photo view maps to a field name, so "personImage" is the single key
            // this screen uploads.
            if (viewId == R.id.driver_header_2) {
                key = "personImage";
            }
            String pathName = personImage.getName();
            //尺寸大于1M进行压缩
            if (personImage.length() > 1024 * 1024) {
                try {
                    personImage = NotificationUtil.compressImage(path, "cache_" + pathName);
                    fs.add(personImage);
                } catch (IOException e) {
                    DebugLog.logError("IMAGESIZE", personImage.getName() + "压缩失败：" + e.getMessage());
                    // Rethrowing inside Observable.create routes the failure to the subscriber's
                    // error handler, which shows this message and resets the loading dialog.
                    throw new IOException("图片缓存失败，请重试");
                }
            }
            // new File never yields null, so the else branch is reached only if compressImage
            // returned null.
            if (personImage != null) {
                params.put(key, personImage);
                // With params emptied after each successful upload, a fresh put leaves exactly one
                // entry and triggers the request; any other size emits without uploading.
                if (params.size() == 1) {
                    DriverService.getDriverService().savePersonImgs(params, new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... object) {
                            DebugLog.logInfo("uploadFile", object[0].toString());
                            isHead = true;
                            // Clears xUtils' disk and memory image caches after the server accepts
                            // the new photo.
                            x.image().clearCacheFiles();
                            x.image().clearMemCache();
                            ToastUtil.show(object[0].toString());
                            ImageView currentView = (ImageView) currentImg;
                            // A screen left while the upload ran takes no image load.
                            if (personImage != null && !isFinishing() && !isDestroyed()) {
                                // Loads the local file rather than the server URL, so the new
                                // photo appears at once, scaled to 100x100 and fit-centred into
                                // the tapped view.
                                Glide.with(DriverEditInfoActivity.this).load(personImage)
                                        .apply(new RequestOptions().override(100, 100).fitCenter())
                                        .into(currentView);
                            }
                            DebugLog.logInfo("DriverAuth", "confirm finish");
                            // Emptying the map lets the next upload pass the single-entry check
                            // again.
                            params.clear();
                            emitter.onNext(1);
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(Object... object) {
                            // Both failure paths end the stream with an error, so the subscriber's
                            // error branch shows the message and resets the dialog.
                            emitter.onError(new Throwable(object[0].toString()));
                            Log.i("有错误", "onError: " + Arrays.toString(object));
                        }

                        @Override
                        public void onFail(int code, String e, boolean resetReq) {
                            emitter.onError(new Throwable(e));
                            // A code of -2 still fails the stream but is not logged.
                            if (code != -2) {
                                Log.i("上传失败了", "onFail: " + e);
                            }
                        }
                    }).get());
                } else {
                    emitter.onNext(1);
                }
            } else {
                emitter.onNext(1);
                params.remove(key);
            }
        })
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                .doOnError(Throwable::printStackTrace)
                .subscribe((b) -> {
                            // The dialog is created in onActivityResult and may still be null if
                            // this stream is reached some other way.
                            if (dialog != null) {
                                dialog.reset();
                            }
                        }, e -> {
                            ToastUtil.show(e.getMessage() != null ? e.getMessage() : String.valueOf(e));
                            if (dialog != null) {
                                dialog.reset();
                            }
                            LogUtils.e("IMAGESIZE", "压缩失败：" + e.getMessage());
                        }
                )
        );
    }

    /**
     * Must run after tabs is allocated and after driver and detail are assigned, since it writes
     * both into the first fragment.
     */
    private void initTabs() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("个人信息");

        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Only slot 0 is filled; the adapter's getCount returns 1, so no other slot is requested.
        tabs[0] = EditDInfoFragment.newInstance(true);
        tabs[0].setDriverInfo(driver, detail);
    }

    public void getDriverInfo() {
        // The callback is wrapped in a WeakReference and immediately unwrapped with get(), so the
        // service receives the callback object itself.
        DriverService.getDriverService().getDriverInfo(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... object) {
                try {
                    if (object != null && object.length > 0) {
                        // The service is expected to pass the driver at index 0 and the user
                        // detail at index 1.
                        driver = (PortalDriver) object[0];
                        detail = (UserDetail) object[1];
                        if (detail != null) {
                            // Stores the detail's auth value under "user_auth_state" for reading
                            // from MMKV; the saved user itself was refreshed by getDriverInfo.
                            MMKV.defaultMMKV().putInt("user_auth_state", detail.getAuth());
                            initImg();
                            // Hides the alert line only when a non-empty phone number is present.
                            if (!"".equals(detail.getTel()) && detail.getTel() != null) {
                                binding.alertTxtLine.setVisibility(View.GONE);
                            }
                            String[] tabNames = getResources().getStringArray(R.array.adv_indicators);
                            // The array is sized from the adv_indicators resource even though only
                            // index 0 is used.
                            tabs = new DriverBaseFragment[tabNames.length];
                            initTabs();
                            // Published only after a successful load, so finishActivity does
                            // nothing before the screen is populated.
                            sActivityRef = new WeakReference<>(DriverEditInfoActivity.this);
                            FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public int getCount() {
                                    return 1;
                                }

                                @NonNull
                                @Override
                                public Fragment getItem(int position) {
                                    return tabs[position];
                                }
                            };
                            binding.driverEditViewPager.setAdapter(pagerAdapter);
                            binding.driverEditViewPager.addOnPageChangeListener(pageListener);
                            binding.driverHeader2.setOnClickListener(listener);

                            //提交
                            binding.submit.setOnClickListener(listener);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }).get(), 0);
    }

    public void loadDriverImg(ImageView imageView, String imgUrl) {
        // Clears the view's tag before handing the view to Glide.
        imageView.setTag(null);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.driverimages);
        Glide.with(this)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    //头部图片
    private void initImg() {
        // Marks that the header image has been set up at least once.
        isInitImg = true;
        if (detail != null && !StringUtil.isNullOrEmpty(detail.getPersonImage())) {
            MyHttpUtil http = new MyHttpUtil();
            String file = detail.getPersonImage();
            int tel = detail.getUid();
            // The image host is looked up per user id and the stored relative path is appended to
            // it to form the full URL.
            String temp = http.getImgHostForProxy(tel);
            url = temp + file;
            loadDriverImg(binding.driverHeader2, url);
        } else {
            // Without a stored photo the bundled default image is shown instead.
            binding.driverHeader2.setImageResource(R.mipmap.driverimages);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 256 and 257 only prepare a new imageUri; only 258 goes on to open
        // CameraActivity.
        if (requestCode == 256) {
            // The length checks avoid indexing results that are empty, as when the request was
            // interrupted.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //用户不同意，向用户展示该权限作用
                ToastUtil.show("您禁止了本-货满车-访问相机的权限，请前往设置-应用列表-权限中打开！");
            } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-5");
            } else {
                imageUri = getImageCropUri();
            }
        } else if (requestCode == 257) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-6");
            } else {
                imageUri = getImageCropUri();
            }
        } else if (requestCode == 258) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //用户不同意，向用户展示该权限作用
                ToastUtil.show("您禁止了本-货满车-访问相机的权限，请前往设置-应用列表-权限中打开！");
            } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-7");
            } else {
                imageUri = getImageCropUri();
                Intent intent = new Intent(DriverEditInfoActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", imageUri.getPath());
                intent.putExtra("isSelectPhotos", true);
                intent.putExtra("contentType", "general");
                // The photo comes back through onActivityResult under REQUEST_OLD_CONTRACT.
                startActivityForResult(intent, REQUEST_OLD_CONTRACT);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture returns another result code and uploads nothing.
        if (requestCode == REQUEST_OLD_CONTRACT && resultCode == RESULT_OK) {
            // Created once and reused for later uploads; addParams resets it when the upload ends
            // either way.
            if (dialog == null) {
                dialog = new LoadingDialog(this);
            }
            dialog.show();

            // Relies on imageUri still holding the URI that was passed to CameraActivity.
            addParams(imageUri.getPath(), binding.driverHeader2.getId());
        }
    }

    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // Drops rapid repeated taps so the permission dialogs or camera are not opened twice.
            if (ClickUtil.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.driver_header_2) {
                currentImg = view;
                // The explanation flow runs only when neither camera nor media-image permission is
                // held; if either one is granted, the camera opens directly.
                if (!XXPermissions.isGranted(DriverEditInfoActivity.this, Manifest.permission.CAMERA) && !XXPermissions.isGranted(DriverEditInfoActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    long storage_permission_time = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                    long now = System.currentTimeMillis();
                    long diff = now - storage_permission_time;
                    // 48 * 60 * 60 * 1000 = 172,800,000 ms. On the first tap the stored value is
                    // 0, so diff is huge and the dialog shows; a tap 10 hours later gives a diff
                    // of 36,000,000 and only a toast.
                    if (diff > 48 * 60 * 60 * 1000) {
                        // 存储当前系统时间
                        MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", now);
                    } else {
                        ToastUtil.show("由于没有获得摄像头、相册权限，无法完成操作\n请前往设置-应用列表-权限中打开！");
                        return;
                    }
                    UserWarnDialog dialog = new UserWarnDialog(DriverEditInfoActivity.this);
                    dialog.showWithTwoButtons("权限开启说明", "上传证件提供两种方式，拍照和相册上传，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", v -> {
                        dialog.dismiss();
                        XXPermissions.with(DriverEditInfoActivity.this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                // When the system will no longer show the prompt, the only route
                                // left is the app's permission settings page.
                                if (doNotAskAgain) {
                                    UserWarnDialog teamDialog = new UserWarnDialog(DriverEditInfoActivity.this);
                                    teamDialog.showWithTwoButtons("温馨提醒", "货满车检测到您已禁止应用相机与相册权限，是否开启？", "马上开启", "知道了", v12 -> {
                                        teamDialog.dismiss();
                                        XXPermissions.startPermissionActivity(DriverEditInfoActivity.this, PermissionGroups.permissionTeamCS());
                                    }, v13 -> {
                                        teamDialog.dismiss();
                                    });
                                } else {
                                    // After a plain denial the permissions are requested once
                                    // more; a second denial only shows a toast.
                                    XXPermissions.with(DriverEditInfoActivity.this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {
                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                            ToastUtil.show("由于没有获得摄像头、相册权限，无法完成操作\n请前往设置-应用列表-权限中打开！");
                                        }

                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            doSomething();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                doSomething();
                            }
                        });
                    }, v -> dialog.dismiss());
                } else {
                    doSomething();
                }
            } else if (id == R.id.submit) {
                onBackPressed();
            }
        }
    };

    private void doSomething() {
        // A fresh timestamped file is made for every capture, so earlier photos are not
        // overwritten.
        imageUri = getImageCropUri();
        Intent intent = new Intent(DriverEditInfoActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath", imageUri.getPath());
        intent.putExtra("isSelectPhotos", true);
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_OLD_CONTRACT);
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
        }
    };

    /**
     * Finishes the instance stored in sActivityRef if it is still reachable; it does nothing
     * before the first successful data load.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        // Returns true for every item, so the menu event is always treated as handled here.
        return true;
    }

    private Uri getImageCropUri() {
        // The file sits at <external cache>/temp/<current millis>.jpg; Uri.fromFile makes a file
        // URI, so getPath returns the plain filesystem path that CameraActivity and addParams
        // need.
        File cropFile = new File(Utils.getApp().getExternalCacheDir(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp folder on first use so the camera can write into it.
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }
        return Uri.fromFile(cropFile);
    }

    @Override
    public void onBackPressed() {
        // Hands a new EventUpdateStatus to the default EventBus through h before the normal back
        // handling closes the screen.
        EventBus.getDefault().post(new EventUpdateStatus());
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Result code 0 is RESULT_CANCELED; the intent is built with DriverPersonFragment as its
        // target class.
        setResult(0, new Intent(this, DriverPersonFragment.class));
        binding = null;
        // Disposing ends any upload still running, and later emitter calls from its callbacks are
        // ignored.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
