/*
 * Lets a driver apply to ship goods on behalf of a cargo owner. On creation the activity inflates
 * its layout, wires click handlers, asks the server for the driver's binding status and shows the
 * panel for that status. The owner phone field controls the deposit payment button, which opens a
 * deposit screen. Images picked in another activity come back through onActivityResult to
 * postImage, which uploads them one at a time through postFile, adds a thumbnail for each success
 * and collects the returned keys. EventBus events for payment success and owner selection refresh
 * the status or store the chosen owner, so the activity registers in onCreate and unregisters in
 * onDestroy.
 */
package com.car.portalDriver.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.SendGoods1Binding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.DriverCompanyBindVo;
import com.car.portalDriver.entity.event.BalancePayEvent;
import com.car.portalDriver.entity.event.WxEvent;
import com.car.portalDriver.even.EventSelectBoss;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.BitmapUtil;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.LoadingDialogManager;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import v1.RunnableTask;

public class SendGoodsActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {

    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private static final int REQUEST_SELECT_IMAGE = 101;

    private SendGoods1Binding binding;
    /**
     * Last owner received through the selectBoss event; it is null until one arrives, and
     * sendGoods stops early while it is null.
     */
    private EventSelectBoss eventSelectBoss;
    /**
     * A single worker thread, so work subscribed through mainAsync runs in submission order rather
     * than in parallel.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * Created in onCreate; postFile uses it to resolve the upload URL.
     */
    public MyHttpUtil util;
    //上传前压缩的临时图片文件
    public File tempFile;
    /**
     * imageIds is only checked against the nine-image cap in addImage; keys collects the data
     * string returned for each uploaded image, in upload order.
     */
    private List<String> imageIds, keys;

    /**
     * Set to true while the binding-status request is waiting for its answer, whether it then
     * succeeds or fails; getData returns immediately while it is true.
     */
    private boolean isGoing = false;

    private void getData() {

        if (isGoing) {
            return;
        }
        isGoing = true;

        // Requests the driver's binding state with a null first argument and passes a successful
        // result to initBinding.
        UserService.getUserService().bindingBossToSendGoods(null, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                // The first callback argument is parsed as JSON into a BaseEntity whose data is a
                // DriverCompanyBindVo.
                BaseEntity b1 = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<DriverCompanyBindVo>>(){}.getType());
                // Result 1 is success and -6 means not logged in, which shows the server message
                // and logs the user out; any other code only shows the message.
                if (b1.getResult() == 1) {
                    DriverCompanyBindVo bindVo = (DriverCompanyBindVo) b1.getData();
                    initBinding(bindVo);
                }else if (b1.getResult() == -6) {
                    ToastUtil.show(b1.getMessage());
                    //未登录
                    CarApplication.getInstance().userLogout();
                } else {
                    ToastUtil.show(b1.getMessage());
                }

                isGoing = false;
            }

