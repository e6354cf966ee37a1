/*
 * Shows the details of a goods listing that has been assigned to the driver, and lets the driver
 * accept or refuse that assignment. onCreate reads goods_id and assignId from the launching Intent
 * and sets up the toolbar. It then calls initData, whose success callback fills every view and
 * stores the entity in goods. Click handling later reads that stored goods for the chat and route
 * actions. Accept and refuse send only assignId to GoodsService, each behind a confirmation
 * dialog. Until the detail request succeeds, goods stays null, so the chat and route clicks do
 * nothing.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.mimc.ui.ConversationActivity;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.GeoDistanceUtil;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.MultipleMapNavigator;

import java.lang.ref.WeakReference;
import java.util.List;

public class AssginOrderSearchActivity extends RetriveBaseactivity {

    @BindView(R.id.line_call)
    RelativeLayout line_call;
    @BindView(R.id.iv_conversation)
    ImageView iv_conversation;
    @BindView(R.id.txt_goods_name)
    TextView txt_goods_name;
    @BindView(R.id.txt_release_time)
    TextView txt_release_time;

    @BindView(R.id.tvWarn)
    TextView tvWarn;
//公司名称
@BindView(R.id.txt_company_name)
TextView txt_company_name;
//    货主名称
@BindView(R.id.txt_contact_name)
TextView txt_contact_name;
//    货主头像
@BindView(R.id.hearImg)
ImageView hearImg;
//交易金额
@BindView(R.id.price)
TextView price;
//    距离
@BindView(R.id.txt_distance)
TextView txt_distance;
    @BindView(R.id.txt_memo_out)
    TextView txt_memo_out;
    //    重量与体积
    @BindView(R.id.txt_weight_volume)
    TextView txt_weight_volume;
    //    车型
    @BindView(R.id.txt_car_type)
    TextView txt_car_type;
    //    车身类型
    @BindView(R.id.txt_goods_type)
    TextView txt_goods_type;
    //    车长
    @BindView(R.id.txt_car_long)
    TextView txt_car_long;

//    发车时间
@BindView(R.id.txt_loading_date)
TextView txt_loading_date;
    //    装卸货方式
    @BindView(R.id.txt_load_unload)
    TextView txt_load_unload;
//    装货点
@BindView(R.id.provinces_start)
TextView provinces_start;
    //    装货点详细地址
    @BindView(R.id.address_start)
    TextView address_start;
    //    卸货点
    @BindView(R.id.provinces_end)
    TextView provinces_end;
    //    卸货点详细地址
    @BindView(R.id.address_end)
    TextView address_end;
//    经停点
    //分拆装货点
//    经停点1
@BindView(R.id.provinces_start_pathway)
TextView provinces_start_pathway;
    //    分拆装货点详细地址
    @BindView(R.id.address_start_pathway)
    TextView address_start_pathway;
    /**
     * Row for the second loading point. It is shown only when the route's start list holds two or
     * more entries.
     */
    @BindView(R.id.ll_start_pathway)
    LinearLayout ll_start_pathway;
    //    分拆卸货点
//    经停点2
    @BindView(R.id.provinces_end_pathway)
    TextView provinces_end_pathway;
    //    分拆卸货点详细地址
    @BindView(R.id.address_end_pathway)
    TextView address_end_pathway;
    /**
     * Row for the second unloading point. It is set visible when the end list has two or more
     * entries, and the single-entry branch leaves it as the layout defines it.
     */
    @BindView(R.id.ll_end_pathway)
    LinearLayout ll_end_pathway;

