/*
 * Lets a driver file a complaint against an order with a text description and attached pictures.
 * Pictures chosen in ImgSelectActivity come back through onActivityResult. They are compressed
 * into a shared temp file on a single-thread executor and uploaded one after another. Each
 * returned server key is appended to keys, and a thumbnail is inserted before the add tile. submit
 * then posts the order id, the text and the comma-joined keys, and closes the screen with
 * RESULT_OK on success.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityComplaintOrderBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.location.BaiduLoc;
import com.car.portalDriver.location.HmcLoc;
import com.car.portalDriver.util.BitmapUtil;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.LoadingDialogManager;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import v1.RunnableTask;

public class ComplaintOrderActivity extends RetriveBaseactivity {
    /**
     * Request code that ties the picker launched in onAddImageClick to the branch in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGE = 101;
    String orderId;

    private ActivityComplaintOrderBinding binding;
    private final List<String> imageIds = new ArrayList<>();
    private CompositeDisposable compositeDisposable;
    private Unbinder unbinder;
    public File tempFile;
    public MyHttpUtil util;


    /**
     * A single worker thread, so the compression and subscription work scheduled by applyMainAsync
     * runs one task at a time.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);

    private Subscription postImageSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComplaintOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setClickListener(this::myClick);
        compositeDisposable = new CompositeDisposable();
        // A non-zero complaintId extra only reveals txtComplaintId; the value itself is not read
        // anywhere else here.
        if (getIntent().getIntExtra("complaintId", 0) != 0) {
            binding.txtComplaintId.setVisibility(View.VISIBLE);
        }
        initTooled();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
        util = new MyHttpUtil();
        // A null bitmap takes the else branch of addImage, so the first child of fLv becomes the
        // add-picture tile that later thumbnails are inserted in front of.
        addImage(null);
    }


    private void initTooled() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("投诉订单");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void myClick(View v) {
        // Taps that ClickUtil.isFastClick reports as too quick are ignored, so a double tap does
        // not run submit twice.
        if (ClickUtil.isFastClick()) return;
        switch (v.getId()) {
            // The btn_cancel button is the one that submits the complaint.
            case R.id.btn_cancel:
                submit();
                break;
            case R.id.call:
                // ACTION_DIAL only opens the dialer with the number filled in rather than placing
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
            // The picker returns file paths under picker_result, and all of them go into one
            // upload chain.
            ArrayList<String> strings = data.getStringArrayListExtra("picker_result");
            postImage(strings);
        }

    }

    private static void logError(Throwable e) {
        LogUtils.e(e.getMessage());
    }

    private Observable applyMainAsync(Observable observable) {
        // subscribeOn puts the whole upstream on the single executor thread, including
        // Observable.from and the compression in postFile. Errors are logged before they travel
        // on. observeOn delivers onNext, onError and onCompleted on the main thread, so the
        // callers can touch views and the dialog.
        return observable.subscribeOn(Schedulers.from(executor))
                .unsubscribeOn(Schedulers.computation())
                .doOnError((throwable) -> {
                    logError((Throwable) throwable);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void onAddImageClick(View view) {
        if (ClickUtil.isFastClick()) return;
        Intent intent = new Intent(this, ImgSelectActivity.class);
        // The camera is hidden and select_mode 1 is passed to ImgSelectActivity; the result comes
        // back under REQUEST_SELECT_IMAGE.
        intent.putExtra("is_show_camera", false);
        intent.putExtra("select_mode", 1);
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    /**
     * Server keys returned by successful uploads, in upload order. submit joins them with commas,
     * e.g. keys a and b become "a,b".
     */
    List<String> keys = new ArrayList<>();

    private void addKey(String key) {
        keys.add(key);
    }

    private static void showPostImageError(Throwable e) {
        ToastUtil.show(e.getMessage() != null ? e.getMessage() : String.valueOf(e));
        LoadingDialogManager.getIntence().dismissDialog();
    }

    private Observable postFile(String path) {
        LogUtils.e(path);
        // Every picture goes through this same path, so the previous temp file is removed first
        // and then overwritten by the compressed copy.
        tempFile = new File(Utils.getApp().getExternalCacheDir() + "/Download/com.car.portalDriver/" + "temp.jpg");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        // compress the picked image into the temp file that gets uploaded
        BitmapUtil.compressBitmapFileToFile(new File(path), tempFile);
        // The upload starts only when concatMap subscribes to this observable, so each picture's
        // request begins after the previous one has completed.
        return Observable.create(subscriber -> {
            uploadTempFile((Subscriber) subscriber);
        });
    }


    private void postImage(ArrayList<String> strings) {
        LoadingDialogManager.getIntence().showDialog(this);
        // concatMap keeps the pictures in order and handles them one at a time. The first failed
        // upload ends the chain, so later pictures are not uploaded and only the error handler
        // closes the dialog.
        postImageSubscription = Observable.from(strings)
                .concatMap((str) -> postFile(str))
                .compose(mainAsync())
                .subscribe((key) -> {
                    addKey((String) key);
                }, (throwable) -> {
                    showPostImageError((Throwable) throwable);
                }, () -> {
                    LoadingDialogManager.getIntence().dismissDialog();
                });
    }

    @Override
    public void onDestroy() {
        BaiduLoc.cancelCountDownTimer();
        if (postImageSubscription != null && !postImageSubscription.isUnsubscribed()) {
            postImageSubscription.unsubscribe();
            LoadingDialogManager.getIntence().dismissDialog();
        }
        executor.shutdownNow();
        binding = null;
        compositeDisposable.dispose();
        super.onDestroy();
    }

    public <T> Observable.Transformer<T, T> mainAsync() {
        return (observable) -> {
            return applyMainAsync(observable);
        };
    }

    public void addImage(Bitmap bitmap) {
        // Current child count of fLv. While the add tile is last, inserting at i - 1 puts a new
        // thumbnail just before it, e.g. [add] with i = 1 becomes [thumb, add].
        int i = binding.fLv.getChildCount();
        RelativeLayout.LayoutParams lpRelative = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(lpRelative);
        relativeLayout.setPadding(0, SizeUtils.dp2px(0), SizeUtils.dp2px(12), SizeUtils.dp2px(8));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                SizeUtils.dp2px(65), SizeUtils.dp2px(65));

        // A thumbnail needs both a bitmap and at least one existing child; otherwise a new add
        // tile is appended at the end.
        if (i > 0 && bitmap != null) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setClickable(true);
            imageView.setImageBitmap(bitmap);
            imageView.setBackground(ResourceUtil.getDrawable(this, R.drawable.publics_bg3));
            relativeLayout.addView(imageView);
            binding.fLv.addView(relativeLayout, i - 1);

        } else {
            if (imageIds.size() >= 9) return;
            View view = new ImageView(this);
            view.setLayoutParams(layoutParams);
            view.setClickable(true);
            view.setBackground(ResourceUtil.getDrawable(this, R.drawable.publics_bg3));
            view.setOnClickListener(v -> onAddImageClick(v));
            relativeLayout.addView(view);
            binding.fLv.addView(relativeLayout);
        }
    }

    private void uploadTempFile(Subscriber subscriber) {
        // Uploads whatever tempFile holds at the moment of the call, typed as jpg; the server
        // reports success as result 1.
        String url = util.getUrl(R.string.fileuplo_ad);
        Map<String, Object> paramValue = new HashMap<>();
        paramValue.put("attachmentFile", tempFile);
        paramValue.put("attachmentFileType", "jpg");
        XUtil.Post(url, paramValue, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> bean) {
                if (bean.getResult() == 1) {
                    // The thumbnail is read back from tempFile on the UI thread. The key is then
                    // emitted and the stream completed so concatMap can move on to the next path.
                    runOnUiThread(new RunnableTask(this::addTempImage));
                    subscriber.onNext(bean.getData());
                    subscriber.onCompleted();
                } else {
                    // Any result other than 1 becomes an error carrying the server message, which
                    // ends the whole upload chain.
                    subscriber.onError(new Throwable(bean.getMessage()));
                }
            }

            private void addTempImage() {
                if (binding == null) return;
                Bitmap bitmap = BitmapUtil.getBitmap(tempFile, SizeUtils.dp2px(65), SizeUtils.dp2px(65));
                addImage(bitmap);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                subscriber.onError(ex);
            }
        });
    }


    public void submit() {
        String payExtra = binding.editExtra.getText().toString();
        // An empty description stops submission before any location report or request is made.
        if (TextUtils.isEmpty(payExtra)) {
            ToastUtil.show("填写文字描述!");
            return;
        }
        // A location report is sent before the complaint request, whether or not that request
        // later succeeds.
        HmcLoc.getInstance().reportLocData(0L, "放空险申诉时", true);

        String url = new MyHttpUtil().getUrl(R.string.addComplain_ad);
        Map<String, Object> paramValue = new HashMap<>();
        paramValue.put("goodsOrderId", orderId);
        paramValue.put("complaintsRemarks", payExtra);
        // The keys list is sent as one comma-joined string, and attachmentFileType repeats the jpg
        // type used for each upload.
        paramValue.put("attachmentFileNames", TextUtils.join(",", keys));
        paramValue.put("attachmentFileType", "jpg");
        XUtil.Post(url, paramValue, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> bean) {
                if (bean.getResult() == 1) {
                    HmcLoc.getInstance().checkLocationStatus();
                    Intent intent = new Intent();
                    // RESULT_OK tells the launching screen that the complaint was accepted, before
                    // this activity closes.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage() != null ? ex.getMessage() : String.valueOf(ex));
            }
        });
    }
}
