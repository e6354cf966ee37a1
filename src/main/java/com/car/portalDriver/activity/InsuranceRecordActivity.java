/*
 * Lists the driver's insurance policies page by page and offers actions on each one: open details,
 * dial the claim or service number, request a refund, or buy again. initData wraps the
 * InsuranceService callback in an RxJava Observable. That Observable runs on the io scheduler,
 * delivers on the main thread, is tied to the DESTROY lifecycle event and is held in
 * compositeDisposable, and its result goes to the adapter. A scroll listener asks for the next
 * page when the list nears its end, and isLoading keeps requests from overlapping. The toolbar
 * menu also leads to the invoice screen.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.ErrorLogConsumer;
import app.alert.OverloadWarningConsumer;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.adapter.InsuranceRecordAdapter;
import com.car.portalDriver.databinding.ActivityInsuranceRecordBinding;
import com.car.portalDriver.dialog.CallDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.InsuranceRecordEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DealsService;
import com.car.portalDriver.service.InsuranceService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ResourceUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuranceRecordActivity extends BaseActivity {
    private final static String TAG = "InsuranceRecordActivity";
    /**
     * Holds every page request so onDestroy can dispose all of them at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set true by the scroll listener before a page request and set false when a page is delivered
     * or the request fails, so only one page is fetched at a time.
     */
    private boolean isLoading = false;
    /**
     * How many rows from the end the last visible row may be before the next page is requested.
     */
    final int visibleThreshold = 5;
    private ActivityInsuranceRecordBinding binding;
    private InsuranceService insuranceService;
    //    数据
    private List<InsuranceRecordEntity> insuranceRecordEntityList;
    private InsuranceRecordAdapter recordAdapter;
    //    页数：第一页
    private int page = 1;

    /**
     * 拨号
     *
     * @param showNum   电话号
     * @param showTitle 标题
     */
    private void showCall(final String showNum, String showTitle) {
        // 弹窗
        CallDialog callDialog = new CallDialog(this);
        SpannableString msg = SpannableString.valueOf(showNum);
        // 标题、消息、按钮文字、点击事件
        callDialog.setDialogData(showTitle, msg, "拨　号", v -> {
            // Repeated taps in quick succession are ignored, so the dialler opens once.
            if (ClickUtil.isFastClick()) return;
            // ACTION_DIAL only opens the dialler with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + showNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        callDialog.show();
    }

    /**
     * 初始化数据
     */
    public void initData(final int page) {

        // The service call runs inside Observable.create so that its callback becomes onNext,
        // onComplete or onError events on the stream.
        compositeDisposable.add(Observable.create((ObservableOnSubscribe<BaseEntity<List<InsuranceRecordEntity>>>) e -> {
            // Query: state "0", the requested page, and 10 rows per page.
            Map<String, Object> map = new HashMap<>(3);
            map.put("state", "0");
            map.put("page", page);
            map.put("pageSize", 10);
            final HttpCallBack httpCallBack = new HttpCallBack() {
                @Override
                public void onFail(int errCode, String errMsg, boolean isException) {
                    super.onFail(errCode, errMsg, isException);
                    // Clearing the flag here lets a later scroll try again after a failed request.
                    isLoading = false;
                    e.onError(new Throwable(errMsg));
                }

                @Override
                public void onSuccess(Object... args) {
                    Type type = new TypeToken<BaseEntity<List<InsuranceRecordEntity>>>() {
                    }.getType();
                    // args[0] holds the raw JSON text, which is parsed into a BaseEntity wrapping
                    // a list of records; the TypeToken keeps the generic type that Gson needs at
                    // runtime.
                    final BaseEntity<List<InsuranceRecordEntity>> listBaseEntity = new Gson().fromJson(args[0].toString(), type);
                    // Result 1 marks success; any other value turns the server message into an
                    // error on the stream.
                    if (listBaseEntity.getResult() == 1) {
                        insuranceRecordEntityList = listBaseEntity.getData();
                        e.onNext(listBaseEntity);
                        // onComplete is only sent while the subscriber is still attached, for
                        // example not after the activity has been destroyed.
                        if (!e.isDisposed()) {
                            e.onComplete();
                        }
                    } else {
                        isLoading = false;
                        e.onError(new Throwable(listBaseEntity.getMessage()));
                    }
                }
            };
            // This callback drives the emitter above, so the stream ends only when the service
            // answers.
            insuranceService.findAllGuaranteeSlip(map, new WeakReference<>(httpCallBack).get());
        }).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> LogUtils.e(error.getMessage()))
                .subscribe(new OverloadWarningConsumer<BaseEntity<List<InsuranceRecordEntity>>>() {
                    @Override
                    public void accept(BaseEntity<List<InsuranceRecordEntity>> insuranceRecordEntityBaseEntity) throws Exception {
                        super.accept(insuranceRecordEntityBaseEntity);
                        // Each delivered page is passed to the adapter before isLoading is
                        // cleared, so the next scroll can ask for the following page.
                        recordAdapter.setEntityList(insuranceRecordEntityBaseEntity.getData());
                        InsuranceRecordActivity.this.page = page;
                        isLoading = false;
                    }
                }, new ErrorLogConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);
        initTitle();
        initView();
        // Loads the first page; later pages come from the scroll listener.
        initData(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.insurance_record_menu, menu);
        return true;
    }

    /**
     * 标题
     */
    public void initTitle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("投保记录");
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 视图
     */
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvInsurRecorf.setLayoutManager(linearLayoutManager);
        // insuranceRecordEntityList is still null here; rows arrive through setEntityList once the
        // first page loads.
        recordAdapter = new InsuranceRecordAdapter(this, insuranceRecordEntityList);
        recordAdapter.setOnClick(new InsuranceRecordAdapter.OnClickLinstener() {
            @Override
            public void onItemClick(InsuranceRecordEntity insuranceRecordEntity) {
                Intent intent = new Intent(InsuranceRecordActivity.this, InsuranceRecordDetailsActivity.class);
                intent.putExtra("orderInsuranceId", insuranceRecordEntity.getId());
                InsuranceRecordActivity.this.startActivity(intent);
            }

            @Override
            public void onBtnReportClick(InsuranceRecordEntity insuranceRecordEntity) {
                // Reporting a claim dials the policy's insurance number, while contacting service
                // dials its hmc number.
                showCall(insuranceRecordEntity.getInsuranceNum(), "我要报案");
            }

            @Override
            public void onBtnContactClick(InsuranceRecordEntity insuranceRecordEntity) {
                showCall(insuranceRecordEntity.getHmcNum(), "联系客服");
            }

            @Override
            public void onBtnRefund(InsuranceRecordEntity insuranceRecordEntity, int position) {
                // The refund is only requested when the user taps the Snackbar action, so
                // dismissing the Snackbar sends nothing.
                Snackbar.make(binding.rvInsurRecorf, "保单未成功时，可以退款，也可以点重购，是否退款", Snackbar.LENGTH_LONG)
                        .setAction("退款", v -> {

                            DealsService.getDealsService().applyInsuranceRefund(insuranceRecordEntity.getId(), new WeakReference<>(new HttpCallBack() {
                                @Override
                                public void onSuccess(Object... args) {
                                    // Skips UI updates once the screen is closing, since the
                                    // binding and the adapter belong to it.
                                    if (InsuranceRecordActivity.this.isFinishing()) return;
                                    Type type = new TypeToken<BaseEntity<InsuranceRecordEntity>>() {
                                    }.getType();
                                    final BaseEntity<InsuranceRecordEntity> entity = GsonUtils.getInstance().fromJson(args[0].toString(), type);
                                    // On result 1 the existing row at position is edited in place
                                    // from the returned record and then redrawn with
                                    // notifyItemChanged; the server message is shown in either
                                    // case.
                                    if (1 == entity.getResult()) {
                                        InsuranceRecordEntity newInsuranceRecordEntity = entity.getData();
                                        InsuranceRecordEntity oldInsuranceRecordEntity = recordAdapter.getListItem(position);
                                        String[] strings = new String[]{"没有", "退款中", "退款成功", "退款失败"};
                                        // Status 2 in the returned record moves the row to state
                                        // 10.
                                        if (newInsuranceRecordEntity.getStatus() == 2) {
                                            oldInsuranceRecordEntity.setState(10);
                                        }
                                        // refundStatus indexes the four labels, so 0 gives the
                                        // first label and 2 gives the third; that label replaces
                                        // the row's state text.
                                        oldInsuranceRecordEntity.setStateChar(strings[newInsuranceRecordEntity.getRefundStatus()]);
                                        recordAdapter.notifyItemChanged(position, oldInsuranceRecordEntity);
                                    }
                                    Snackbar.make(binding.rvInsurRecorf, entity.getMessage(), Snackbar.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError(Object... args) {
                                    if (binding == null) return;
                                    // args[0] is treated as a Throwable and its message is shown.
                                    Snackbar.make(binding.rvInsurRecorf, ((Throwable) args[0]).getMessage() != null ? ((Throwable) args[0]).getMessage() : String.valueOf(args[0]), Snackbar.LENGTH_SHORT).show();
                                }
                            }).get());
                        })
                        .setTextColor(ResourceUtil.getColor(InsuranceRecordActivity.this, com.baidu.idl.face.platform.ui.R.color.background))
                        .setActionTextColor(ResourceUtil.getColor(InsuranceRecordActivity.this, R.color.color_green_2))
                        .show();
            }

            @Override
            public void onBtnAgainClick(InsuranceRecordEntity insuranceRecordEntity) {
                try {
                    // The switch flag picks the screen: ShoppingActivity with pageType
                    // switch_insurance_detail, or GoodsOrderInsureDetailsActivity. Both get the
                    // same ids and type 1.
                    if (FunctionEnabledResp.isSwitchInsurance()) {

                        Intent intent = new Intent(InsuranceRecordActivity.this, ShoppingActivity.class);
                        intent.putExtra("pageType", "switch_insurance_detail");
                        intent.putExtra("insuranceDetailsId", insuranceRecordEntity.getInsuranceDetailsId());
                        intent.putExtra("orderInsuranceId", insuranceRecordEntity.getId());
                        intent.putExtra("goodsOrderId", insuranceRecordEntity.getGoodsOrderId());
                        intent.putExtra("type", 1);
                        InsuranceRecordActivity.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(InsuranceRecordActivity.this, GoodsOrderInsureDetailsActivity.class);
                        intent.putExtra("insuranceDetailsId", insuranceRecordEntity.getInsuranceDetailsId());
                        intent.putExtra("orderInsuranceId", insuranceRecordEntity.getId());
                        intent.putExtra("goodsOrderId", insuranceRecordEntity.getGoodsOrderId());
                        intent.putExtra("type", 1);
                        InsuranceRecordActivity.this.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception while choosing or starting either screen shows a prompt to
                    // insure again.
                    Snackbar.make(binding.rvInsurRecorf, "启用新保险，请重新投保", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        binding.rvInsurRecorf.setAdapter(recordAdapter);
        binding.rvInsurRecorf.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (!isLoading) {
                    // Example: with 10 rows loaded, reaching row index 5 (10 - 5 <= 5) sets
                    // isLoading and requests the next page; further scrolls are ignored until that
                    // request finishes.
                    if ((totalItemCount - visibleThreshold) <= lastVisibleItem) {
                        isLoading = true;
                        initData(page + 1);
                    }
                }
            }
        });

    }

    /**
     * 销毁
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        // Disposing ends every page request still held, on top of the DESTROY binding on each
        // stream.
        compositeDisposable.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
        } else if (i == R.id.menu_invoice) {
            startActivity(new Intent(this, InsuranceInvoiceActivity.class));
        }
        return true;
    }
}