//    与我的距离
@BindView(R.id.txt_start_distance)
TextView txt_start_distance;
    /**
     * Shown only when a saved user address exists and both its latitude and longitude parse to
     * values above zero.
     */
    @BindView(R.id.ll_start_distance)
    LinearLayout ll_start_distance;

    //我的路线
    @BindView(R.id.mbRoute)
    TextView mbRoute;
    /**
     * Handle returned by ButterKnife.bind. onDestroy unbinds it once and then nulls it.
     */
    private Unbinder unbinder;
    //信息费
    @BindView(R.id.text_info_money)
    TextView text_info_money;
    /**
     * Issues the detail, refuse and agree requests. Each call gets its own HttpCallBack.
     */
    private GoodsService goodsService;
    /**
     * Supplies the saved device address, used for distance and navigation, and the image server
     * prefix used for avatar URLs.
     */
    private UserService userService;

    /**
     * Created lazily by whichever of refuse or accept is clicked first. The same instance is then
     * shown with that branch's texts and listeners.
     */
    private UserWarnDialog userWarnDialog;

    /**
     * Read from the "assignId" Intent extra, defaulting to 0, and passed unchanged to both the
     * refuse and agree requests.
     */
    private int assignId;//指派Id
    /**
     * Stays null until the detail request succeeds. The chat and route clicks check it before
     * reading it.
     */
    private GoodsDetailListEntity.DataEntity goods;
    /**
     * Read from the "goods_id" Intent extra, defaulting to 0. It is used only for the detail
     * request.
     */
    private int goods_id;

    /**
     * Order matters here: the layout must be set before binding, and binding and service creation
     * must both happen before initData, because the request callback writes to bound views through
     * goodsService and userService.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_assgin_order_search);
        unbinder = ButterKnife.bind(this);
        goodsService = new GoodsService();
        userService = new UserService();
        // A missing extra yields 0, and the detail request is still sent with that id.
        goods_id = getIntent().getIntExtra("goods_id", 0);
        assignId = getIntent().getIntExtra("assignId", 0);
        inittooler();
        initData();
    }

    /**
     * Requests the goods detail and, on success, maps the entity onto every view. Errors and
     * failures are passed straight to the base HttpCallBack handling, so the views keep their
     * layout defaults.
     */
    private void initData() {
        goodsService.getGoodsDetail(goods_id, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
            }

            @Override
            public void onSuccess(Object... objects) {
                // A null or empty result leaves the screen untouched and goods still null.
                if (objects != null && objects.length > 0) {
                    goods = (GoodsDetailListEntity.DataEntity) objects[0];
                    if (null != goods) {
                        // Only the exact value 1 hides the warning; any other value, including 0,
                        // shows it.
                        if (goods.getIsTrueLocation() == 1) {//已真实定位
                            tvWarn.setVisibility(View.GONE);
                        } else {
                            tvWarn.setVisibility(View.VISIBLE);
                        }
                        // Element 0 of both lists is read below without a size check, so the
                        // response must contain at least one start and one end entry.
                        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startEntityList = goods.getRoutes().getStart();
                        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endEntityList = goods.getRoutes().getEnd();
//                        装货地
                        if (startEntityList.size() > 1) {
                            ll_start_pathway.setVisibility(View.VISIBLE);
                            provinces_start_pathway.setText(goods.getStartIntro(1));
                            if (!StringUtil.isNullOrEmpty(startEntityList.get(1).getAddress())) {
                                address_start_pathway.setVisibility(View.VISIBLE);
                                address_start_pathway.setText(startEntityList.get(1).getAddress());
                            } else {
                                address_start_pathway.setVisibility(View.GONE);
                            }
                        } else {
                            ll_start_pathway.setVisibility(View.GONE);
                        }
//                        装货点
                        provinces_start.setText(goods.getStartIntro(0));
                        // An empty or null detailed address hides the line, so only the province
                        // text from getStartIntro(0) remains.
                        if (!StringUtil.isNullOrEmpty(startEntityList.get(0).getAddress())) {
                            address_start.setVisibility(View.VISIBLE);
                            address_start.setText(startEntityList.get(0).getAddress());
                        } else {
                            address_start.setVisibility(View.GONE);
                        }
//                        增加与我的距离
                        //我的位置
                        if (null!=userService.getAddress()){
                            Address address =userService.getAddress();
                            // The saved coordinates are strings parsed with Double.parseDouble,
                            // which throws NumberFormatException on non-numeric text. A value of
                            // zero or below in either coordinate hides the distance row.
                            if (Double.parseDouble(address.getLatitude())> 0 && Double.parseDouble(address.getLongitude())> 0){
                                // The arguments run as the user's latitude and longitude, then the
                                // first loading point's. The double result is printed through %s,
                                // so its full toString form appears, for example 12.3456 becomes
                                // "12.3456Km".
                                double distance =GeoDistanceUtil.distance(Double.parseDouble(address.getLatitude()),Double.parseDouble(address.getLongitude()),startEntityList.get(0).getLatitude(),startEntityList.get(0).getLongitude());
                                ll_start_distance.setVisibility(View.VISIBLE);
                                txt_start_distance.setText(String.format("%sKm", distance));
                            }else {
                                ll_start_distance.setVisibility(View.GONE);
                            }
                        }else {
                            ll_start_distance.setVisibility(View.GONE);
                        }

//                        卸货地
                        if (endEntityList.size() > 1) {
                            ll_end_pathway.setVisibility(View.VISIBLE);
                            provinces_end_pathway.setVisibility(View.VISIBLE);
                            provinces_end_pathway.setText(goods.getEndIntro(1));

                            if (!StringUtil.isNullOrEmpty(endEntityList.get(1).getAddress())) {
                                address_end_pathway.setVisibility(View.VISIBLE);
                                address_end_pathway.setText(endEntityList.get(1).getAddress());
                            } else {
                                address_end_pathway.setVisibility(View.GONE);
                            }
//                            卸货地
                            provinces_end.setText(goods.getEndIntro(0));

                            if (!StringUtil.isNullOrEmpty(endEntityList.get(0).getAddress())) {
                                address_end.setVisibility(View.VISIBLE);
                                address_end.setText(endEntityList.get(0).getAddress());
                            } else {
                                address_end.setVisibility(View.GONE);
                            }
                        } else {
                            provinces_end_pathway.setVisibility(View.GONE);
//                            卸货地
                            provinces_end.setText(goods.getEndIntro(0));

                            if (!StringUtil.isNullOrEmpty(endEntityList.get(0).getAddress())) {
                                address_end.setVisibility(View.VISIBLE);
                                address_end.setText(endEntityList.get(0).getAddress());
                            } else {
                                address_end.setVisibility(View.GONE);
                            }
                        }

                        // 路程
                        txt_distance.setText(String.format("%s公里", goods.getDistance()));

                        //        发布时间
                        txt_release_time.setText(StringUtil.formatTime(goods.getIssueDate()));

                        // Only values longer than 10 characters are used, and characters 5 to 9
                        // are taken. For a value shaped "yyyy-MM-dd hh:mm" that yields "MM-dd",
                        // followed by the period title. Shorter values leave the layout text
                        // unchanged.
                        if (goods.getLoading_date().length() > 10) {
                            //        发车时间
                            txt_loading_date.setText(String.format("%s %s",
                                    goods.getLoading_date().substring(5, 10), goods.getLoading_period_title()));
                        }
                        //        交易信息
                        if (goods.getMoney() > 0) {
                            // A positive amount is shown followed directly by the unit title. Zero
                            // or a negative amount shows "-".
                            price.setText(String.format("%s%s", goods.getMoney(), goods.getPriceUnitTitle()));
                        } else {
                            price.setText("-");
                        }
                        //        车型
                        txt_car_type.setText(goods.getConveyTitle());
                        //        车身类型
                        if (null != goods.getBodyTypeName() && !StringUtil.isNullOrEmpty(goods.getBodyTypeName())) {
                            // Hidden when the body type name is null or empty, rather than showing
                            // blank text.
                            txt_goods_type.setVisibility(View.VISIBLE);
                            txt_goods_type.setText(goods.getBodyTypeName());
                        } else {
                            txt_goods_type.setVisibility(View.GONE);
                        }

                        //        货物名称
                        if (null != goods.getGoodsTypeName() && !StringUtil.isNullOrEmpty(goods.getGoodsTypeName())) {
                            txt_goods_name.setText(goods.getGoodsTypeName());
                        } else {
                            txt_goods_name.setText("暂无");
                        }
                        //        备注
                        if (StringUtil.isNullOrEmpty(goods.getMemoOut())) {
                            txt_memo_out.setText("-");
                        } else {
                            txt_memo_out.setText(goods.getMemoOut());
                        }
                        // 装卸货方式
                        String loadUnload = "";
                        // Dock and payment titles each get a trailing comma, but the other-memo
                        // title does not. For example, dock "A" and payment "B" with no memo gives
                        // "A,B,", while all three empty gives "-".
                        if (!StringUtil.isNullOrEmpty(goods.getDock_type_title()))
                            loadUnload += goods.getDock_type_title() + ",";
                        if (!StringUtil.isNullOrEmpty(goods.getPay_handle_title()))
                            loadUnload += goods.getPay_handle_title() + ",";
                        if (!StringUtil.isNullOrEmpty(goods.getOther_memo_title()))
                            loadUnload += goods.getOther_memo_title();
                        if (!StringUtil.isNullOrEmpty(loadUnload)) {
                            txt_load_unload.setText(loadUnload);
                        } else {
                            txt_load_unload.setText("-");
                        }


                        //        重量
                        String weightVolume = "";

                        // Each side is added only when it is above zero. Start 5 with end 10 gives
                        // "5 - 10吨 ", start 5 with end 0 gives "5吨 ", and start 0 with end 8 gives
                        // "8吨 ". The numbers print in their type's string form.
                        if (goods.getStart_weight() > 0) {
                            weightVolume += goods.getStart_weight();
                            if (goods.getEnd_weight() > 0) {
                                weightVolume += " - " + goods.getEnd_weight() + "吨 ";
                            } else {
                                weightVolume += "吨 ";
                            }
                        } else if (goods.getEnd_weight() > 0) {
                            weightVolume += goods.getEnd_weight() + "吨 ";
                        }
//                        体积
                        if (goods.getStart_volume() > 0) {
                            weightVolume += goods.getStart_volume();
                            if (goods.getEnd_volume() > 0) {
                                weightVolume += " - " + goods.getEnd_volume() + "方";
                            } else {
                                weightVolume += "方";
                            }
                        } else if (goods.getEnd_volume() > 0) {
                            weightVolume += goods.getEnd_volume() + "方";
                        }
                        txt_weight_volume.setText(weightVolume);
                        //        车长
                        txt_car_long.setText(StringUtil.formatCarLength(goods.getCarLongValue()));
                        //信息费
                        text_info_money.setText(goods.getInfoMoneyEstimate() + "元");
                        // With a user object present, the company and contact names come from it.
                        // Without one, getCompanyId and getContact fill the same fields.
                        GoodsDetailListEntity.DataEntity.UserVoEntity user = goods.getUserVo();
                        if (null != user) {
                            txt_company_name.setText(user.getCompanyName());
                            txt_contact_name.setText(user.getCname());
                            // Only an exact empty string falls back to the listing's contact
                            // image. Any other value is appended to the image server prefix.
                            if (!"".equals(user.getPersonImage())) {
                                loadImg(hearImg, userService.getImgServer() + user.getPersonImage());
                            } else {
                                loadImg(hearImg, userService.getImgServer() + goods.getContactImg());
                            }
                        } else {
                            txt_company_name.setText(goods.getCompanyId());
                            txt_contact_name.setText(goods.getContact());
                            loadImg(hearImg, userService.getImgServer() + goods.getContactImg());
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg, boolean isShowTosat) {
                super.onFail(code, msg, isShowTosat);
            }
        }).get());
    }

    /**
     * The title must be set before setSupportActionBar. Enabling home-as-up adds the back arrow,
     * which onOptionsItemSelected turns into finish.
     */
    private void inittooler() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("订单操作");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Loads the URL with Glide into the given view, showing the default user drawable while
     * loading. The view tag is cleared first, because Glide keeps its own request on the view tag.
     */
    public void loadImg(ImageView imgView, String url) {
        // 加载照片时设置默认占位图
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_user_default);

        imgView.setTag(null);
        Glide.with(this)
                .load(url)
                .apply(options)
                .into(imgView);
    }

    /**
     * Unbinding before super.onDestroy releases the view references. Nulling the field makes a
     * repeated call skip the unbind.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true for every menu item. Only the home arrow has any effect, and it closes the
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * A fast-click check drops rapid repeat taps before the switch runs. The call row case does
     * nothing.
     */
    @OnClick({R.id.line_call, R.id.iv_conversation, R.id.mbRoute, R.id.tvWarn, R.id.tvAgree})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.line_call:
                break;
            // Chat needs both the loaded goods and its user. The uid is turned into a String by
            // concatenation before being placed in the Intent.
            case R.id.iv_conversation://单聊页面
                if (null == goods || null == goods.getUserVo()) {
                    break;
                }
                Intent activity = new Intent(this, ConversationActivity.class);
                activity.putExtra("uid", "" + goods.getUserVo().getUid());
                activity.putExtra("uName", goods.getUserVo().getCname());
                startActivity(activity);
                break;
            // The first dialog listener sends the refusal and the second only dismisses. On
            // success, the server message from BaseEntity is shown and the screen closes. The
            // callback here is passed directly, without the WeakReference wrapper used by the
            // other requests.
            case R.id.tvWarn://拒绝指派
                if (null == userWarnDialog) {
                    userWarnDialog = new UserWarnDialog(AssginOrderSearchActivity.this);
                }
                userWarnDialog.showWithTwoButtons("温馨提醒", "是否确认拒绝此货源指派？", "拒绝", "再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userWarnDialog.dismiss();
                        goodsService.goodsAssignRefuse(assignId, new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... objects) {
                                // objects[0] is assumed to be a BaseEntity. Its message is shown
                                // as returned.
                                ToastUtil.show(((BaseEntity) objects[0]).getMessage());
                                finish();
                            }

                            @Override
                            public void onError(Object... objects) {
                                super.onError(objects);
                            }

                            @Override
                            public void onFail(int code, String msg, boolean isShowTosat) {
                                super.onFail(code, msg, isShowTosat);
                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userWarnDialog.dismiss();
                    }
                });
                break;
            // Same dialog flow as refuse, but confirming sends goodsAssignAgree. The screen closes
            // after any successful response, whatever its data.
            case R.id.tvAgree://接单
                if (null == userWarnDialog) {
                    userWarnDialog = new UserWarnDialog(AssginOrderSearchActivity.this);
                }
                userWarnDialog.showWithTwoButtons("温馨提醒", "是否确认同意此货源指派？", "同意", "再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userWarnDialog.dismiss();
                        goodsService.goodsAssignAgree(assignId, new WeakReference<>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... objects) {
                                BaseEntity baseEntity = (BaseEntity) objects[0];
                                ToastUtil.show(baseEntity.getMessage());
                                // The data is the new order id as a JSON number. A value above
                                // zero is forwarded as the "orderId" String to
                                // DealmessageActivity. Zero or less only closes the screen.
                                int status = ((Number) baseEntity.getData()).intValue();
                                if (status > 0) {
                                    Intent intent = new Intent(AssginOrderSearchActivity.this, DealmessageActivity.class);
                                    intent.putExtra("orderId", status + "");
                                    startActivity(intent);
                                }
                                finish();
                            }

                            @Override
                            public void onError(Object... objects) {
                                super.onError(objects);
                            }

                            @Override
                            public void onFail(int code, String msg, boolean isShowTosat) {
                                super.onFail(code, msg, isShowTosat);
                            }
                        }).get());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userWarnDialog.dismiss();
                    }
                });
                break;
            // Shares its branch with rl_pathway. It returns early until goods is loaded, then
            // collects up to two loading and two unloading points for MultipleMapNavigator.
            case R.id.mbRoute:
            case R.id.rl_pathway:
                if (null == goods) return;
                Address ourAddress = userService.getAddress();
                List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startEntityList = goods.getRoutes().getStart();
                List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endEntityList = goods.getRoutes().getEnd();
