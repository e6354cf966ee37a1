/*
 * Shows the details of one goods order to a driver and runs the actions the server offers for it.
 * onCreate reads the string orderId from the launching intent and calls findData. On result 1,
 * findData stores the order and its parts in fields (goodsOrderId, applystate, routesEntity,
 * goodsInfo and others), then fills the views through initLayoutByData. Most later actions read
 * those fields, so myClick ignores clicks until an order is loaded. Actions that change the order
 * usually call findData again on success to refresh the page. Contract signing chains two
 * launchers: a pay-password check, then a signature capture that is uploaded and submitted.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.ProcessNodeAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityDealmessageBinding;
import com.car.portalDriver.dialog.ApplyOrderCancelDialog;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.dialog.SafeTipDialog;
import com.car.portalDriver.dialog.TruckLoadingDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.ApplyDealsEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.CancelApplyDto;
import com.car.portalDriver.entity.Channels;
import com.car.portalDriver.entity.DriverDto;
import com.car.portalDriver.entity.DriverStatus;
import com.car.portalDriver.entity.Goods;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.GoodsOrderButtonMap;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.file.FileUrlVo;
import com.car.portalDriver.fragment.OrderCancelDialogFm;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.location.BaiduLoc;
import com.car.portalDriver.location.HmcLoc;
import com.car.portalDriver.service.DataDicService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.CreateTimeUtil;
import com.car.portalDriver.util.DataDicNameUtil;
import com.car.portalDriver.util.AddressFormatter;
import com.car.portalDriver.util.FaceUtil;
import com.car.portalDriver.util.FileUploadVo;
import com.car.portalDriver.util.GoodsOrderButtonEnum;
import com.car.portalDriver.util.GoodsOrderButtonInfo;
import com.car.portalDriver.util.GoodsOrderStatusEnum;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.SectionViews;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.xutils.common.util.MD5;

/**
 * Each findData response with result 1 overwrites the fields below, so they always describe the
 * most recently loaded order.
 */
public class DealmessageActivity extends RetriveBaseactivity {
    private ActivityDealmessageBinding binding;

    /**
     * Copied from the order's safe-money status on each load; -1 means no order has loaded yet.
     */
    private int safeState=-1;

    //页面数据

    private ApplyDealsEntity applyDealsEntity;//订单详细信息
    /**
     * The order state from the server; -1 until loaded. cancelOrderConfirmDidog branches on 0 and
     * 3, and initOpertorMenu turns on isApplyPay for 15.
     */
    private int applystate = -1;//申请单状态
    /**
     * Deposit amount copied from the loaded order; stays 0 until the first successful load.
     */
    private double safeMoney = 0;//保证金
    private PortalDriver driver;
    private Goods goodsInfo;//货物信息
    /**
     * Numeric id from the response body, distinct from the string orderId taken from the intent.
     * It is shown in the header and passed to the payment screen.
     */
    private int goodsOrderId;//订单子id
    /**
     * Assignment id copied from the order; -1 until loaded.
     */
    private int assginId = -1;

    /**
     * onActivityResult matches incoming results against these two request codes.
     */
    private static final int COMPLAINT = 121;//投诉页面请求码
    private static final int FACECHECK = 120;//人脸检测查询

    /**
     * Set in onCreate so that the static finishActivity can close the current page from dialog
     * callbacks. A weak reference lets a destroyed instance be collected even though the field is
     * static.
     */
    private static WeakReference<DealmessageActivity> sActivityRef;

    /**
     * Shared by the signature-upload chain and by viewAndContract. Their callbacks check for null
     * before calling reset, because the field is only assigned on some paths.
     */
    private LoadingDialog loadingDialog;

