/*
 * Shows one freight listing, looked up by its listing number, and lets a driver act on it. The
 * driver can call or chat with the shipper, apply for or pay for the deal, navigate to the loading
 * point, see the route on a map, share the listing or file a complaint. onCreate reads the
 * "p_goodsNo" extra, builds the detail URL and calls getData. The success callback of getData
 * stores the listing in goodsDataEntity and the permission code in result_right, then fills every
 * bound view. Almost every click and menu action reads goodsDataEntity, so these do nothing until
 * that request has succeeded. The share menu, its items and the share dialogs are held through
 * WeakReferences and rebuilt lazily, and payment results come back through onActivityResult under
 * request code PAY.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import span.ColorSpan;

import com.alibaba.fastjson2.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.ApplyDialog;
import com.car.portalDriver.dialog.CallDialog;
import com.car.portalDriver.dialog.ShareMultiCircleDialog;
import com.car.portalDriver.dialog.ShareSingleDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverStatus;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.MessageEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.db.FootPrintDb;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.mimc.ui.ConversationActivity;
import com.car.portalDriver.service.DealsService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.MessageService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.FaceUtil;
import com.car.portalDriver.util.GeoDistanceUtil;
import com.car.portalDriver.util.MultipleMapNavigator;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.wxapi.WXShare;
import com.google.android.material.button.MaterialButton;
import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemClickListener;
import com.braralia.ibpm.MenuItemEntity;
import com.beltatix.baidumap.MapLauncher;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

//通过货源编号查货
public class GoodsInfoByNoActivity extends NewBaseActivity {
    /**
     * Parameter names for the deal application posted in showApplyPopupWindow. The values sent are
     * both listing ids, the current user's uid (or "") and a state of "0".
     */
    public static final String UID_FROM = "uidFrom";
    public static final String GOODS_ID = "goodsId";
    public static final String STATE = "state";
    public static final String P_GOODS_ID = "p_goodsId";
    /**
     * Tag under which the share bottom sheet is added to the support fragment manager when
     * btn_share is clicked.
     */
    public static final String BOTTOM_MENU_FRAGMENT = "BottomMenuFragment";
    /**
     * MENU_BUILDER is compared, ignoring case, with the simple class name of the opened menu.
     * SET_OPTIONAL_ICONS_VISIBLE is the method then looked up and invoked by reflection in
     * onMenuOpened.
     */
    public static final String MENU_BUILDER = "MenuBuilder";
    public static final String SET_OPTIONAL_ICONS_VISIBLE = "setOptionalIconsVisible";
    private static final String TAG = "GoodsInfoActivity";

    @BindView(R.id.txt_car_type)
    TextView txt_car_type;
    @BindView(R.id.txt_car_long)
    TextView txt_car_long;
    @BindView(R.id.txt_weight_volume)
    TextView txt_weight_volume;
    @BindView(R.id.txt_company_name)
    TextView txt_company_name;
    @BindView(R.id.txt_contact_name)
    TextView txt_contact_name;
    @BindView(R.id.callme)
    ImageView callme;
    /**
     * Holds the listing number from the response. The copy icon reads this view's text rather than
     * goodsDataEntity, so copying before the load finishes copies the layout's text.
     */
    @BindView(R.id.tv_goods_no)
    TextView tv_goods_no;
    @BindView(R.id.providers_start)
    TextView provinces_start;
    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.providers_end)
    TextView provinces_end;
    @BindView(R.id.address_end)
    TextView address_end;
    /**
     * The four pathway views show the second start or end point. getData fills them only when the
     * route list for that side has more than one entry.
     */
    @BindView(R.id.providers_start_pathway)
    TextView provinces_start_pathway;
    @BindView(R.id.address_start_pathway)
    TextView address_start_pathway;
    @BindView(R.id.providers_end_pathway)
    TextView provinces_end_pathway;
    @BindView(R.id.address_end_pathway)
    TextView address_end_pathway;
    @BindView(R.id.hearImg)
    ImageView hearImg;
    /**
     * 发布时间
     */
    @BindView(R.id.txt_release_time)
    TextView txt_release_time;
    @BindView(R.id.txt_memo_out)
    TextView txt_memo_out;
    @BindView(R.id.txt_loading_date)
    TextView txt_loading_date;
    /**
     * txt_distance shows the trip distance sent by the server. txt_start_distance is computed on
     * the device from the driver's saved location to the first loading point.
     */
    @BindView(R.id.txt_distance)
    TextView txt_distance;
    @BindView(R.id.txt_start_distance)
    TextView txt_start_distance;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.txt_goods_name)
    TextView txt_goods_name;
    @BindView(R.id.text_info_money)
    TextView text_info_money;
    @BindView(R.id.txt_goods_type)
    TextView txt_goods_type;
    @BindView(R.id.btn_share)
    MaterialButton btn_share;
    @BindView(R.id.btn_navigation)
    Button btn_navigation;
    /**
     * Visible unless the listing reports isTrueLocation == 1.
     */
    @BindView(R.id.tvWarn)
    TextView tvWarn;
    /**
     * Shown together with disabling btn_business when the listing's flag is 2. No shown path hides
     * it again or re-enables the button.
     */
    @BindView(R.id.img_already_void)
    ImageView img_already_void;
    @BindView(R.id.ll_start_pathway)
    LinearLayout ll_start_pathway;
    @BindView(R.id.ll_end_pathway)
    LinearLayout ll_end_pathway;
    @BindView(R.id.ll_start_distance)
    LinearLayout ll_start_distance;
    @BindView(R.id.btn_pay_goods)
    MaterialButton btn_pay_goods;
    /**
     * Set only when getInfoRefundMoney() is positive, using that value divided by 100. Otherwise
     * it keeps its layout text.
     */
    @BindView(R.id.text_info_refund_money)
    TextView text_info_refund_money;
    @BindView(R.id.btn_business)
    MaterialButton btn_business;
    @BindView(R.id.iv_copy_text)
    ImageView iv_copy_text;
    @BindView(R.id.iv_conversation)
    ImageView iv_conversation;
    @BindView(R.id.mbRoute)
    TextView mbRoute;

    /**
     * nbConnect and txt_html_url share one case in onViewClicked and open the same policy page.
     */
    @BindView(R.id.nbConnect)
    MaterialButton nbConnect;
    @BindView(R.id.txt_html_url)
    TextView txt_html_url;
    /**
     * 装卸货
     */
    @BindView(R.id.txt_load_unload)
    TextView txt_load_unload;
    /**
     * 谈价
     */
    @BindView(R.id.line_call)
    RelativeLayout line_call;

    // 联系电话和联系人
    private String phoneNumber = "";
    private String contact_name = "";
    // 不能查看联系方式时的提示语言
    private String telMsg = "";

    /**
     * Rebuilt on every getData call and then holds only the listing number to look up.
     */
    private Map<String, Object> params;
    /**
     * Turns string-resource ids into request URLs. It is used for the detail endpoint here and for
     * the payment-check endpoint in onViewClicked.
     */
    private MyHttpUtil util;
    /**
     * Null until getData succeeds. onViewClicked, the apply dialog and the share items check it
     * and return early while it is null.
     */
    private GoodsDetailListEntity.DataEntity goodsDataEntity;
    private WXShare wxShare;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Map chooser dialog. navi creates it once with a raw style and layout id and reuses it on
     * every later call.
     */
    private Dialog dialog;
    /**
     * Replaced in onCreate by the "p_goodsNo" intent extra. getData calls replace on it, so the
     * caller must supply that extra.
     */
    private String p_goodsNo = "";
    /**
     * Detail endpoint URL from onCreate. It is also passed to errorUpload as the request that
     * produced bad route data.
     */
    private String path;
    private int ref_id;
    private String msg_id;
    private int type_id;
    /**
     * The share UI objects are reached through weak references; the menu and its items are also
     * kept in the strong fields below while the activity lives. Every use checks both the
     * reference and get() and recreates the object when either is null.
     */
    private MyBottomMenuFragment shareMenu;
    private List<MenuItemEntity> shareItems;
    private MenuItemEntity miniItem;
    private MenuItemEntity friendItem;
    private WeakReference<ShareMultiCircleDialog> circleDialog;
    private WeakReference<MyBottomMenuFragment> menuFragment;
    private WeakReference<List<MenuItemEntity>> menuItemList;
    private WeakReference<MenuItemEntity> mini;
    private WeakReference<MenuItemEntity> friend;
    private WeakReference<ShareSingleDialog> shareSingleDialog;
    /**
     * Strongly holds the goods list handed to the circle share dialog so it stays alive.
     */
    private List<GoodsDetailListEntity.DataEntity> shareGoods;
    private ImageView ivPopIcon;
    private TextView tvPopTitle;
    private TextView btn_call;
    private TextView btn_close;
    private TextView txt_contacts;
    private int pGoodsId = 0;
    /**
     * Parsed from the response's "right" field and stays 0 when that field is null or empty. For
     * btn_business, >0 opens the call dialog, -1 and -2 show a toast, and any other value (0
     * included) opens the apply dialog.
     */
    private int result_right;
    /**
     * Request code for PayselectItemActivity. onActivityResult acts only when this code comes back
     * with RESULT_OK.
     */
    private static final int PAY = 1;
    private MessageEntity entity;
    private Unbinder unbinder;
    /**
     * Shared by the payment-check warnings and the car-info reminder. It is created on first need
     * and set to null in onStop and onDestroy.
     */
    private UserWarnDialog warnDialog;

    /**
     * Requests the listing and fills the page inside the success callback. Failure and error are
     * handled entirely by the HttpCallBack base class, which gets this activity. Nothing is
     * cached, so each call refetches and overwrites goodsDataEntity and result_right.
     */
    public void getData() {
        params = new HashMap<>();
        // The server gets the number without any "NO." text, e.g. "NO.12345" is sent as "12345".
        params.put("p_goodsNo", p_goodsNo.replace("NO.", ""));
        GoodsService.getGoodsService().findGoodsById(path, params, new WeakReference<>(new HttpCallBack(this) {
            @Override
            public void onFail(int code, String message, boolean show) {
                super.onFail(code, message, show);
            }

            @Override
            public void onError(Object... data) {
                super.onError(data);
            }

            @Override
            public void onSuccess(Object... data) {
                super.onSuccess(data);
                // The first callback argument is expected to be a BaseEntity wrapping the listing.
                // A null or empty argument array leaves the page untouched.
                if (data != null && data.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) data[0];
                    goodsDataEntity = (GoodsDetailListEntity.DataEntity) baseEntity.getData();
                    // Integer.parseInt throws on a non-numeric "right" value. The exception is
                    // raised inside this callback, before any view has been filled.
                    if (!StringUtil.isNullOrEmpty(baseEntity.getRight())) {
                        result_right = Integer.parseInt(baseEntity.getRight());
                    }
                    if (goodsDataEntity != null) {
                        tv_goods_no.setText(goodsDataEntity.getP_goodsNo());

                        if (goodsDataEntity.getIsTrueLocation() == 1) {
                            tvWarn.setVisibility(View.GONE);
                        } else {
                            tvWarn.setVisibility(View.VISIBLE);
                        }

                        // Index 0 of each route list is the main loading or unloading point and
                        // index 1 the extra stop. Later entries are never shown. Both lists must
                        // hold at least one entry, because index 0 is read without a size check.
                        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = goodsDataEntity.getRoutes().getStart();
                        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> end = goodsDataEntity.getRoutes().getEnd();
                        // A second start point turns on the start pathway row, and its address
                        // line is hidden when that address is null or empty.
                        if (start.size() > 1) {
                            //有途径地详细信息
                            ll_start_pathway.setVisibility(View.VISIBLE);
                            provinces_start_pathway.setText(goodsDataEntity.getStartIntro(1));
                            if (!StringUtil.isNullOrEmpty(start.get(1).getAddress())) {
                                address_start_pathway.setVisibility(View.VISIBLE);
                                address_start_pathway.setText(start.get(1).getAddress());
                            } else {
                                address_start_pathway.setVisibility(View.GONE);
                            }
                        } else {
                            ll_start_pathway.setVisibility(View.GONE);
                        }
                        // The main loading point is always written. Its address line follows the
                        // same empty-hides rule as the pathway.
                        provinces_start.setText(goodsDataEntity.getStartIntro(0));
                        if (!StringUtil.isNullOrEmpty(start.get(0).getAddress())) {
                            address_start.setVisibility(View.VISIBLE);
                            address_start.setText(start.get(0).getAddress());
                        } else {
                            address_start.setVisibility(View.GONE);
                        }

                        //装货地距离，定位经纬度判断
                        Address gaddress = UserService.getUserService().getAddress();
                        if (gaddress != null) {
                            if (Double.valueOf(gaddress.getLatitude()) > 0 && Double.valueOf(gaddress.getLongitude()) > 0) {
                                double sdis = GeoDistanceUtil.distance(Double.valueOf(gaddress.getLatitude()),
                                        Double.valueOf(gaddress.getLongitude()), start.get(0).getLatitude(), start.get(0).getLongitude());
                                ll_start_distance.setVisibility(View.VISIBLE);
                                txt_start_distance.setText(sdis + "km");
                            } else {
                                ll_start_distance.setVisibility(View.GONE);
                            }
                        } else {
                            ll_start_distance.setVisibility(View.GONE);
                        }

                        // With an extra unloading stop, the stop and the main point are both
                        // written. The else branch hides only provinces_end_pathway and leaves
                        // ll_end_pathway with its layout visibility.
                        if (end.size() > 1) {
                            //有途径地详细信息
                            ll_end_pathway.setVisibility(View.VISIBLE);
                            provinces_end_pathway.setVisibility(View.VISIBLE);
                            provinces_end_pathway.setText(goodsDataEntity.getEndIntro(1));
                            if (!StringUtil.isNullOrEmpty(end.get(1).getAddress())) {
                                address_end_pathway.setVisibility(View.VISIBLE);
                                address_end_pathway.setText(end.get(1).getAddress());
                            } else {
                                address_end_pathway.setVisibility(View.GONE);
                            }

                            provinces_end.setText(goodsDataEntity.getEndIntro(0));
                            if (!StringUtil.isNullOrEmpty(end.get(0).getAddress())) {
                                address_end.setVisibility(View.VISIBLE);
                                address_end.setText(end.get(0).getAddress());
                            } else {
                                address_end.setVisibility(View.GONE);
                            }
                        } else {
                            provinces_end_pathway.setVisibility(View.GONE);
                            provinces_end.setText(goodsDataEntity.getEndIntro(0));
                            if (!StringUtil.isNullOrEmpty(end.get(0).getAddress())) {
                                address_end.setVisibility(View.VISIBLE);
                                address_end.setText(end.get(0).getAddress());
                            } else {
                                address_end.setVisibility(View.GONE);
                            }
                        }
                        // Trip distance as sent by the server, with " 公里" appended.
                        txt_distance.setText(goodsDataEntity.getDistance() + " 公里");//运距
                        txt_release_time.setText(StringUtil.formatTime(goodsDataEntity.getIssueDate()));
                        //装车时间
                        if (!StringUtil.isNullOrEmpty(goodsDataEntity.getLoading_date()) && goodsDataEntity.getLoading_date().length() > 10) {
                            txt_loading_date.setText(goodsDataEntity.getLoading_date().substring(5, 10) + " " + goodsDataEntity.getLoading_period_title());
                        }
                        //运费
                        if (goodsDataEntity.getMoney() > 0) {
                            price.setText(goodsDataEntity.getMoney() + goodsDataEntity.getPriceUnitTitle());
                        } else {
                            price.setText("-");
                        }
                        txt_car_type.setText(goodsDataEntity.getConveyTitle());
                        if (goodsDataEntity.getFlag() == 2) {
                            //货主已停运
                            img_already_void.setVisibility(View.VISIBLE);
                            btn_business.setEnabled(false);
                        }

                        // The body type row is hidden when the name is null or "". An empty goods
                        // type name shows "暂无" instead.
                        if (goodsDataEntity.getBodyTypeName() != null && !goodsDataEntity.getBodyTypeName().equals("")) {
                            txt_goods_type.setVisibility(View.VISIBLE);
                            txt_goods_type.setText(goodsDataEntity.getBodyTypeName());
                        } else {
                            txt_goods_type.setVisibility(View.GONE);
                        }

                        //货物名称
                        if (goodsDataEntity.getGoodsTypeName() != null && !goodsDataEntity.getGoodsTypeName().equals("")) {
                            txt_goods_name.setText(goodsDataEntity.getGoodsTypeName());
                        } else {
                            txt_goods_name.setText("暂无");
                        }
                        if (StringUtil.isNullOrEmpty(goodsDataEntity.getMemoOut())) {
                            txt_memo_out.setText("-");
                        } else {
                            txt_memo_out.setText(goodsDataEntity.getMemoOut());
                        }
                        //装卸货服务
                        String unloadingStr = "";
                        if (!StringUtil.isNullOrEmpty(goodsDataEntity.getDock_type_title())) {
                            unloadingStr = unloadingStr + goodsDataEntity.getDock_type_title() + ",";
                        }
                        if (!StringUtil.isNullOrEmpty(goodsDataEntity.getPay_handle_title())) {
                            unloadingStr = unloadingStr + goodsDataEntity.getPay_handle_title() + ",";
                        }

                        if (!StringUtil.isNullOrEmpty(goodsDataEntity.getOther_memo_title())) {
                            unloadingStr = unloadingStr + goodsDataEntity.getOther_memo_title();
                        }
                        if (!StringUtil.isNullOrEmpty(unloadingStr)) {
                            txt_load_unload.setText(unloadingStr);
                        } else {
                            txt_load_unload.setText("-");
                        }

                        // Builds the weight and volume text from optional lower and upper bounds,
                        // each counted only when greater than 0. For example weight 10 to 20 with
                        // volume 30 gives "10 - 20吨 30方", and weight 0 to 15 with no volume gives
                        // "15吨 ". All four zero leaves the view empty.
                        String weightVolume = "";
                        //重量
                        if (goodsDataEntity.getStart_weight() > 0) {
                            weightVolume += goodsDataEntity.getStart_weight() + "";
                            //下限和上限
                            if (goodsDataEntity.getEnd_weight() > 0) {
                                weightVolume = weightVolume + " - " + goodsDataEntity.getEnd_weight() + "吨 ";
                            } else {
                                weightVolume = weightVolume + "吨 ";
                            }
                        } else {
                            if (goodsDataEntity.getEnd_weight() > 0) {
                                //上限有值，下限没值
                                weightVolume = weightVolume + goodsDataEntity.getEnd_weight() + "吨 ";
                            }
                        }
                        //体积
                        if (goodsDataEntity.getStart_volume() > 0) {
                            weightVolume = weightVolume + goodsDataEntity.getStart_volume() + "";
                            ///下限和上限
                            if (goodsDataEntity.getEnd_volume() > 0) {
                                weightVolume = weightVolume + " - " + goodsDataEntity.getEnd_volume() + "方";
                            } else {
                                weightVolume = weightVolume + "方";
                            }
                        } else {
                            if (goodsDataEntity.getEnd_volume() > 0) {
                                weightVolume = weightVolume + goodsDataEntity.getEnd_volume() + "方";
                            }
                        }
                        txt_weight_volume.setText(weightVolume);

                        //需要车型
                        txt_car_long.setText(StringUtil.formatCarLength(goodsDataEntity.getCarLongValue()));//出车要求
                        //信息费
                        text_info_money.setText(goodsDataEntity.getInfoMoneyEstimate() + "元");
                        //佣金
                        if (goodsDataEntity.getInfoRefundMoney() > 0) {
                            text_info_refund_money.setText((goodsDataEntity.getInfoRefundMoney() / 100) + "元");
                        }

                        // With a userVo, company, contact, phone and telMsg come from the user and
                        // listing objects. Without one, the view shows the company id and contact
                        // field, and phoneNumber and telMsg stay as before.
                        GoodsDetailListEntity.DataEntity.UserVoEntity userVoEntity = goodsDataEntity.getUserVo();
                        if (userVoEntity != null) {
                            txt_company_name.setText(userVoEntity.getCompanyName());
                            txt_contact_name.setText(userVoEntity.getCname());
                            phoneNumber = goodsDataEntity.getTel();
                            telMsg = goodsDataEntity.getTelMsg();
                            contact_name = userVoEntity.getCname();
                            // A null personImage still takes the first branch because
                            // "".equals(null) is false. The URL then ends in "null", so loadImg
                            // skips loading.
                            if (!"".equals(userVoEntity.getPersonImage())) {
                                loadImg(hearImg, DriverService.getDriverService().getImgServer() + userVoEntity.getPersonImage());
                            } else {
                                loadImg(hearImg, DriverService.getDriverService().getImgServer() + goodsDataEntity.getContactImg());
                            }
                        } else {
                            txt_company_name.setText(goodsDataEntity.getCompanyId());
                            txt_contact_name.setText(goodsDataEntity.getContact());
                            loadImg(hearImg, DriverService.getDriverService().getImgServer() + goodsDataEntity.getContactImg());
                        }

                        //上传浏览次数统计
                        MessageService.getMessageService().saveViewGoodsCount(goodsDataEntity.getP_goods_id(),
                                new WeakReference<>(new HttpCallBack() {
                                    @Override
                                    public void onSuccess(Object... data) {

                                    }
                                }).get());
                    }
                }
            }
        }).get());
    }

    private String getShowRemark(String jsonString) {
        String vol = "";
        String wei = "";
        if (jsonString.contains("重量")) {
            String s = jsonString.split("重量")[1];
            String zz = s.split("吨")[0];
            String zz2 = "";
            if (!StringUtil.isNullOrEmpty(zz)){
                zz2 = zz.substring(1, zz.length());
            }
            if (zz2.contains("-")) {
                String zz1 = zz2.split("-", -1)[0];
                String zz3 = zz2.split("-", -1)[1];
                if (!(TextUtils.isEmpty(zz1) && TextUtils.isEmpty(zz3))) {
                    if (TextUtils.isEmpty(zz1)) {
                        wei = zz3 + "吨";
                    } else if (TextUtils.isEmpty(zz3)) {
                        wei = zz1 + "吨";
                    } else {
                        if (Double.parseDouble(zz1) == Double.parseDouble(zz3)) {
                            if (!(Double.parseDouble(zz1) == 0)) {
                                wei = zz3 + "吨";
                            }
                        } else {
                            if (Double.parseDouble(zz1) == 0) {
                                wei = zz3 + "吨";
                            } else if (Double.parseDouble(zz3) == 0) {
                                wei = zz1 + "吨";
                            } else {
                                wei = zz1 + "-" + zz3 + "吨";
                            }
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(zz2) && Double.parseDouble(zz2) != 0) {
                    wei = zz2 + "吨";
                }
            }
            String before = jsonString.split("【重量")[0];
            String after = jsonString.split("吨", -1)[1];
            if (TextUtils.isEmpty(wei)) {
                jsonString = before + after;
            } else {
                jsonString = before + "【重量】" + wei + after;
            }

        }
        if (!TextUtils.isEmpty(jsonString)) {
            if (jsonString.contains("体积")) {
                String s = jsonString.split("体积")[1];
                String zz = s.split("立方")[0];
                String zz2 = "";
                if (!StringUtil.isNullOrEmpty(zz)){
                    zz2 = zz.substring(1, zz.length());
                }
                if (zz2.contains("-")) {
                    String zz1 = zz2.split("-", -1)[0];
                    String zz3 = zz2.split("-", -1)[1];
                    if (!(TextUtils.isEmpty(zz1) && TextUtils.isEmpty(zz3))) {
                        if (TextUtils.isEmpty(zz1)) {
                            vol = zz3 + "立方";
                        } else if (TextUtils.isEmpty(zz3)) {
                            vol = zz1 + "立方";
                        } else {
                            if (Double.parseDouble(zz1) == Double.parseDouble(zz3)) {
                                if (!(Double.parseDouble(zz1) == 0)) {
                                    vol = zz3 + "立方";
                                }
                            } else {
                                if (Double.parseDouble(zz1) == 0) {
                                    vol = zz3 + "立方";
                                } else if (Double.parseDouble(zz3) == 0) {
                                    vol = zz1 + "立方";
                                } else {
                                    vol = zz1 + "-" + zz3 + "立方";
                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(zz2) && Double.parseDouble(zz2) != 0) {
                        vol = zz2 + "立方";
                    }
                }
                String before = jsonString.split("【体积")[0];
                String after = jsonString.split("立方", -1)[1];
                if (TextUtils.isEmpty(vol)) {
                    return before + after;
                } else {
                    return before + "【体积】" + vol + after;
                }
            }
        }
        return jsonString;
    }

    /**
     * 初始化标题栏
     */
    private void initTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);//在布局中添加这个toolbar
        toolbar.setTitle("货物详情");//对标题栏进行一系列设置
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    /**
     * Returns the same fragment while it is still referenced and builds a new one after it is
     * collected. The menu item listeners are built with whatever fragment this returned when
     * initShareBottom ran.
     */
    private WeakReference<MyBottomMenuFragment> getMenuFragment() {
        if (menuFragment == null || menuFragment.get() == null) {
            menuFragment = new WeakReference<>(shareMenu = new MyBottomMenuFragment());
        }
        return menuFragment;
    }

    // 选择地图导航到装货地
    private void navi(String lat, String lng) {
        if (dialog == null) {
            dialog = new Dialog(this, 2131886096);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.layout_goods_info_by_no);
        }
        // 高德地图
        dialog.findViewById(2131297843).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapLauncher.gaode(GoodsInfoByNoActivity.this, lat, lng);
            }
        });
        // 百度地图
        dialog.findViewById(2131297809).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapLauncher.baidu(GoodsInfoByNoActivity.this, lat, lng);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    // 弹出拨打电话窗
    private void showCall() {
        CallDialog dialog = new CallDialog(this);
        String warningStr = "看到:【" + goodsDataEntity.getEndIntro(0) + "】的货\n" + "※请务必说是在速达运上看到※\n※先谈后订价格更合理※";
        SpannableString spanStr = new SpannableString(warningStr);
        // start is the index of the first "※", so start - 1 is the newline before it. From there
        // to the end the text is red. The first line is bold, black and 50 px through
        // AbsoluteSizeSpan, which defaults to pixels.
        for (int i = 0; i < warningStr.length(); i++) {
            int start = warningStr.indexOf("※");
            int end = warningStr.length();
            spanStr.setSpan(new ColorSpan(Color.RED), start - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, start - 1, 0);
            spanStr.setSpan(new AbsoluteSizeSpan(50), 0, start - 1, 0);
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, start - 1, 0);
        }
        // The title joins contact_name, which is empty when the response had no userVo. Fast
        // repeated clicks are dropped before the clicked id is checked.
        dialog.setDialogData(contact_name + " (老板)：" + "我在速达运", spanStr, "电 话 谈 价", view -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.btn_call:
                    //记录打电话操作
                    recordCall(goodsDataEntity.getP_goods_id());

                    // When the shipper object exists but has no tel, its own telMsg is shown and
                    // no dial happens. When userVo is null the dial goes ahead with phoneNumber.
                    if (goodsDataEntity.getUserVo() != null && TextUtils.isEmpty(goodsDataEntity.getUserVo().getTel())) {
                        ToastUtil.show(goodsDataEntity.getUserVo().getTelMsg());
                        return;
                    }

                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. Afterwards a footprint row is stored with the listing
                    // id, the uid or 0 when no user is saved, and type 1.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    User user = UserService.getUserService().getSavedUser();
                    FootPrintDb.insertOrUpdate(goodsDataEntity.getP_goods_id(), user == null ? 0 : user.getUid(), 1);
                    break;
                case 2131297823: // 立即沟通
                    // Opens a chat with the shipper, reading uid (as a string) and name from
                    // userVo.
                    if (goodsDataEntity.getUserVo() == null) {
                        ToastUtil.show("货主信息获取失败，请稍后再试");
                        break;
                    }
                    Intent intentChat = new Intent(this, ConversationActivity.class);
                    intentChat.putExtra("uid", "" + goodsDataEntity.getUserVo().getUid());
                    intentChat.putExtra("uName", goodsDataEntity.getUserVo().getCname());
                    startActivity(intentChat);
                    break;
            }
        });
        dialog.show();
    }

    /**
     * 申请电话表单
     */
    public void showApplyPopupWindow() {
        ApplyDialog dialog = new ApplyDialog(this);
        dialog.setConfirmButton("继续申请交易", view -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (goodsDataEntity == null) {
                return;
            }

            // A TreeMap sends keys in sorted order: goodsId, p_goodsId, state, uidFrom. uidFrom is
            // "" when no user is saved.
            Map<String, Object> params = new TreeMap<>();
            params.put(GOODS_ID, goodsDataEntity.getGoods_id() + "");
            params.put(P_GOODS_ID, goodsDataEntity.getP_goods_id() + "");
            User user = UserService.getUserService().getSavedUser();
            if (user != null)
                params.put(UID_FROM, user.getUid().toString());
            else
                params.put(UID_FROM, "");
            params.put(STATE, 0 + "");
            // The callback gets the application context rather than this activity. On success the
            // server message is shown whatever the result code is.
            DealsService.getDealsService().applyDeals(params, new WeakReference<>(new HttpCallBack(CarApplication.getInstance()) {
                @Override
                public void onError(Object... data) {
                    super.onError(data);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }

                @Override
                public void onFail(int code, String message, boolean show) {
                    super.onFail(code, message, show);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }

                @Override
                public void onSuccess(Object... data) {
                    BaseEntity entity = (BaseEntity) data[0];
                    if (entity.getResult() == 1) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        ToastUtil.show(entity.getMessage());
                    } else
                        ToastUtil.show(entity.getMessage());
                }
            }).get());
        });
        dialog.show();
    }

    /**
     * 记录用户拨打电话的事件
     *
     * @param goodsId 货源id
     */
    public void recordCall(int goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", "" + goodsId);
        MessageService.getMessageService().saveCallRecordForGoods(params, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                Log.e("", data[0].toString());
            }
        }).get());
    }

    /**
     * Any URL containing "null" is not loaded, so the view keeps its current drawable. Otherwise
     * Glide loads the URL and shows img_failed as the placeholder while the request runs.
     */
    public void loadImg(ImageView imageView, String url) {
        imageView.setTag(null);
        if (!url.contains("null")) {
            Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.drawable.img_failed)).into(imageView);
        }
    }

    @Override
    public Resources getResources() {//按设置放大字体
        Resources res = getApplicationContext().getResources();
        boolean isBigText = MMKV.defaultMMKV().getInt("font_size", 1) == 2;
        if (isBigText) {
            Configuration config = res.getConfiguration();
            config.fontScale = 1.3f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Called after the mini-program image request. The response data is passed to the circle share
     * dialog as a String together with a one-item list holding the current listing. A dialog that
     * is still alive is updated through updateGoods instead of being rebuilt, and it is shown only
     * if it is not already showing.
     */
    private HttpCallBack getFriendImgCallBack() {
        return new HttpCallBack() {

            @Override
            public void onFail(int code, String message, boolean show) {
                super.onFail(code, message, show);
            }

            @Override
            public void onSuccess(Object... data) {
                BaseEntity entity = (BaseEntity) data[0];
                shareGoods = new ArrayList<>();
                shareGoods.add(goodsDataEntity);
                WeakReference<List<GoodsDetailListEntity.DataEntity>> goods = new WeakReference<>(shareGoods);
                if (circleDialog == null || circleDialog.get() == null) {
                    circleDialog = new WeakReference<>(new ShareMultiCircleDialog(GoodsInfoByNoActivity.this, goods, (String) entity.getData()));
                } else
                    circleDialog.get().updateGoods(goods, (String) entity.getData());
                if (!circleDialog.get().isShowing()) {
                    circleDialog.get().show();
                }
            }
        };
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            if (menu.getClass().getSimpleName().equalsIgnoreCase(MENU_BUILDER)) {
                try {
                    Method method = menu.getClass().getDeclaredMethod(SET_OPTIONAL_ICONS_VISIBLE, boolean.class);
                    method.setAccessible(true);
                    //noinspection JavaReflectionInvocation
                    method.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {//创建activity时首先调用
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_goods);
        unbinder = ButterKnife.bind(this);
        wxShare = new WXShare(this);
        util = new MyHttpUtil();
        p_goodsNo = getIntent().getStringExtra("p_goodsNo");
        path = util.getUrl(R.string.URL_DRIVER_PAY_GODOOD_BY_ID);

        // setFlags replaces all paint flags with the underline flag alone rather than adding it.
        txt_html_url.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getData();
        initTooler();

        iv_copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies "SDY." followed by the number currently shown in tv_goods_no.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("SDY", "SDY." + tv_goods_no.getText().toString());
                cm.setPrimaryClip(mClipData);//把文本控件上的内容放到剪贴板。
                ToastUtil.show("复制成功");
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {//收到一个新Intent时更新当前Intent
        super.onNewIntent(intent);

        if (intent != null)
            setIntent(intent);
    }

    @Override
    public void onStop() {//即将停止activity
        warnDialog = null;
        shareSingleDialog = null;
        circleDialog = null;
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAY && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post("goods_refresh");
            warnDriverCarInfo();
        }
    }

    /**
     * When the status says car info is missing, the activity stays open with a single-button
     * warning, and the button opens EditCarActivity and finishes. A fail callback, a result other
     * than 1, or car info present all finish right away.
     */
    private void warnDriverCarInfo() {
        DriverService.getDriverService().queryDriverStatus(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onFail(int code, String message, boolean show) {
                super.onFail(code, message, show);
                finish();
            }

            @Override
            public void onSuccess(Object... data) {
                BaseEntity baseEntity = (BaseEntity) data[0];
                int result = baseEntity.getResult();
                if (result == 1) {
                    DriverStatus driverStatus = (DriverStatus) baseEntity.getData();
                    if (!driverStatus.carInfo) {
                        if (warnDialog == null) {
                            warnDialog = new UserWarnDialog(GoodsInfoByNoActivity.this);
                        }
                        warnDialog.showWithSingleButton("交易提醒：为确保交易安全，请您尽快完善车辆信息！", "完善车辆信息", R.drawable.big_button_background, view -> {
                            startActivity(new Intent(GoodsInfoByNoActivity.this, EditCarActivity.class));
                            finish();
                        });
                    } else
                        finish();
                } else
                    finish();
            }
        }).get());
    }

    @Override
    public void onDestroy() {//销毁activity 系统完全停止程序
        menuFragment = null;
        menuItemList = null;
        warnDialog = null;
        shareSingleDialog = null;
        circleDialog = null;
        friend = null;
        mini = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the two share items at most once while they are still referenced, and adds each to
     * the list only when it is newly created, so live items are not duplicated. The list is then
     * handed to the current bottom menu fragment.
     */
    public void initShareBottom() {
        if (menuItemList == null || menuItemList.get() == null) {
            menuItemList = new WeakReference<>(shareItems = new ArrayList<>());
        }

        if (mini == null || mini.get() == null) {
            mini = new WeakReference<>(miniItem = new MenuItemEntity());
            mini.get().setText("小程序");
            mini.get().setResourceID(R.drawable.base_ic_mini);// 设置菜单的背景图片资源ID
            mini.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            mini.get().setMenuItemOnClickListener(new
                                                          MenuItemClickListener(getMenuFragment().get(), mini.get()) {
                                                              @Override
                                                              public void onClickMenuItem(View v, MenuItemEntity data) {
                                                                  getMenuFragment().get().dismiss();
                                                                  if (shareSingleDialog == null || shareSingleDialog.get() == null)
                                                                      shareSingleDialog = new WeakReference<>(new ShareSingleDialog(GoodsInfoByNoActivity.this));
                                                                  shareSingleDialog.get().showGoods(new WeakReference<>(goodsDataEntity));
                                                                  if (!shareSingleDialog.get().isShowing()) {
                                                                      shareSingleDialog.get().show();
                                                                  }
                                                              }
                                                          }

            );

            menuItemList.get().add(mini.get()

            );

        }

        if (friend == null || friend.get() == null) {
            friend = new WeakReference<>(friendItem = new MenuItemEntity());
            friend.get().setText("朋友圈");
            friend.get().setResourceID(R.drawable.base_ic_wx);// 设置菜单的背景图片资源ID
            friend.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            friend.get().setMenuItemOnClickListener(new
                                                            MenuItemClickListener(getMenuFragment().get(), friend.get()) {
                                                                @Override
                                                                public void onClickMenuItem(View v, MenuItemEntity data) {
                                                                    getMenuFragment().get().dismiss();
                                                                    if (goodsDataEntity == null)
                                                                        return;
                                                                    Map<String, String> params = new HashMap<>();
                                                                    params.put("page", "pages/share/goodslist/goodslist");
                                                                    User user = UserService.getUserService().getSavedUser();
                                                                    if (user != null) {
                                                                        params.put("param", goodsDataEntity.getGoods_id() + "|" + user.getUid());//货源id|用户id
                                                                    }
                                                                    UserService.getUserService().getMiniProgramImg(params, new WeakReference<>(getFriendImgCallBack()).get());
                                                                }
                                                            }

            );

            menuItemList.get().add(friend.get());
        }

        getMenuFragment().get().setMenuItemEntities(menuItemList.get());

    }

    @OnClick({R.id.btn_business, R.id.btn_navigation, R.id.btn_pay_goods, R.id.btn_share, R.id.iv_conversation, R.id.line_call, R.id.nbConnect, R.id.txt_html_url, R.id.txt_distance, R.id.mbRoute})
    public void onViewClicked(View v) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (goodsDataEntity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_business:
                // Branches on result_right from the detail response: positive opens the call
                // dialog, -1 and -2 show fixed toasts, and 0 or any other value opens the apply
                // dialog.
                if (result_right > 0) {
                    //认证通过，显示电话
                    showCall();
                } else if (result_right == -1) {
                    ToastUtil.show("请完善资料等待审核");
                    return;
                } else if (result_right == -2) {
                    ToastUtil.show("您的会费已过期，请及时充值");
                    return;
                } else {
                    //认证中，显示电话谈价
                    showApplyPopupWindow();
                }
                break;
            case R.id.btn_navigation:
                // Navigates to the first loading point, passing its latitude and longitude as
                // strings.
                this.navi(goodsDataEntity.getRoutes().getStart().get(0).getLatitude() + "", goodsDataEntity.getRoutes().getStart().get(0).getLongitude() + "");
                break;
            case R.id.btn_pay_goods: {
                if (goodsDataEntity == null)
                    return;
                // The payment check URL is the FRIEND endpoint plus the saved user's uid, so a
                // saved user is required here.
                String path = util.getUrl(R.string.FRIEND) + UserService.getUserService().getSavedUser().getUid();
                Map<String, Object> params = new HashMap<>();
                params.put("p_goodsId", goodsDataEntity.getP_goods_id());
                XUtil.Post(path, params, new MyCallBack<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> result) {
                        // Result 1 opens the payment chooser with the listing serialized under
                        // "goods", and waits for the result under PAY.
                        if (result.getResult() == 1) {
                            Intent intent = new Intent(GoodsInfoByNoActivity.this, PayselectItemActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("types", "goodsData");
                            bundle.putSerializable("goods", goodsDataEntity);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, PAY);
                        } else if (result.getResult() <= -41 && result.getResult() >= -44) {
                            if (warnDialog == null) {
                                warnDialog = new UserWarnDialog(GoodsInfoByNoActivity.this);
                            }
                            if (result.getResult() == -44 || result.getResult() == -42) {
                                warnDialog.showWithSingleButton(
                                        result.getMessage(),
                                        "知道了",
                                        R.drawable.small_button_background,
                                        view -> warnDialog.dismiss()
                                );
                            } else {
                                warnDialog.showWithSingleButton(
                                        result.getMessage(),
                                        "前往人脸识别",
                                        R.drawable.big_button_background,
                                        view -> {
                                            warnDialog.dismiss();
                                            FaceUtil faceUtil = new FaceUtil();
                                            faceUtil.initIfNotSuccess();
                                            Intent intent = new Intent(GoodsInfoByNoActivity.this, FaceLivenessExpActivity.class);
                                            startActivity(intent);
                                        });
                            }
                        } else
                            ToastUtil.show(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // A network error is only written to the debug log, and the user sees
                        // nothing.
                        DebugLog.e("GoodsInfoActivity", "GoodsInfoActivity>>onClick>>btn_pay_goods>>Post>>checkDriverPagPGoodsNew");
                    }
                });
                break;
            }
            case R.id.btn_share:
                // The share menu is rebuilt when any of its references is missing or collected,
                // then shown under BOTTOM_MENU_FRAGMENT.
                if (menuFragment == null || mini == null || friend == null
                        || menuItemList == null || menuItemList.get() == null
                        || menuFragment.get() == null) {
                    initShareBottom();
                }
                getMenuFragment().get().show(getSupportFragmentManager(), BOTTOM_MENU_FRAGMENT);
                break;
            // Opening a chat needs the shipper object. Without it a toast asks the user to try
            // again.
            case R.id.iv_conversation://联系货主
                if (goodsDataEntity.getUserVo() == null) {
                    ToastUtil.show("货主信息获取失败，请稍后再试");
                } else {
                    Intent intentChat = new Intent(this, ConversationActivity.class);
                    intentChat.putExtra("uid", "" + goodsDataEntity.getUserVo().getUid());
                    intentChat.putExtra("uName", goodsDataEntity.getUserVo().getCname());
                    startActivity(intentChat);
                }
                break;
            case R.id.line_call:
                if (!StringUtil.isNullOrEmpty(phoneNumber)) {
                    showCall();
                } else {
                    ToastUtil.show(telMsg);
                }
                break;
            // Opens PrivacyPolicyWebActivity with pageType "integral".
            case R.id.nbConnect:
            case R.id.txt_html_url: // 报名费说明
                Intent protocol = new Intent(this, PrivacyPolicyWebActivity.class);
                protocol.putExtra("pageType", "integral");
                startActivity(protocol);
                break;
            case R.id.txt_distance:
            case R.id.mbRoute:
                //在地图上查看装卸货路线
                if (goodsDataEntity != null && goodsDataEntity.getRoutes() != null) {
                    Address gaddress = UserService.getUserService().getAddress();
                    List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = goodsDataEntity.getRoutes().getStart();
                    List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> end = goodsDataEntity.getRoutes().getEnd();


                    //装货
                    LatLng loading = null;//途径地装货地
                    String loadingArea = "";
                    String loadingAddress = "";
                    // Index 1 is the optional extra stop on each side, and its LatLng stays null
                    // when absent. County names and addresses that are null or empty become "" so
                    // they do not appear in the labels.
                    if (start.size() > 1) {
                        loading = new LatLng(start.get(1).getLatitude(), start.get(1).getLongitude());
                        loadingArea = start.get(1).getProvinceName() + " " + start.get(1).getCityName() + " " + (StringUtil.isNullOrEmpty(start.get(1).getCountyName()) ? "" : start.get(1).getCountyName());
                        loadingAddress = StringUtil.isNullOrEmpty(start.get(1).getAddress()) ? "" : start.get(1).getAddress();
                    }
                    //装货地1
                    LatLng loading1 = new LatLng(start.get(0).getLatitude(), start.get(0).getLongitude());
                    String loadingArea1 = start.get(0).getProvinceName() + " " + start.get(0).getCityName() + " " + (StringUtil.isNullOrEmpty(start.get(0).getCountyName()) ? "" : start.get(0).getCountyName());
                    String loadingAddress1 = StringUtil.isNullOrEmpty(start.get(0).getAddress()) ? "" : start.get(0).getAddress();

                    //卸货
                    LatLng unloading = null;//卸货地途径地
                    String unloadingArea = "";
                    String unloadingAddress = "";
                    if (end.size() > 1) {
                        unloading = new LatLng(end.get(1).getLatitude(), end.get(1).getLongitude());
                        unloadingArea = end.get(1).getProvinceName() + " " + end.get(1).getCityName() + " " + (StringUtil.isNullOrEmpty(end.get(1).getCountyName()) ? "" : end.get(1).getCountyName());
                        unloadingAddress = StringUtil.isNullOrEmpty(end.get(1).getAddress()) ? "" : end.get(1).getAddress();
                    }
                    //卸货1
                    LatLng unloading1 = new LatLng(end.get(0).getLatitude(), end.get(0).getLongitude());
                    String unloadingArea1 = end.get(0).getProvinceName() + " " + end.get(0).getCityName() + " " + (StringUtil.isNullOrEmpty(end.get(0).getCountyName()) ? "" : end.get(0).getCountyName());
                    String unloadingAddress1 = StringUtil.isNullOrEmpty(end.get(0).getAddress()) ? "" : end.get(0).getAddress();


                    //当前定位经纬度
                    LatLng mylocation = null;
                    if (gaddress != null) {
                        // Unlike getData, no greater-than-zero check is made here. A saved address
                        // parses straight into the driver's position, and mylocation stays null
                        // only when no address is saved.
                        mylocation = new LatLng(Double.valueOf(gaddress.getLatitude()), Double.valueOf(gaddress.getLongitude()));
                    }
                    // Points are passed as main loading, extra loading, extra unloading, then main
                    // unloading, each followed by its label, area and address. Next come the
                    // driver's position, a null, and two true flags.
                    MultipleMapNavigator.seeDriverWithGoods(this, loading1, "装货点1", loadingArea1, loadingAddress1, loading, "装货点2", loadingArea, loadingAddress, unloading, "卸货点2", unloadingArea, unloadingAddress, unloading1, "卸货点1",
                            unloadingArea1, unloadingAddress1, mylocation, null, true, true);
                } else {
                    ToastUtil.show("数据有误，请稍后再试！");
                    // The user gets a toast, and an error report is uploaded with the detail URL,
                    // the uid and the listing as JSON. This reads the saved user's uid, so a saved
                    // user is required here too.
                    String goodsDetailStr = JSONObject.toJSONString(goodsDataEntity);
                    UserService.getUserService().errorUpload(path, "Routes", "Uid:" + UserService.getUserService().getSavedUser().getUid() + " " + goodsDetailStr, new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onError(Object... data) {
                            super.onError(data);
                        }

                        @Override
                        public void onFail(int code, String message, boolean show) {
                            super.onFail(code, message, show);
                        }

                        @Override
                        public void onSuccess(Object... data) {
                            super.onSuccess(data);
                        }
                    }).get());
                    return;
                }
                break;
        }
    }

    /**
     * A static nested class, so it holds no reference to the activity. It only adds a debug log
     * line when its view is destroyed.
     */
    public static class MyBottomMenuFragment extends BottomMenuFragment {

        @Override
        public void onDestroyView() {
            DebugLog.i("MyBottomMenuFragment onDestroy ---------------", "----");
            super.onDestroyView();
        }
    }

    /**
     * 初始化右边菜单按钮
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载菜单文件
        getMenuInflater().inflate(R.menu.menu_complaint, menu);
        // Returning true makes the inflated complaint menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all selections are treated as handled. The complaint
        // screen opens only once the listing is loaded and receives its goods_id under "goodsId".
        switch (item.getItemId()) {

            // 返回功能
            case android.R.id.home:
                finish();
                break;
            case R.id.gkg_complaint:
                Intent intent = new Intent(this, ComplaintGoodsActivity.class);
                if (goodsDataEntity != null) {
                    intent.putExtra("goodsId", goodsDataEntity.getGoods_id());
                    startActivity(intent);
                }
                break;
            default:
                break;

        }
        return true;
    }
}