//                装货点(分拆)
                String loadingPointName1 = "";
                String loadingPointAddress1 = "";
                LatLng loadingPointlatLng1 = null;
                // When there is no second start entry, the second loading point is passed as a
                // null LatLng with empty name and address strings.
                if (startEntityList.size() > 1) {
                    loadingPointlatLng1 = new LatLng(startEntityList.get(1).getLatitude(), startEntityList.get(1).getLongitude());
                    // The name joins province, city and county with spaces. An empty county leaves
                    // a trailing space, so province P and city C give "P C ".
                    loadingPointName1 = startEntityList.get(1).getProvinceName() + " " + startEntityList.get(1).getCityName() + " " + (!StringUtil.isNullOrEmpty(startEntityList.get(1).getCountyName()) ? startEntityList.get(1).getCountyName() : "");
                    loadingPointAddress1 = !StringUtil.isNullOrEmpty(startEntityList.get(1).getAddress()) ? startEntityList.get(1).getAddress() : "";
                }
                LatLng loadingPointlatLng0 = new LatLng(startEntityList.get(0).getLatitude(), startEntityList.get(0).getLongitude());
//                装货点
                String loadingPointName0 = startEntityList.get(0).getProvinceName() + " " + startEntityList.get(0).getCityName() + " " + (!StringUtil.isNullOrEmpty(startEntityList.get(0).getCountyName()) ? startEntityList.get(0).getCountyName() : "");
                String loadingPointAddress0 = !StringUtil.isNullOrEmpty(startEntityList.get(0).getAddress()) ? startEntityList.get(0).getAddress() : "";