    /**
     * Both launchers are registered here, during construction. The activity-result API requires
     * registration before the activity is started, so the launchers cannot be created later, for
     * example inside a click handler.
     */
    public DealmessageActivity() {
        launcherSigning = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // No data comes back when the password screen is left without confirming, and
                    // then nothing happens.
                    if (result.getData() != null) {
                        Map<String, Object> map = new HashMap<>();
                        String pwd = result.getData().getStringExtra("pwd");
                        // The password is MD5-hashed and upper-cased before it is sent. An empty
                        // or missing password is sent as an empty string rather than hashed.
                        map.put("payPassWord", TextUtils.isEmpty(pwd) ? "" : MD5.md5(pwd).toUpperCase());
                        WeakReference<HttpCallBack> httpCallBackWeakReference = new WeakReference<>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... args) {
                                // The password was accepted, so the second step opens the
                                // signature pad. Its result is delivered to launcherSigning2.
                                Intent intent = new Intent(DealmessageActivity.this, SignatureActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("name", GoodsOrderButtonEnum.B_18.getName());
                                launcherSigning2.launch(intent);
                            }

                            @Override
                            public void onError(Object... args) {
                                // args[0] holds the error text from the password check.
                                Snackbar.make(binding.txtContractFile1, args[0].toString(), Snackbar.LENGTH_SHORT).show();
                            }
                        });
                        DriverService.getDriverService().inputPayPassWord(map, httpCallBackWeakReference.get());
                    }
                });
        launcherSigning2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() != null) {
                        Map<String, Object> map2 = new HashMap<>();
                        // The drawn signature arrives as a base64 string. It is uploaded as a jpg
                        // under biz code "47".
                        map2.put("base64", result.getData().getStringExtra("signature"));
                        map2.put("fileType", "jpg");
                        map2.put("bizCode", "47");
                        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... args) {
                                BaseEntity baseEntity = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<FileUploadVo>>() {
                                }.getType());
                                // Result 1 means the upload worked. The uploaded file record then
                                // becomes signFile in the request that signs the contract for this
                                // order.
                                if (baseEntity.getResult() == 1) {
                                    Map mapContract = new HashMap<>();
                                    mapContract.put("goodsOrderId", String.valueOf(orderId));
                                    mapContract.put("signFile", baseEntity.getData());
                                    // The loading dialog appears only after the upload succeeds.
                                    // Every later branch resets it, whether the signing succeeds
                                    // or fails.
                                    loadingDialog = new LoadingDialog(DealmessageActivity.this);
                                    loadingDialog.show();
                                    WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
                                        @Override
                                        public void onSuccess(Object... args) {
                                            BaseEntity baseEntity = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<FileUrlVo>>() {
                                            }.getType());
                                            if (baseEntity.getResult() == 1) {
                                                // Reloads the order so that new contract files and
                                                // buttons returned by the server replace the old
                                                // ones.
                                                findData(orderId);
                                                Snackbar.make(binding.txtContractFile1, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                                            } else {
                                                Snackbar.make(binding.txtContractFile1, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                                            }
                                            // Runs on both the success and the failure message, so
                                            // the dialog never stays up after a response.
                                            if (loadingDialog != null) {
                                                loadingDialog.reset();
                                            }
                                        }

                                        @Override
                                        public void onError(Object... args) {
                                            if (loadingDialog != null) {
                                                loadingDialog.reset();
                                            }
                                        }
                                    });
                                    UserService.getUserService().signatureContract(mapContract, callBackWeakReference.get());
                                } else {
                                    if (loadingDialog != null) {
                                        loadingDialog.reset();
                                    }
                                    // Upload failed: the dialog is reset and the server message is
                                    // shown instead of submitting a signature.
                                    Snackbar.make(binding.txtContractFile1, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Object... args) {
                                if (loadingDialog != null) {
                                    loadingDialog.reset();
                                }
                            }
                        });
                        UserService.getUserService().uploadSignature(map2, callBackWeakReference.get());
                    }
                });
    }

    /**
     * Fetches the guarantee contract PDF for the loaded order's contractId and opens it in the
     * document viewer. It uses its own local loading dialog, not the shared field. For example,
     * contractId 57 is shown as "CT-57".
     */
    private void viewCreateGuarenteeContract(String name ){
        LoadingDialog loadingDialog=new LoadingDialog(this);
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(applyDealsEntity.getContractId()));
        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity baseEntity = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<FileUrlVo>>() {
                }.getType());
                if (baseEntity.getResult() == 1) {
                    Intent intent = new Intent(DealmessageActivity.this, ElectronicInsuranceActivity.class);
                    intent.putExtra("title", name);
                    intent.putExtra("insurance_number", "CT-" + applyDealsEntity.getContractId());
                    intent.putExtra("pdf_url", ((FileUrlVo) baseEntity.getData()).getUrl());
                    startActivity(intent);
                } else {
                    Snackbar.make(binding.txtContractFile1, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
                // The local dialog is reset on both the success and the failure result.
                loadingDialog.reset();
            }

            @Override
            public void onError(Object... args) {
                loadingDialog.reset();
            }
        });
        UserService.getUserService().viewCreateGuarenteeContract(map, callBackWeakReference.get());
    }
    /**
     * 查看签章合同
     *
     * @param name 名称*/
    private void viewAndContract(String name) {
        // Opens the sealed contract PDF for the loaded order. Unlike viewCreateGuarenteeContract,
        // it shows no dialog itself. executeMenuBusiness creates and shows loadingDialog just
        // before calling it, and the callbacks below reset that dialog.
        Map<String, String> map = new HashMap<>();
        map.put("contractId", String.valueOf(applyDealsEntity.getContractId()));
        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity baseEntity = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<FileUrlVo>>() {
                }.getType());
                if (baseEntity.getResult() == 1) {
                    Intent intent = new Intent(DealmessageActivity.this, ElectronicInsuranceActivity.class);
                    intent.putExtra("title", name);
                    intent.putExtra("pdf_url", ((FileUrlVo) baseEntity.getData()).getUrl());
                    intent.putExtra("insurance_number", "CT-" + applyDealsEntity.getContractId());
                    startActivity(intent);
                } else {
                    Snackbar.make(binding.txtContractFile1, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }

            @Override
            public void onError(Object... args) {
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }
        });
        UserService.getUserService().viewCreateAndContract(map, callBackWeakReference.get());

    }

    ActivityResultLauncher<Intent> launcherSigning;
    ActivityResultLauncher<Intent> launcherSigning2;
    /**
     * Taken from the intent in onCreate. It is the key sent in every order request; it stays null
     * or empty if the extra is missing, and then findData does nothing.
     */
    String orderId;
    /**
     * Assigned in findData before initLayoutByData runs, because that method reads its start and
     * end lists.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity routesEntity;


    /**
     * 跳转到投诉页面
     */
    private void complaint() {
        // Complaints need an order number. The stored complaintId (0 until a load sets one) goes
        // with it. The result returns under COMPLAINT, and onActivityResult then reloads the
        // order.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.show("未获取到订单号，请稍后再试");
            return;
        }
        Intent intent = new Intent(this, ComplaintOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("complaintId", complaintId);
        startActivityForResult(intent, COMPLAINT);
    }

    /**
     * 页面数据通过订单生产
     */

    private void initLayoutByData(int state, ApplyDealsEntity dealsEntity) {

        //底部联系方式显示
        Goods entity = dealsEntity.getGoods();
        // Contact name, company and phone come from the goods object rather than the order itself.
        binding.textDriverName.setText(entity.getContact());
        if (!StringUtil.isNullOrEmpty(entity.getCompany_name())) {
            // The name is cut to at most 12 characters, and an ellipsis is appended in every case.
            // "ABC" becomes "ABC…", and a 15-character name becomes its first 12 characters plus
            // "…".
            String substring = entity.getCompany_name().substring(0, Math.min(entity.getCompany_name().length(), 12)) + "…";
            binding.textCompanyName.setText(substring);
        }
        // For example, goodsOrderId 123 is shown as "No.8800X-123".
        binding.txtOrderId.setText(String.format("No.8800X-%s", goodsOrderId));
        //运费
        SectionViews.setFreightSection(binding.txtPayFreightStatus, binding.textTotalMoney, dealsEntity.isPayFreight(), dealsEntity.getFreightMoney());
        //是否开票
        if (dealsEntity.getInvoice() == 1) {
            // This block uses the order's invoice flag, while the invoicing section further down
            // uses the goods' own invoice flag.
            binding.llInvoice.setVisibility(View.VISIBLE);
        } else {
            binding.llInvoice.setVisibility(View.GONE);
        }
        // The stored freight amount is divided by 100 before the 元 unit is appended.
        binding.textCarMoney.setText(String.format("%s元", dealsEntity.getFreightMoney() / 100));

        // 路线
        if (routesEntity.getStart().size() > 1) {
            binding.llStartPathway.setVisibility(View.VISIBLE);
            binding.txtNaiStart2.setVisibility(View.VISIBLE);
            String startPath = AddressFormatter.formatProvinceCityCounty(
                    routesEntity.getStart().get(1).getProvinceName(),
                    routesEntity.getStart().get(1).getCityName(),
                    routesEntity.getStart().get(1).getCountyName()
            );
            binding.txtProvincesStartPathway.setText(startPath);
            SectionViews.setTextOrGone(binding.txtAddressStartPathway, routesEntity.getStart().get(1).getAddress());
        } else {
            binding.llStartPathway.setVisibility(View.GONE);
            binding.txtNaiStart2.setVisibility(View.GONE);
        }

        // 起点
        String startStr = AddressFormatter.formatProvinceCityCounty(
                routesEntity.getStart().get(0).getProvinceName(),
                routesEntity.getStart().get(0).getCityName(),
                routesEntity.getStart().get(0).getCountyName()
        );
        binding.txtProvincesStart.setText(startStr);
        SectionViews.setTextOrGone(binding.txtAddressStart, routesEntity.getStart().get(0).getAddress());
        // 终点
        if (routesEntity.getEnd().size() > 1) {
            binding.llEndPathway.setVisibility(View.VISIBLE);
            binding.txtProvincesEndPathway.setVisibility(View.VISIBLE);
            binding.txtNaiEnd1.setVisibility(View.VISIBLE);
            String startPath = AddressFormatter.formatProvinceCityCounty(
                    routesEntity.getEnd().get(1).getProvinceName(),
                    routesEntity.getEnd().get(1).getCityName(),
                    routesEntity.getEnd().get(1).getCountyName()
            );
            binding.txtProvincesEndPathway.setText(startPath);
            SectionViews.setTextOrGone(binding.txtAddressEndPathway, routesEntity.getEnd().get(1).getAddress());
        } else {
            binding.txtProvincesEndPathway.setVisibility(View.GONE);
        }
        String endStr = AddressFormatter.formatProvinceCityCounty(
                routesEntity.getEnd().get(0).getProvinceName(),
                routesEntity.getEnd().get(0).getCityName(),
                routesEntity.getEnd().get(0).getCountyName()
        );
        binding.txtProvincesEnd.setText(endStr);
        SectionViews.setTextOrGone(binding.txtAddressEnd, routesEntity.getEnd().get(0).getAddress());

        binding.textCreateTime.setText(CreateTimeUtil.subCreateTime16(applyDealsEntity.getCreatetime()));

        //是否开票
        SectionViews.setInvoiceSection(binding.llIsInvoicing, binding.llTotalMoney, binding.textIsInvoicing, entity.getInvoice() == 1);

        //信息费
        binding.textInfoMoney.setText(String.format("%s元", dealsEntity.getInfoMoney() > 0 ? dealsEntity.getInfoMoneyYue() : "0"));
        //保证金
        SectionViews.setSafeMoneySection(binding.llEmptyWarning, binding.textSafeMoney, entity.getSafeMoneyYue());

        //车次时间
        binding.textCarTime.setText(String.format("%s %s", entity.getLoading_date().substring(0, 10), entity.getLoading_period_str()));

        binding.textGoodMemo.setText(entity.getDetail());

        // Kept for showEmptyDialog and the payment screen, which both read the goods record.
        goodsInfo = entity;
        if (entity.getImgcontact() != null && !entity.getImgcontact().isEmpty()) {
            // The avatar URL is the image server prefix plus the relative path. String
            // concatenation turns a null prefix into the text "null", so the contains("null") test
            // skips such URLs and leaves the view as it is.
            String icon_server = new DriverService().getImgServer() + entity.getImgcontact();
            if (!icon_server.contains("null")) {
                //如果不为空，在加载
                Glide.with(CarApplication.getInstance())
                        .load(icon_server)
                        .apply(new RequestOptions().placeholder(2131231868))
                        .into(binding.driverHeader);
            }
        } else {
            // With no avatar path, the placeholder resource is loaded directly.
            Glide.with(CarApplication.getInstance()).load(2131231868).into(binding.driverHeader);
        }

        // The process-node card is shown only for a non-empty flow list, and the adapter gets the
        // whole list each time.
        List<ApplyDealsEntity.FlowStatus> flowStatusList = dealsEntity.flowStatus;
        if (flowStatusList != null && !flowStatusList.isEmpty()) {
            // 显示流程节点布局
            binding.cardProcessNode.setVisibility(View.VISIBLE);
            // 更新适配器数据
            mProcessNodeAdapter.setDataList(flowStatusList);
            mProcessNodeAdapter.notifyDataSetChanged();
        } else {
            // 无数据，隐藏流程节点布局
            binding.cardProcessNode.setVisibility(View.GONE);
        }

        // Ends by refreshing the state-dependent header through initPayOrderView.
        initPayOrderView();
    }


    //操作菜单按钮
    private void initOpertorMenu() {
        // isApplyPay is only ever set to true here, so once a load reports state 15 it stays true
        // for this activity even if later loads report another state. showBankMenu only submits a
        // settlement while it is true.
        if (applystate == 15) {
            isApplyPay = true;
        }
        // An empty state description leaves the previous header text in place.
        if (!StringUtil.isNullOrEmpty(applyDealsEntity.getStateDesc())) {
            binding.textMessageTitle.setText(applyDealsEntity.getStateDesc());
        }
    }

    /**
     * 初始化人脸
     */
    private void initFace() {
        // Prepares the face model, doing nothing more if an earlier initialisation already
        // succeeded.
        FaceUtil faceUtil = new FaceUtil();
        faceUtil.initIfNotSuccess();
    }

    //重置界面信息
    private void initPayOrderView() {
        // Only delegates to initOpertorMenu.
        initOpertorMenu();
    }

    /**
     * 根据订单id获取信息
     */
    private void findData(String orderID) {
        // Skips the request while the page is closing, and when no order id is available.
        if (isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(orderID)) {
            return;
        }
        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... args) {
                ToastUtil.show(args[0].toString());
            }

            @Override
            public void onFail(int result, String message, boolean succ) {
                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(Object... args) {
                // The response can arrive after the user has left, so the finishing state is
                // checked again before touching views.
                if (isFinishing()) {
                    return;
                }
                BaseEntity<ApplyDealsEntity> applyDealsEntityBaseEntity = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<ApplyDealsEntity>>() {
                }.getType());
                // An unparseable response closes the page after a toast.
                if (applyDealsEntityBaseEntity == null) {
                    ToastUtil.show("数据异常");
                    finish();
                    return;
                }
                //提示充值
                if (applyDealsEntityBaseEntity.getOverCode() == -1 && applyDealsEntityBaseEntity.getResult() != -3) {
                    Snackbar.make(binding.driverHeader, applyDealsEntityBaseEntity.getOverMsg(), Snackbar.LENGTH_LONG).setAction("充值", v -> {
                        Intent intent = new Intent(DealmessageActivity.this, DriverReChangeActivity.class);
                        startActivity(intent);
                    }).setActionTextColor(ResourceUtil.getColor(getApplicationContext(), 2131099955)).show();
                }
                //金额单位
                DataDicService.getDataDicService().findCarDicByType(8, new SoftReference<HttpCallBack>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... args) {
                        List carSoureDics = (List) args[0];
                        ApplyDealsEntity data = applyDealsEntityBaseEntity.getData();
                        if (data != null) {
                            if (!StringUtil.isNullOrEmpty(data.getGoods().getMoneyUnit())) {
                                data.getGoods().setMoneyUnitStr(DataDicNameUtil.findName(Integer.parseInt(data.getGoods().getMoneyUnit()), carSoureDics));
                            }
                            if (StringUtil.isNullOrEmpty(data.getGoods().getMoneyUnitStr())) {
                                binding.textCarMoney1.setText(String.format("%s", data.getGoods().getMoney()));
                            } else {
                                binding.textCarMoney1.setText(String.format("%s%s", data.getGoods().getMoney(), data.getGoods().getMoneyUnitStr()));
                            }
                        }
                    }
                }).get());
                // Result 1 is a loaded order, -1 a review or validity problem, and -3 a membership
                // renewal prompt; any other code just shows the server message.
                switch (applyDealsEntityBaseEntity.getResult()) {
                    case 1://获取成功
                        // If the data is null here, the stored order becomes null too, and myClick
                        // then ignores every click.
                        applyDealsEntity = applyDealsEntityBaseEntity.getData();
                        if (applyDealsEntity != null) {
                            goodsOrderId = applyDealsEntity.getId();
                            assginId = applyDealsEntity.getAssignId();
                            applystate = applyDealsEntity.getState();
                            safeState = applyDealsEntity.getSafeMoneyStatus();
                            // The balance texts are copied down onto the goods object, because
                            // initLayoutByData reads the deposit balance from goods.
                            applyDealsEntity.getGoods().setInfoMoneyYue(applyDealsEntity.getInfoMoneyYue());
                            applyDealsEntity.getGoods().setSafeMoneyYue(applyDealsEntity.getSafeMoneyYue());
                            complaintId = applyDealsEntity.getComplaintId();
                            safeMoney = applyDealsEntity.getSafeMoney();
                            driver = applyDealsEntity.getDriver();
                            routesEntity = applyDealsEntity.getGoods().getRoutes();
                            // Each contract file is routed to a text slot by biz code pair: 46 or
                            // 48 goes to slot 1, 49 or 51 to slot 2, and 52 or 54 to slot 3. Other
                            // codes only show an error. Entries that map to the same slot
                            // overwrite its text and click action. Slots are only ever made
                            // visible here, never hidden again.
                            if (applyDealsEntity.getContractFile() != null) {
                                for (Map.Entry<String/*电子版枚举的code值*/, FileUrlVo> entry : applyDealsEntity.getContractFile().entrySet()) {
                                    TextView txtContractFile = null;
                                    if (entry.getValue().getBizCode() == 46 || entry.getValue().getBizCode() == 48) {
                                        txtContractFile = binding.txtContractFile1;
                                    } else if (entry.getValue().getBizCode() == 49 || entry.getValue().getBizCode() == 51) {
                                        txtContractFile = binding.txtContractFile2;
                                    } else if (entry.getValue().getBizCode() == 52 || entry.getValue().getBizCode() == 54) {
                                        txtContractFile = binding.txtContractFile3;
                                    } else {
                                        Snackbar.make(binding.txtContractFile1, "合同文件类型错误", Snackbar.LENGTH_SHORT).show();
                                    }
                                    if (txtContractFile != null) {
                                        txtContractFile.setVisibility(View.VISIBLE);
                                        TextView finalTxtContractFile = txtContractFile;
                                        finalTxtContractFile.setText(entry.getValue().getBizName());
                                        finalTxtContractFile.setOnClickListener(v -> {
                                            Intent intent = new Intent(DealmessageActivity.this, ElectronicInsuranceActivity.class);
                                            intent.putExtra("title", entry.getValue().getBizName());
                                            // The viewer number joins order id, end address and
                                            // file name with underscores. For example, id 123,
                                            // address X and name Y give "123_X_Y".
                                            intent.putExtra("insurance_number", String.format("%s_%s_%s", applyDealsEntity.getId(), applyDealsEntity.getGoods().getEnd_address(), entry.getValue().getBizName()));
                                            intent.putExtra("pdf_url", entry.getValue().getUrl());
                                            startActivity(intent);
                                        });
                                    }
                                }
                            }

                            //加载布局
                            initLayoutByData(applystate, applyDealsEntity);
                        }
                        break;
                    case -1:
                        UserWarnDialog userWarnDialog = new UserWarnDialog(DealmessageActivity.this);
                        // An exact "order number wrong" message gets a single button to the
                        // certification page. Each dialog button below dismisses the dialog and
                        // then closes this page through finishActivity.
                        if ("订单号有误".equals(applyDealsEntityBaseEntity.getMessage())) {
                            userWarnDialog.showWithSingleButton("订单号有误", "确认", 2131231628, v -> {
                                Intent intent = new Intent(DealmessageActivity.this, CheckInformationActivity.class);
                                startActivity(intent);
                                userWarnDialog.dismiss();
                                finishActivity();
                            });
                        } else if (!StringUtil.isNullOrEmpty(applyDealsEntityBaseEntity.getMessage()) && applyDealsEntityBaseEntity.getMessage().contains("有效期")) {
                            userWarnDialog.showWithTwoButtons("审核提示", applyDealsEntityBaseEntity.getMessage(), "充值支持发展", "等一等", v -> {
                                Intent intent = new Intent(DealmessageActivity.this, DriverReChangeActivity.class);
                                startActivity(intent);
                                userWarnDialog.dismiss();
                                finishActivity();
                            }, v -> {
                                userWarnDialog.dismiss();
                                finishActivity();
                            });
                        } else {
                            userWarnDialog.showWithTwoButtons("审核提示", applyDealsEntityBaseEntity.getMessage(), "更新认证资料", "等一等", v -> {
                                Intent intent = new Intent(DealmessageActivity.this, CheckInformationActivity.class);
                                startActivity(intent);
                                userWarnDialog.dismiss();
                                finishActivity();
                            }, v -> {
                                userWarnDialog.dismiss();
                                finishActivity();
                            });
                        }
                        break;
                    case -3:
                        // Result -3 offers membership renewal; both buttons close the page.
                        final UserWarnDialog userWarnDialog1 = new UserWarnDialog(DealmessageActivity.this);
                        userWarnDialog1.showWithTwoButtons("温馨提示", applyDealsEntityBaseEntity.getMessage(), "会员续费", "取消", v -> {
                            Intent intent = new Intent(DealmessageActivity.this, DriverReChangeActivity.class);
                            startActivity(intent);
                            userWarnDialog1.dismiss();
                            finishActivity();
                        }, v -> {
                            userWarnDialog1.dismiss();
                            finishActivity();
                        });
                        break;
                    default:
                        ToastUtil.show(applyDealsEntityBaseEntity.getMessage());
                        break;
                }
            }
        });
        UserService.getUserService().applyDealsById(orderID, callBackWeakReference.get());
    }

    /**
     * Reused by otherRefuseCancel and by cancelRevoke with a request argument. cancelApplyProcess
     * builds a fresh dialog instead.
     */
    private ApplyOrderCancelDialog orderCancelDialog;

    /**
     * Sent to the complaint page; it stays 0 until a load supplies one.
     */
    private int complaintId = 0;
    /**
     * Gates showBankMenu: a chosen card only triggers a settlement request when this is true.
     */
    private boolean isApplyPay;//是否是申请支付

    /**
     * 撤销取消订单申请
     */
    private void cancelRevoke() {
        // Revokes the driver's own cancellation request. The request needs the saved user and an
        // order id. The URL is the configured path plus the user's uid, and the shared cancelBack
        // handles the reply.
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        XUtil.Post(util.getUrl(R.string.url_revokeCancel) + user.getUid(), params, cancelBack);
    }

    /**
     * 对方拒绝取消订单申请
     */
    private void otherRefuseCancel(CancelApplyDto cancelApplyDto) {
        // Shows a read-only notice that the other party refused. Null labels and listeners leave
        // no action buttons. The reason combines both remarks, as in "取消理由：A \n拒绝理由：B".
        if (orderCancelDialog == null) {
            orderCancelDialog = new ApplyOrderCancelDialog(this);
        }
        String reasonFrom = "取消理由：" + cancelApplyDto.getRemarksFrom();
        if (!TextUtils.isEmpty(cancelApplyDto.getRemarksTo())) {
            reasonFrom = reasonFrom + " \n拒绝理由：" + cancelApplyDto.getRemarksTo();
        }
        orderCancelDialog.setDialogContent(
                "对方拒绝您的申请",
                "拒绝时间：" + cancelApplyDto.getApplyTime(),
                reasonFrom,
                null, null, null, null);
        if (!orderCancelDialog.isShowing()) {
            orderCancelDialog.show();
        }
    }

    /**
     * 自己撤销取消订单申请
     */
    private void cancelRevoke(CancelApplyDto cancelApplyDto) {
        // Shows the driver's own pending cancellation request with a button that sends the revoke
        // request. The fast-click check drops a second tap made right after the first.
        if (orderCancelDialog == null) {
            orderCancelDialog = new ApplyOrderCancelDialog(this);
        }
        String reasonFrom = "取消理由：" + cancelApplyDto.getRemarksFrom();
        if (!TextUtils.isEmpty(cancelApplyDto.getRemarksTo())) {
            reasonFrom = reasonFrom + " \n拒绝理由：" + cancelApplyDto.getRemarksTo();
        }
        orderCancelDialog.setDialogContent(
                "您申请取消订单",
                "申请时间：" + cancelApplyDto.getApplyTime(),
                reasonFrom,
                "撤销申请",
                null,
                v -> {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    cancelRevoke();
                    orderCancelDialog.dismiss();
                }, null);
        if (!orderCancelDialog.isShowing()) {
            orderCancelDialog.show();
        }
    }

    /**
     * 对方申请取消，同意或拒绝选择
     */
    private void cancelApplyProcess(CancelApplyDto cancelApplyDto) {
        // Lets the driver agree to or refuse the other party's cancellation. The remark typed in
        // the dialog is read before the dialog is dismissed and is sent with the chosen request.
        final ApplyOrderCancelDialog orderCancelDialog = new ApplyOrderCancelDialog(this);
        String reasonFrom = "取消理由：" + cancelApplyDto.getRemarksFrom();
        if (!TextUtils.isEmpty(cancelApplyDto.getRemarksTo())) {
            reasonFrom = reasonFrom + " \n拒绝理由：" + cancelApplyDto.getRemarksTo();
        }
        orderCancelDialog.setDialogContent(
                "对方申请取消订单",
                "申请时间：" + cancelApplyDto.getApplyTime(),
                reasonFrom,
                "同意",
                "拒绝",
                v -> {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    cancelAgree(orderCancelDialog.getRemark());
                    orderCancelDialog.dismiss();
                }, v -> {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    cancelRefuse(orderCancelDialog.getRemark());
                    orderCancelDialog.dismiss();
                });
        if (!orderCancelDialog.isShowing()) {
            orderCancelDialog.show();
        }
    }

    private User user;

    private MyHttpUtil util;

    /**
     * One callback is shared by the revoke, agree, refuse and apply requests. Result 1 reloads the
     * order so that state and buttons change, and the server message is toasted while the page is
     * still open.
     */
    private final MyCallBack<String> cancelBack = new SoftReference<MyCallBack<String>>(new MyCallBack<String>() {
        @Override
        public void onSuccess(String entity) {
            BaseEntity baseEntity = GsonUtils.fromJson(entity, new TypeToken<BaseEntity<Objects>>() {
            }.getType());
            //订单取消后刷新界面
            if (baseEntity.getResult() == 1) {
                findData(orderId);
            }
            if (!isFinishing()) {
                ToastUtil.show(baseEntity.getMessage());
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Shows the exception message, or the exception's string form when it has none.
            ToastUtil.show(ex.getMessage() != null ? ex.getMessage() : String.valueOf(ex));
        }
    }).get();

    /**
     * 同意取消订单
     */
    private void cancelAgree(String remark) {
        // Same guard and request shape as cancelRevoke, with the typed remark added as "remarks".
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String url = util.getUrl(R.string.url_agreeCancel) + user.getUid();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remarks", remark);
        XUtil.Post(url, params, cancelBack);
    }

    /**
     * 拒绝取消订单
     */
    private void cancelRefuse(String remark) {
        // Mirror of cancelAgree on the refuse endpoint.
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String url = util.getUrl(R.string.url_refuseCancel) + user.getUid();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remarks", remark);
        XUtil.Post(url, params, cancelBack);
    }

    /**
     * 申请取消订单
     */
    private void cancelApply(String remark) {
        // Submits a new cancellation request with the remark from OrderCancelDialogFm.
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String url = util.getUrl(R.string.url_cancelApply) + user.getUid();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("remarks", remark);
        XUtil.Post(url, params, cancelBack);
    }


    /**
     * The cancellation route depends on the loaded state. State 0 cancels directly after a
     * confirmation. State 3 opens the remark form that files a cancellation request. Every other
     * state, including -1 before loading, is refused with a toast.
     */
    public void cancelOrderConfirmDidog() {
        if (applystate == 0) {
            UserWarnDialog userWarnDialog = new UserWarnDialog(DealmessageActivity.this);
            userWarnDialog.showWithTwoButtons("取消订单确认", "在您取消订单前，尽量与司机沟通清楚再作决定。", "确认取消", "取消", v -> {
                userWarnDialog.dismiss();
                // The dialog is dismissed before the fast-click check, so a rejected quick tap
                // still closes it.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... args) {
                        // This callback expects args[0] to already be a BaseEntity, not a JSON
                        // string. The toast appears for every reply, but the header changes to
                        // "cancelled" only on result 1.
                        BaseEntity baseEntity = (BaseEntity) args[0];
                        if (!isFinishing()) {
                            ToastUtil.show("订单取消申请中...");
                            //1为成功
                            if (baseEntity.getResult() == 1) {
                                binding.textMessageTitle.setText("已取消");
                            }
                        }
                    }
                });
                UserService.getUserService().cancleOrder(orderId, callBackWeakReference.get());
            }, v -> userWarnDialog.dismiss());
        } else if (applystate == 3) {
            //申请取消
            OrderCancelDialogFm orderCancelDialogFm = new OrderCancelDialogFm();
            orderCancelDialogFm.setOrderCancelSubmitListener(this::cancelApply);
            orderCancelDialogFm.show(getSupportFragmentManager(), OrderCancelDialogFm.class.getName());
        } else {
            ToastUtil.show("此状态不可操作");
        }
    }

    /**
     * Opens the cancellation-request form without the state check done in cancelOrderConfirmDidog.
     */
    private void cancelBeforeApply() {
        OrderCancelDialogFm orderCancelDialogFm = new OrderCancelDialogFm();
        orderCancelDialogFm.setOrderCancelSubmitListener(this::cancelApply);
        orderCancelDialogFm.show(getSupportFragmentManager(), OrderCancelDialogFm.class.getName());
    }

    /**
     * A generic two-button prompt whose confirm opens jumpActivityClass and closes this page.
     * Callers may pass null for cancelBtn, as processDriverCertif does.
     */
    private void cancelOrderConfirmDidog(String title, String tip, String okBtn, String cancelBtn, Class<?> jumpActivityClass) {
        UserWarnDialog userWarnDialog = new UserWarnDialog(this);
        userWarnDialog.showWithTwoButtons(title, tip, okBtn, cancelBtn, v -> {
            userWarnDialog.dismiss();
            startActivity(new Intent(this, jumpActivityClass));
            finish();
        }, v -> userWarnDialog.dismiss());
        userWarnDialog.show();
    }


    /**
     * Asks for a second confirmation before reporting a status change: 54 for loading finished, 35
     * for unloading finished. Other values show the dialog without setting a tip.
     */
    private void changeOrderStatus(String orderId, int ghanType/*订单状态*/) {
        if (safeTipDialog == null) {
            safeTipDialog = new SafeTipDialog(4, this, new SafeTipDialog.OnClickListener() {
                @Override
                public void btnClose() {
                    if (safeTipDialog != null && safeTipDialog.isShowing()) {
                        safeTipDialog.dismiss();
                    }
                    safeTipDialog = null;
                }

                @Override
                public void btnSure() {
                    WeakReference<HttpCallBack> httpCallBackWeakReference = new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... args) {
                            BaseEntity baseEntity = (BaseEntity) args[0];
                            if (baseEntity.getResult() == 1) {
                                // A successful status change triggers a location status check.
                                HmcLoc.getInstance().checkLocationStatus();
                            }
                            if (!isFinishing()) {
                                Snackbar.make(binding.btnApplyPayFreight, baseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Object... args) {
                            Snackbar.make(binding.btnApplyPayFreight, args[0].toString(), Snackbar.LENGTH_SHORT).show();
                        }
                    });
                    UserService.getUserService().unloadOver(orderId, ghanType, httpCallBackWeakReference.get());
                    // The dialog closes as soon as the request is sent, without waiting for the
                    // reply.
                    if (!isFinishing()) {
                        if (safeTipDialog != null && safeTipDialog.isShowing()) {
                            safeTipDialog.dismiss();
                        }
                    }
                }
            });
        }
        switch (ghanType) {
            case 35:
                safeTipDialog.showTip("请二次确认：卸货完成");
                break;
            case 54:
                safeTipDialog.showTip("请二次确认：完成装货-》前往卸货");
                break;
        }
        // Showing a dialog on a finishing activity can fail with a window error, so the dialog is
        // not shown then.
        if (isFinishing()) {
            return;
        }
        if (!safeTipDialog.isShowing()) {
            safeTipDialog.show();
        }
    }

    /**
     * Reports that the truck is leaving for loading. On result 1 it checks the location status and
     * reloads the order; the server message is always toasted.
     */
    private void truckLoaded() {
        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                if (args != null && args.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) args[0];
                    ToastUtil.show(baseEntity.getMessage());
                    if (baseEntity.getResult() == 1) {
                        HmcLoc.getInstance().checkLocationStatus();
                        findData(orderId);
                    }
                }
            }
        });
        UserService.getUserService().truckLoaded(orderId, callBackWeakReference.get());
    }

    /**
     * Reports that the goods are loaded, with the same reply handling as truckLoaded.
     */
    private void goodsLoaded() {
        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                if (args != null && args.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) args[0];
                    ToastUtil.show(baseEntity.getMessage());
                    if (baseEntity.getResult() == 1) {
                        HmcLoc.getInstance().checkLocationStatus();
                        findData(orderId);
                    }
                }
            }
        });
        UserService.getUserService().goodsLoaded(orderId, callBackWeakReference.get());
    }

    private SafeTipDialog safeTipDialog;

    /**
     * Confirms loading through the shared SafeTipDialog. Confirming first reports a location point
     * and then calls goodsLoaded.
     */
    private void finishLoaded() {
        if (safeTipDialog == null) {
            safeTipDialog = new SafeTipDialog(4, this, new SafeTipDialog.OnClickListener() {
                @Override
                public void btnClose() {
                    if (safeTipDialog != null && safeTipDialog.isShowing()) {
                        safeTipDialog.dismiss();
                    }
                    safeTipDialog = null;
                }

                @Override
                public void btnSure() {
                    HmcLoc.getInstance().reportLocData(0, "确认收货时", true);
                    goodsLoaded();
                    if (safeTipDialog != null && safeTipDialog.isShowing()) {
                        safeTipDialog.dismiss();
                    }
                }
            });
        }
        safeTipDialog.showTip("请确认您已成功[装到货物？]");
        if (!safeTipDialog.isShowing()) {
            safeTipDialog.show();
        }
    }

    /**
     * 整理备注中重量、体积的显示
     */
    private String getShowRemark(String remark) {
        // Rewrites the weight and volume parts of a remark and drops any part whose value is zero
        // or missing. remark must not be null.
        boolean containsWeight = remark.contains("重量");
        String volumeTail = "";
        if (containsWeight) {
            // For example, "货物【重量】10吨，其他" takes the text after "重量" and before the first "吨",
            // which is "】10". Keeping only digits leaves "10", which becomes "10吨".
            String weight = remark.split("重量")[1].split("吨")[0].replaceAll("[^0-9]", "");
            String weightStr;
            if (weight.contains("-")) {
                String min = weight.split("-")[0];
                String max = weight.split("-")[1];
                if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
                    if (TextUtils.isEmpty(min)) {
                        weightStr = max + "吨";
                    } else if (TextUtils.isEmpty(max)) {
                        weightStr = min + "吨";
                    } else if (Double.parseDouble(min) != Double.parseDouble(max)) {
                        if (Double.parseDouble(min) == 0.0) {
                            weightStr = max + "吨";
                        } else if (Double.parseDouble(max) == 0.0) {
                            weightStr = min + "吨";
                        } else {
                            weightStr = min + "-" + max + "吨";
                        }
                    } else if (Double.parseDouble(min) != 0.0) {
                        weightStr = max + "吨";
                    } else {
                        weightStr = "";
                    }
                } else {
                    weightStr = "";
                }
            } else if (!TextUtils.isEmpty(weight) && Double.parseDouble(weight) != 0.0) {
                weightStr = weight + "吨";
            } else {
                weightStr = "";
            }
            // head is everything before "【重量", and tail is everything after the first "吨".
            // Continuing the example, the result is "货物【重量】10吨，其他". With "0吨" instead, weightStr
            // is empty and the result is "货物，其他".
            String head = remark.split("【重量")[0];
            String tail;
            if (remark.contains("吨")) {
                tail = remark.split("吨", -1)[1];
            } else {
                tail = "";
            }
            if (TextUtils.isEmpty(weightStr)) {
                remark = head + tail;
            } else {
                remark = head + "【重量】" + weightStr + tail;
            }
        }
        if (!TextUtils.isEmpty(remark) && remark.contains("体积")) {
            // Volume follows the same steps with "立方" as the unit. For example, "【体积】0立方" is
            // removed entirely.
            String volume = remark.split("体积")[1].split("立方")[0].replaceAll("[^0-9]", "");
            String volumeStr;
            if (volume.contains("-")) {
                String min = volume.split("-")[0];
                String max = volume.split("-")[1];
                if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
                    if (TextUtils.isEmpty(min)) {
                        volumeStr = max + "立方";
                    } else if (TextUtils.isEmpty(max)) {
                        volumeStr = min + "立方";
                    } else if (Double.parseDouble(min) != Double.parseDouble(max)) {
                        if (Double.parseDouble(min) == 0.0) {
                            volumeStr = max + "立方";
                        } else if (Double.parseDouble(max) == 0.0) {
                            volumeStr = min + "立方";
                        } else {
                            volumeStr = min + "-" + max + "立方";
                        }
                    } else if (Double.parseDouble(min) != 0.0) {
                        volumeStr = max + "立方";
                    } else {
                        volumeStr = "";
                    }
                } else {
                    volumeStr = "";
                }
            } else if (!TextUtils.isEmpty(volume) && Double.parseDouble(volume) != 0.0) {
                volumeStr = volume + "立方";
            } else {
                volumeStr = "";
            }
            String head = remark.split("【体积")[0];
            if (remark.contains("立方")) {
                volumeTail = remark.split("立方", -1)[1];
            }
            // Returns early when the volume part is empty, joining only the text before "【体积" and
            // after the first "立方".
            if (TextUtils.isEmpty(volumeStr)) {
                return head + volumeTail;
            }
            remark = head + "【体积】" + volumeStr + volumeTail;
        }
        return remark;
    }

    /**
     * 申请结算
     */
    private void applyPayFreight() {
        // Settlement runs in two steps. The driver status is checked first, and missing vehicle,
        // ID card or licence data leads to processDriverCertif instead. Otherwise the order's
        // receive channels are fetched and offered in showPayTypeMenu.
        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                DriverStatus driverStatus = ((BaseEntity<DriverStatus>) args[0]).getData();
                if (!driverStatus.carInfo || !driverStatus.idCard || !driverStatus.driverLicense) {
                    processDriverCertif(driverStatus);
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                // Order type 10 is sent to the settlement check.
                params.put("orderType", 10);
                WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... args) {
                        Map<String, Object> map = (Map<String, Object>) args[0];
                        String str = "orderChannels";
                        List<Channels> channels1 = null;
                        List<Map<String, Object>> payMaps = (List<Map<String, Object>>) map.get(str);
                        // Only the first Map element of "orderChannels" is used. Its "channels"
                        // list is turned into Channels objects by a JSON round trip. If no Map
                        // element exists, no menu is shown.
                        for (Object payMap : payMaps) {
                            if (payMap instanceof Map) {
                                List<Map<String, Object>> channels = (List<Map<String, Object>>) ((Map<String, Object>) payMap).get("channels");
                                String json = GsonUtils.toJson(channels);
                                channels1 = GsonUtils.fromJson(json, new TypeToken<List<Channels>>() {
                                }.getType());
                                break;
                            }
                        }

                        if (channels1 != null) {
                            OrderValid orderValid = new OrderValid();
                            orderValid.setPayChannelsByChannels(channels1);
                            showPayTypeMenu(orderValid);
                        }


                    }
                });
                DriverService.getDriverService().settlementCheck(params, callBackWeakReference.get());
            }

            @Override
            public void onFail(int result, String message, boolean succ) {
                super.onFail(result, message, succ);
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
            }
        });
        DriverService.getDriverService().queryDriverStatus(callBackWeakReference.get());
    }

    /**
     * Only the first missing item is reported, checked in this order: vehicle, licence, ID card,
     * then account approval. Each prompt leads to the page that fixes it.
     */
    private void processDriverCertif(DriverStatus driverStatus) {
        if (!driverStatus.carInfo) {
            cancelOrderConfirmDidog("车辆完善", "您的车辆信息没有完善，不能申请支付运费，由于此订单是开发票订单", "更新", "取消", EditCarActivity.class);
        } else if (!driverStatus.driverLicense) {
            cancelOrderConfirmDidog("驾驶证认证", "您的驾驶证没有上传完整，请上传，此订单为发票订单，必须完善", "更新", "取消", EditLicenseActivity.class);
        } else if (!driverStatus.idCard) {
            cancelOrderConfirmDidog("身份证认证", "您的身份证没有上传完整，请上传，此订单为发票订单，必须完善", "更新", "取消", DriverEditInfoActivity.class);
        } else if (!driverStatus.userAuth) {
            cancelOrderConfirmDidog("用户审核", "您的帐户没有通过平台审核，请联系客户", "更新", null, CheckInformationActivity.class);
        }
    }

    /**
     * 选择了银行卡-----申请运费支付
     */
    private void selectedBankCardWithApplyPayFreight(int cardId) {

        // orderId must be numeric, or parseInt throws. The order is sent as a one-element id
        // array, together with the chosen card and receive channel 3. This local goodsOrderId
        // shadows the field of the same name.
        Map<String, Object> params = new HashMap<>();
        int goodsOrderId = Integer.parseInt(orderId);
        DriverDto driverDto = new DriverDto();
        driverDto.setCardId(cardId);
        driverDto.setReceiveChannel(3);
        params.put("goodsOrderIds", new int[]{goodsOrderId});
        params.put("driverDto", driverDto);
        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity baseEntity = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<Objects>>() {
                }.getType());
                if (!isFinishing()) {
                    if (baseEntity.getResult() == 1) {
                        //申请支付提交成功
                        ToastUtil.show(baseEntity.getMessage());
                    } else {
                        ToastUtil.show("申请结算失败");
                    }
                }
            }

            @Override
            public void onError(Object... args) {
                // args[0] is treated as a Throwable here.
                ToastUtil.show(((Throwable) args[0]).getMessage() != null ? ((Throwable) args[0]).getMessage() : String.valueOf(args[0]));
            }
        });
        UserService.getUserService().applyPayFreight(params, callBackWeakReference.get());
    }

    /**
     * Bound to the layout through the data-binding click listener. Quick repeat taps and taps made
     * before an order has loaded are ignored.
     */
    public void myClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (applyDealsEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_phone:
            case R.id.text_phone1:
                if (!StringUtil.isNullOrEmpty(applyDealsEntity.getGoods().getTel())) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + applyDealsEntity.getGoods().getTel()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    ToastUtil.show("电话号码无效");
                }
                break;
            case R.id.txt_notice_details:
                startActivity(new Intent(this, ExplainDetailsActivity.class));
                break;
            case R.id.text_complaint:
                if (userWarnDialog == null) {
                    userWarnDialog = new UserWarnDialog(this);
                }
                // Revokes the order's complaint after confirmation. On reply, the complaint label
                // is cleared and the order is reloaded.
                userWarnDialog.showWithTwoButtons("温馨提醒", "请确认是否撤销订单投诉！", "确认", "再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userWarnDialog.dismiss();
                        Map<String, Object> map = new HashMap();
                        map.put("orderId", orderId);
                        WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... args) {
                                BaseEntity baseEntity1 = (BaseEntity) args[0];
                                ToastUtil.show(baseEntity1.getMessage());
                                binding.textComplaint.setText("");
                                findData(orderId);
                            }

                            @Override
                            public void onError(Object... args) {
                                super.onError(args);
                            }

                            @Override
                            public void onFail(int result, String message, boolean succ) {
                                super.onFail(result, message, succ);
                            }
                        });
                        GoodsService.getGoodsService().complaintRevoke(map, callBackWeakReference.get());
                    }
                }, (View.OnClickListener) v -> {
                    userWarnDialog.dismiss();
                });
                break;
            case R.id.text_nearby:
                // Position 1 to 4 selects which trip point the dialog shows: nearby, loading
                // start, departure time or unloading end.
                showEmptyDialog(1, 1);
                break;
            case R.id.txt_start_goods_1:
                showEmptyDialog(1, 2);
                break;
            case R.id.txt_leave_time:
                showEmptyDialog(1, 3);
                break;
            case R.id.txt_end_goods_1:
                showEmptyDialog(1, 4);
                break;
            case R.id.text_protocol:
                //协议详情
                Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
                intent.putExtra("pageType", "dealDesc");
                intent.putExtra("title", "协议详情");
                startActivity(intent);
                break;
            case R.id.btn_goods_info_1:
                // The action menu is built from the button map of the loaded order.
                showBankMenu2(applyDealsEntity.getButtonMap());
                break;
            case R.id.txt_goods_info_card_1:
                if (applyDealsEntity == null) {
                    return;
                }
                Intent intent2 = new Intent(this, ContractActivity.class);
                intent2.putExtra("orderId", applyDealsEntity.getId());
                intent2.putExtra("name", applyDealsEntity.getDriver().getName());
                startActivity(intent2);
                break;
            case R.id.car_find_message:
                // Tapping the header toggles only the node list, and only while the process card
                // is shown.
                if (binding.cardProcessNode.getVisibility() == View.VISIBLE) {
                    if (binding.rvProcessNode.getVisibility() == View.VISIBLE) {
                        binding.rvProcessNode.setVisibility(View.GONE);
                    } else {
                        binding.rvProcessNode.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Created once and reused by the complaint revoke prompt.
     */
    private UserWarnDialog userWarnDialog;


    /**
     * Needs goodsInfo, which initLayoutByData sets, so it does nothing before the first load. A
     * new dialog is built on every call.
     */
    private void showEmptyDialog(int operationType, int position) {
        if (goodsInfo == null) {
            return;
        }
        TruckLoadingDialog truckLoadingDialog = new TruckLoadingDialog(this);
        truckLoadingDialog.setTripData(driver, orderId, goodsInfo, goodsInfo.getRoutes(), operationType, position);
        if (!truckLoadingDialog.isShowing()) {
            truckLoadingDialog.show();
        }

    }

    /**
     * Starts the signing chain: the password screen (type 3) returns through launcherSigning,
     * which then opens the signature pad.
     */
    private void signingCreate(String name) {
        Intent intent = new Intent(this, PasswordcheckActivity.class);
        intent.putExtra("title", "验证身份");
        intent.putExtra("title_message", "请先验证支付密码，发布签名");
        intent.putExtra("insurance_number", "CT-" + applyDealsEntity.getContractId());
        intent.putExtra("type", 3);
        launcherSigning.launch(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Face check: success with isOne stores the goods in MMKV under "tempGoods" and opens the
        // payment screen with the goods and order ids.
        if (requestCode == FACECHECK) {
            if (resultCode == FaceDetectExpActivity.WITHDRAWSLCODE) {
                boolean isOne = data.getBooleanExtra("isOne", false);
                if (isOne) {
                    Intent intent = new Intent(this, PayselectItemActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("types", "goods");
                    MMKV.defaultMMKV().encode("tempGoods", goodsInfo);
                    bundle.putInt("goodsId", goodsInfo.getGoodsId());
                    bundle.putInt("goodsOrderId", goodsOrderId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.show("人脸认证失败");
                }
            }
        } else if (requestCode == COMPLAINT) {
            // A confirmed complaint reloads the order.
            if (resultCode == RESULT_OK) {
                findData(orderId);
            }
        }
    }


    /**
     * 打开支付选择菜单--弹窗
     */
    private void showPayTypeMenu(OrderValid orderValid) {
        // The chosen index selects from the same list the dialog shows. The channel string is
        // parsed as an integer and passed to selectPayChannel together with its bind state.
        PayDialog payDialog = new PayDialog(this, 2131887304, orderValid);
        payDialog.setPayChannelListener(index -> {
            payDialog.dismiss();
            List<PayChannels> payChannelsList = orderValid.getPayChannels();
            PayChannels payChannels = payChannelsList.get(index);
            int payChannel = Integer.parseInt(payChannels.getChannel());
            int bindState = payChannels.getBind();
            selectPayChannel(payChannel, bindState);
        });
        payDialog.show();
    }

    /**
     * 打开支付选择菜单--弹窗接口2
     */
    private void showBankMenu2(GoodsOrderButtonMap goodsOrderButtonMap) {
        // PayDialog is reused as a generic action list. Each button-map entry becomes a
        // PayChannels whose channel field holds the button code and whose name is its label. The
        // list follows the map's iteration order.
        OrderValid orderValid = new OrderValid();
        List<PayChannels> payChannelsList = new ArrayList<>();
        Set<Map.Entry<String, GoodsOrderButtonInfo>> entrySet = goodsOrderButtonMap.entrySet();
        for (Map.Entry<String, GoodsOrderButtonInfo> entry : entrySet) {
            String key = entry.getKey();
            GoodsOrderButtonInfo goodsOrderButtonInfo = entry.getValue();
            PayChannels payChannels = new PayChannels(goodsOrderButtonInfo.getCode(), goodsOrderButtonInfo.getName(), 0, -1);
            payChannelsList.add(payChannels);
        }
        orderValid.setPayChannels(payChannelsList);

        PayDialog payDialog = new PayDialog(this, 2131887304, orderValid);
        payDialog.setPayChannelListener(index -> {
            payDialog.dismiss();
            List<PayChannels> payChannelsList1 = orderValid.getPayChannels();
            PayChannels payChannels = payChannelsList1.get(index);
            executeMenuBusiness(payChannels.getChannel());
        });
        payDialog.show();
    }


    //执行菜单业务
    private void executeMenuBusiness(String code) {
        // Dispatches the chosen button code by comparing it against each enum code in turn. code
        // must not be null, and an unmatched code shows a toast asking the user to contact
        // support.
        if (code.equals(GoodsOrderButtonEnum.B_1.getCode())) {
            Intent intent = new Intent(this, PayselectItemActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("types", "goods");
            MMKV.defaultMMKV().encode("tempGoods", goodsInfo);
            bundle.putInt("goodsOrderId", goodsOrderId);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (code.equals(GoodsOrderButtonEnum.B_2.getCode())) {
            // 前往装货：上报出发并显示路线
            showEmptyDialog(1, 1);
            // Both run: the route dialog opens and the departure is reported at the same time.
            truckLoaded();
        } else if (code.equals(GoodsOrderButtonEnum.B_3.getCode())) {
            //完成装货
            changeOrderStatus(orderId, GoodsOrderStatusEnum.st_54.getStatus());
        } else if (code.equals(GoodsOrderButtonEnum.B_4.getCode())) {
            //完成卸货
            changeOrderStatus(orderId, GoodsOrderStatusEnum.st_35.getStatus());
        } else if (code.equals(GoodsOrderButtonEnum.B_5.getCode())) {
            ToastUtil.show("货主版功能");
        } else if (code.equals(GoodsOrderButtonEnum.B_6.getCode())) {
            ToastUtil.show("货主版功能");
        } else if (code.equals(GoodsOrderButtonEnum.B_7.getCode())) {
            //申请取消订单
            cancelBeforeApply();
        } else if (code.equals(GoodsOrderButtonEnum.B_8.getCode())) {
            //撤销申请
            cancelRevoke(applyDealsEntity.getCancelApplyDto());
        } else if (code.equals(GoodsOrderButtonEnum.B_9.getCode())) {
            ToastUtil.show("暂不支持");
        } else if (code.equals(GoodsOrderButtonEnum.B_10.getCode())) {
            cancelApplyProcess(applyDealsEntity.getCancelApplyDto());
        } else if (code.equals(GoodsOrderButtonEnum.B_11.getCode())) {
            ToastUtil.show("货主退信息费");
        } else if (code.equals(GoodsOrderButtonEnum.B_12.getCode())) {
            //投诉订单
            complaint();
        } else if (code.equals(GoodsOrderButtonEnum.B_13.getCode())) {
            applyPayFreight();
        } else if (code.equals(GoodsOrderButtonEnum.B_18.getCode())) {
            //合同文件查看
            if (applyDealsEntity.getContractFile().get(GoodsOrderButtonEnum.B_18.getCode()) != null) {
                String url = applyDealsEntity.getContractFile().get(GoodsOrderButtonEnum.B_18.getCode()).getUrl();
                Intent intent = new Intent(this, ElectronicInsuranceActivity.class);
                intent.putExtra("title", "合同");
                intent.putExtra("insurance_number", "CT-" + applyDealsEntity.getContractId());
                intent.putExtra("pdf_url", url);
                startActivity(intent);
            } else {
                Snackbar.make(binding.txtContractFile1, "文件不存在", Snackbar.LENGTH_SHORT).show();
            }
        } else if (code.equals(GoodsOrderButtonEnum.B_19.getCode())) {
            //合同签名
            bizName = GoodsOrderButtonEnum.B_19.getName();
            signingCreate(bizName);
        } else if (code.equals(GoodsOrderButtonEnum.B_24.getCode())) {
            //查看担保合同
            bizName = GoodsOrderButtonEnum.B_24.getName();
            viewCreateGuarenteeContract(bizName);
        } else if (code.equals(GoodsOrderButtonEnum.B_25.getCode())) {
            //查看签章合同
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            this.viewAndContract(GoodsOrderButtonEnum.B_25.getName());
        } else {
            ToastUtil.show("没有对应订单状态，请联系客服人员处理");
        }
    }

    private void paySelected(int selected) {
        // Only channel 3 (bank card) does anything here. An empty card list leads to the card
        // setup page; otherwise the cards become the choices in showBankMenu.
        if (selected == 3) {
            WeakReference<HttpCallBack> callBackWeakReference = new WeakReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    List bankCardList = (List) args[0];
                    if (bankCardList.size() <= 0) {
                        cancelOrderConfirmDidog("银行卡上传", "接收运费需要银行卡，请完善银行卡设置", "更新", "取消", MybankcardActivity.class);
                    } else {
                        OrderValid orderValid1 = new OrderValid();
                        orderValid1.setPayChannelsByBank(bankCardList);
                        showBankMenu(orderValid1);
                    }

                }
            });
            UserService.getUserService().findBankCardByUid(callBackWeakReference.get());
        }
    }

    /**
     * 选择支付方式
     */
    private void selectPayChannel(int payChannel, int bind) {
        // The channel codes match the toast texts: 3 bank card, 2 Alipay, 1 WeChat, 6 digital RMB.
        // Bind 1 means not yet bound, and bind 2 means bound. Any other bind value does nothing.
        // For example, channel 3 with bind 2 leads to the bank card list.
        if (payChannel == 3) {
            if (bind == 1) {
                ToastUtil.show("请到:我的》界面选择绑定银行卡，才能选择用银行卡接收运费");
                startActivity(new Intent(this, MybankcardActivity.class));
            } else if (bind == 2) {
                paySelected(3);
            }
        } else if (payChannel == 2) {
            if (bind == 1) {
                ToastUtil.show("请到:我的》界面选择绑定支付宝，才能选择用支付宝接收运费");
            } else if (bind == 2) {
                paySelected(2);
            }
        } else if (payChannel == 1) {
            if (bind == 1) {
                ToastUtil.show("请到:我的》界面选择绑定微信，才能选择用微信接收运费");
            } else if (bind == 2) {
                paySelected(1);
            }
        } else if (payChannel == 6) {
            if (bind == 1) {
                ToastUtil.show("请到:我的》界面选择绑定数字人民币，才能选择用数字人民币接收运费");
            } else if (bind == 2) {
                paySelected(6);
            }
        } else {
            ToastUtil.show("运费接收方式渠道类型不存在，请绑定一种方式");
        }
    }

    /**
     * In this menu the channel field holds the card id, which is parsed and submitted for
     * settlement only while isApplyPay is true. Otherwise choosing a card only closes the dialog.
     */
    private void showBankMenu(OrderValid orderValid) {
        PayDialog bankDialog = new PayDialog(this, 2131887304, orderValid);
        bankDialog.setPayChannelListener(index -> {
            bankDialog.dismiss();
            List<PayChannels> payChannels = orderValid.getPayChannels();
            PayChannels payChannels1 = payChannels.get(index);
            if (isApplyPay) {
                int channel = Integer.parseInt(payChannels1.getChannel());
                selectedBankCardWithApplyPayFreight(channel);
            }
        });
        bankDialog.show();
    }

    /**
     * Set by the B_19 and B_24 actions just before use.
     */
    private String bizName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDealmessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("订单详情");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);  // 显示返回键
        }

        // util and user must be ready before any cancellation request, because those requests
        // build their URLs from them.
        util = new MyHttpUtil();

        user = UserService.getUserService().getSavedUser();
        // The static reference now points at this instance, so finishActivity closes it.
        sActivityRef = new WeakReference<>(this);
        orderId = getIntent().getStringExtra("orderId");
        getIntent().getStringExtra("pay");
        //根据订单id查询订单
        findData(orderId);
        //初始化人脸模型
        initFace();

        // The adapter is attached here and later fed by initLayoutByData.
        binding.rvProcessNode.setAdapter(mProcessNodeAdapter = new ProcessNodeAdapter(this));
        binding.rvProcessNode.setLayoutManager(new LinearLayoutManager(this));
        binding.setClickListener(this::myClick);
    }

    private ProcessNodeAdapter mProcessNodeAdapter;
    private MaterialDialog materialDialog;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(2131558407, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_complaint) {
            complaint();
        } else if (id == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled; only complaint and Up have actions.
        return true;
    }

    @Override
    public void onDestroy() {
        if (materialDialog != null){
            materialDialog.dismiss();
        }
        // binding is null after this, so any callback that arrives later must not touch views.
        BaiduLoc.cancelCountDownTimer();
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only the stored intent is replaced; orderId is read once in onCreate, so a new
            // intent does not reload another order.
            setIntent(intent);
        }
    }

    public static void finishActivity() {
        // Finishes the instance last stored by onCreate, if it is still reachable.
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    /**
     * 显示或关闭定位等待框
     */
    private void onShow(boolean b){
        // true shows an indeterminate progress dialog and stores it in materialDialog; false
        // dismisses the stored dialog, if any.
        if (b){
             materialDialog = new MaterialDialog.Builder(this)
                    .title("请稍后")
                    .content("定位中，请稍后,如长时间未响应，可点击屏幕取消")
                    .progress(true, 0).show();
        }else {
            if (materialDialog != null){
                materialDialog.dismiss();
            }
        }
    }

}