            @Override
            public void onError(Object... args) {
                isGoing = false;
                ToastUtil.show("发货申请绑定货主请求发生内部错误");
            }

        }).get());
    }

    /**
     * 获取剪贴板数据
     *
     */
    private void getPasteString() {
        // Copies the text of the first clipboard item into the extra-details field; an empty clip
        // or a first item without text (getText returns null) leaves the field unchanged.
        ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData d = c.getPrimaryClip();
        if (d != null && d.getItemCount() > 0) {
            CharSequence str = d.getItemAt(0).getText();
            if (str == null) return;
            binding.editExtra.setText(str);
        }

    }

    /**
     * 初始化控件显示参数
     *
     * @param bindVo
     */
    private void initBinding(DriverCompanyBindVo bindVo){

        // A null value object leaves every view as the layout declared it.
        if (bindVo != null) {
            //绑定状态 0未绑定、1支付完成待确认、2已绑定、3解绑中
            int bindState = bindVo.getStatus();
            initBindingUI(bindState);
        }
    }

    private void initBindingUI(int bindState) {

        // Status 0 shows the application panel; 1, 2 and 3 hide it and show the status
        // description, and 2 and 3 also reveal the unbind action. Any other value changes no
        // visibility.
        switch (bindState) {
            case 0:
                binding.llContent2.setVisibility(View.VISIBLE);
                binding.txtStatusDesc.setVisibility(View.GONE);
                break;

            case 1:
                binding.llContent2.setVisibility(View.GONE);
                binding.txtBingingState.setText("发货绑定：支付完成等待确认\n"+ "》》取消申请");
                binding.txtBingingState.setTextColor(ResourceUtil.getColor(this, R.color.red));
                binding.txtStatusDesc.setVisibility(View.VISIBLE);
                // In state 1, tapping the status text runs the unbind click handler, which opens
                // the unbind confirmation dialog.
                binding.txtBingingState.setOnClickListener(view12 -> {
                    binding.txtUnbind.callOnClick();
                    Snackbar.make(binding.txtBingingState, "", Snackbar.LENGTH_LONG).show();
                });
                break;

            case 2:
                binding.llContent2.setVisibility(View.GONE);
                binding.txtBingingState.setText("发货绑定：已绑定");
                binding.txtStatusDesc.setVisibility(View.VISIBLE);
                binding.txtUnbind.setVisibility(View.VISIBLE);
                break;

            case 3:
                binding.llContent2.setVisibility(View.GONE);
                binding.txtBingingState.setText("发货绑定：解绑中……");
                binding.txtStatusDesc.setVisibility(View.VISIBLE);
                binding.txtUnbind.setVisibility(View.VISIBLE);
                break;
        }

        // The watcher is attached on every call, whatever the status.
        binding.editBossPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String phone = editable.toString().trim();
                // The pay button is enabled only when the trimmed phone has at least 11
                // characters: ten characters disable it, and eleven or more enable it.
                if (phone.length() < 11) {
                    binding.btnPayCashPledge.setEnabled(false);
                }else {
                    binding.btnPayCashPledge.setEnabled(true);
                }
            }
        });
    }


    /**
     * 初始化toolsbar
     *
     */
    private void inittooler() {
        // Sets up the toolbar with an up arrow, starts the status request, then attaches the click
        // handlers; onCreate calls it after binding is inflated because the handlers use binding.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("代发货");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // getData runs before onCreate creates util, imageIds and keys, and it uses none of them.
        getData();

        binding.txtSelectBoss.setOnClickListener(view -> {
            Intent intent = new Intent(this, DFocusComActivity.class);
            // Opens DFocusComActivity with findModel 1; the chosen owner is handled by selectBoss
            // when an EventSelectBoss event arrives.
            intent.putExtra("findModel", 1);
            startActivity(intent);
        });

        binding.btnPayCashPledge.setOnClickListener(view -> {
            String phone = binding.editBossPhone.getText().toString();
            // Stricter than the watcher: the untrimmed text must be exactly 11 characters, so a
            // 12-character entry enables the button but is rejected here.
            if (StringUtil.isNullOrEmpty(phone) || phone.length() != 11) {
                ToastUtil.show("请输入有效的货主注册手机号码");
                return;
            }
            Intent intent = new Intent(this, CashPledgeActivity.class);
            // The phone is passed untrimmed as bossPhone.
            intent.putExtra("bossPhone", binding.editBossPhone.getText().toString());
            startActivity(intent);
        });

        binding.btnSendGoods.setOnClickListener(view -> sendGoods());

        binding.imgRecord.setOnClickListener(view -> {
            ToastUtil.show("完善中……");
        });

        binding.txtOp.setOnClickListener(view -> {
            getPasteString();
        });

        binding.txtUnbind.setOnClickListener(view -> {

            UserWarnDialog userWarnDialog = new UserWarnDialog(this);

            userWarnDialog.showWithTwoButtons(
                    "提示",
                    "请问是否需要解绑?\n解绑之后押金会原路退回，如果跨年退回支付渠道可能扣除0.6%手续费\n解绑后，发货将失效。\n解绑时，如果在架货源或在途货物，需要等待完成。",
                    "解绑",
                    "取消",
                    (View confirmView) -> {
                        // On confirm the deposit unbind request is sent and the server message is
                        // always shown. Result 1 closes the screen and -6 logs out; any other
                        // result leaves the dialog dismissed and the screen open.
                        DriverService.getDriverService().unBindCashPledge(new MyCallBack<BaseEntity<String>>() {
                            @Override
                            public void onSuccess(BaseEntity<String> baseEntity) {
                                userWarnDialog.dismiss();
                                Snackbar.make(binding.txtUnbind, baseEntity.getMessage(), Snackbar.LENGTH_LONG).show();

                                if (baseEntity.getResult() == 1) {
                                    finish();
                                }else if (baseEntity.getResult() == -6) {
                                    CarApplication.getInstance().userLogout();
                                }
                            }
                        });
                    }, (View cancelView) -> {
                        userWarnDialog.dismiss();
                    });
        });

    }

    /**
     * 上传完成一张图片后显示该图片；photo 为空时添加选择图片的按钮，并处理点击事件
     */
    public void addImage(final Bitmap photo) {
        // The picker tile is added first, from onCreate with a null photo, so it stays the last
        // child; each photo is inserted at count - 1, just before it. With one photo already
        // shown, count is 2 and the new photo goes to index 1, ahead of the tile.
        int count = binding.fLv.getChildCount();

        RelativeLayout.LayoutParams lpLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout imageView = new RelativeLayout(this);
        imageView.setLayoutParams(lpLayout);
        // Right padding of 12dp and bottom padding of 8dp space the 65dp tiles apart inside fLv.
        imageView.setPadding(0, SizeUtils.dp2px(0F), SizeUtils.dp2px(12f), SizeUtils.dp2px(8f));
        RelativeLayout.LayoutParams lpImage = new RelativeLayout.LayoutParams(
                SizeUtils.dp2px(65f), SizeUtils.dp2px(65f));

        // A photo is placed only when a child already exists; otherwise, or when the photo is
        // null, a picker tile is built instead.
        if (count > 0 && photo != null) {
            ImageView image = new ImageView(this);
            image.setLayoutParams(lpImage);
            image.setClickable(true);
            image.setImageBitmap(photo);
            image.setBackground(ResourceUtil.getDrawable(this, R.drawable.bg_color_white_bounds));

            imageView.addView(image);
            binding.fLv.addView(imageView, count - 1);
        } else {
            // No picker tile is added once imageIds holds nine or more entries.
            if (imageIds.size() >= 9) {
                return;
            }
            ImageView image = new ImageView(this);
            image.setLayoutParams(lpImage);
            image.setClickable(true);
            image.setBackground(ResourceUtil.getDrawable(this, R.drawable.bg_color_white_bounds));
            image.setOnClickListener(view -> {
                // Rapid repeat taps are ignored so that the picker is not launched twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(SendGoodsActivity.this, ImgSelectActivity.class);
                // The picker is opened with the camera hidden and select_mode 1; onActivityResult
                // reads the chosen paths from picker_result.
                intent.putExtra("is_show_camera", false);
                intent.putExtra("select_mode", 1);
                startActivityForResult(intent, REQUEST_SELECT_IMAGE);
            });

            imageView.addView(image);

            binding.fLv.addView(imageView);
        }
    }


    /**
     * Subscribes on the single-thread executor, logs errors, and delivers results on the main
     * thread, so subscribers may update views.
     */
    public <T> Observable.Transformer<T, T> mainAsync() {
        return observable -> observable.subscribeOn(Schedulers.from(executor))
                .unsubscribeOn(Schedulers.computation())
                .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Compresses the image into the fixed temp path as soon as it is called, then returns a cold
     * Observable that uploads tempFile when subscribed and emits the server's data string.
     */
    private Observable postFile(final String pathsUrl) {
        LogUtils.e(pathsUrl);
        tempFile = new File(Utils.getApp().getExternalCacheDir() + "/Download/com.car.portalDriver/temp.jpg");
        // Any earlier temp file is removed so that compression writes a fresh copy; every upload
        // reuses this same path.
        if (tempFile.exists()) {
            tempFile.delete();
        }
        BitmapUtil.compressBitmapFileToFile(new File(pathsUrl), tempFile);

        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String postUrl = util.getUrl(R.string.uploadPic);
            Map<String, Object> params = new HashMap<>();
            params.put("attachmentFile", tempFile);
            params.put("attachmentFileType", "jpg");

            XUtil.Post(postUrl, params, new MyCallBack<BaseEntity<String>>() {
                @Override
                public void onSuccess(BaseEntity<String> result) {
                    // On result 1 a 65dp-square thumbnail is decoded from tempFile and added on
                    // the UI thread, then the data string is emitted and the stream completes;
                    // other results become an error that carries the server message.
                    if (result.getResult() == 1) {
                        runOnUiThread(new RunnableTask(() -> {
                            if (binding != null) {
                                addImage(BitmapUtil.getBitmap(tempFile, SizeUtils.dp2px(65), SizeUtils.dp2px(65)));
                            }
                        }));
                        subscriber.onNext(result.getData());
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Throwable(result.getMessage()));
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    subscriber.onError(ex);
                }
            });

        });

    }

    private void postImage(ArrayList<String> imgs) {

        // Shows the loading dialog, then uploads the paths in order. concatMap starts the next
        // postFile only after the previous upload completes. Each emitted key is appended to keys,
        // and the dialog is dismissed on completion or on the first error, which also stops the
        // remaining uploads.
        LoadingDialogManager.getIntence().showDialog(this);

        Observable.from(imgs).concatMap((Func1<String, Observable<?>>) path -> postFile(path))
                .compose(mainAsync())
                .subscribe(obj -> {
                    keys.add((String) obj);
                }, throwable -> {
                    ToastUtil.show(throwable.getMessage());
                    LoadingDialogManager.getIntence().dismissDialog();
                }, () -> LoadingDialogManager.getIntence().dismissDialog());

    }

    /**
     * Requires a chosen owner and a non-empty details field, copying the text into goods_data;
     * once both checks pass it only shows a toast.
     */
    private void sendGoods() {
        if (eventSelectBoss == null) {
            ToastUtil.show("请选择代发的物流公司");
            return;
        }

        eventSelectBoss.goods_data = binding.editExtra.getText().toString();
        if (StringUtil.isNullOrEmpty(eventSelectBoss.goods_data)) {
            ToastUtil.show("请输入你需要代发的货物流详细说明");
            return;
        }

        ToastUtil.show("完善中……");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_IMAGE:

                // Only a RESULT_OK return sends the picked paths on for upload; a cancelled picker
                // does nothing.
                if (resultCode == RESULT_OK) {
                    ArrayList<String> list =  data.getStringArrayListExtra("picker_result");
                    postImage(list);
                }

                break;
        }
    }

    /**
     * Province picker callbacks required by the interface; both ignore the chosen cities.
     */
    @Override
    public void onDialogClickStart(List<City> citys) {

    }

    @Override
    public void onDialogClickEnd(List<City> citys) {

    }

    /**
     * Payment success events request the binding status again; delivery is on the main thread
     * because the result updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceSuccess(BalancePayEvent event){
        if (event != null) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxSuccess(WxEvent event){
        if (event != null) {
            getData();
        }
    }

    /**
     * Stores the chosen owner for sendGoods and shows its bossName in the select-owner text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBoss(EventSelectBoss eventSelectBoss) {
        if (eventSelectBoss != null) {
            this.eventSelectBoss = eventSelectBoss;
            binding.txtSelectBoss.setText(String.format("代发者:%s 》", eventSelectBoss.bossName));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SendGoods1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inittooler();
        util = new MyHttpUtil();
        imageIds = new ArrayList<>();
        keys = new ArrayList<>();
        addImage(null);
        // Registered last, so no event is handled before binding, util and the lists exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before binding is cleared, so no later event handler reaches a null binding.
        EventBus.getDefault().unregister(this);
        executor.shutdown();
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no item falls through to default menu handling.
        return true;
    }
}