//                卸货点(分拆)
                String unloadingPointName1 = "";
                String unloadingPointAddress1 = "";
                LatLng unloadingPointlatLng1 = null;
                // Mirrors the start side: a single end entry leaves the second unloading point
                // null with empty strings.
                if (endEntityList.size() > 1) {
                    unloadingPointlatLng1 = new LatLng(endEntityList.get(1).getLatitude(), endEntityList.get(1).getLongitude());
                    unloadingPointName1 = endEntityList.get(1).getProvinceName() + " " + endEntityList.get(1).getCityName() + " " + (!StringUtil.isNullOrEmpty(endEntityList.get(1).getCountyName()) ? endEntityList.get(1).getCountyName() : "");
                    unloadingPointAddress1 = !StringUtil.isNullOrEmpty(endEntityList.get(1).getAddress()) ? endEntityList.get(1).getAddress() : "";
                }
//                卸货点
                LatLng unloadingPointlatLng0 = new LatLng(endEntityList.get(0).getLatitude(), endEntityList.get(0).getLongitude());
                String unloadingPointName0 = endEntityList.get(0).getProvinceName() + " " + endEntityList.get(0).getCityName() + " " + (!StringUtil.isNullOrEmpty(endEntityList.get(0).getCountyName()) ? endEntityList.get(0).getCountyName() : "");
                String unloadingPointAddress0 = !StringUtil.isNullOrEmpty(endEntityList.get(0).getAddress()) ? endEntityList.get(0).getAddress() : "";
                // The argument order is loading point at index 0, loading point at index 1,
                // unloading point at index 1, then unloading point at index 0, each as LatLng,
                // label, name and address. These are followed by the driver's position and the
                // remaining fixed arguments.
                MultipleMapNavigator.seeDriverWithGoods(
                        this,
//                        装货点
                        loadingPointlatLng0,
                        "装货点1",
                        loadingPointName0,
                        loadingPointAddress0,
//                        分拆点
                        loadingPointlatLng1,
                        "装货点2",
                        loadingPointName1,
                        loadingPointAddress1,
//                        分拆点1
                        unloadingPointlatLng1,
//                        分拆点1名称
                        "卸货点2",
//                        分拆点地址
                        unloadingPointName1,
//                        分拆点详细地址
                        unloadingPointAddress1,
//                        卸货点
                        unloadingPointlatLng0,
                        "卸货点1",
                        unloadingPointName0,
                        unloadingPointAddress0,
//                        我的位置
                        (ourAddress != null) ? new LatLng(Double.valueOf(ourAddress.getLatitude()), Double.valueOf(ourAddress.getLongitude())) : null,
                        null,
                        true,
                        true);

                break;
        }
    }
}
