/*
 * Shows one goods listing in a fragment. newInstance stores a goods id in the arguments; the first
 * onCreateView inflates the layout, binds its views and calls initData, which reads that id and
 * asks GoodsService for the details. The success callback fills the bound views and keeps the
 * entity in goods and the contact permission count in result_right, passing the remark through
 * getShowRemark first. onViewClicked later reads goods and result_right, so the call button only
 * acts after that callback has run. The inflated view is cached in view and reused on later
 * onCreateView calls, which rebind it and send a second request only if no details were shown.
 */
package com.car.portalDriver.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.R;
import com.car.portalDriver.adapter.GoodsAdapter;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.ClickUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

public class DoubleClickFragemnt1 extends Fragment {

    private static final String KEY_ARGS_NAME = "key_args_name";
    @BindView(R.id.img_contact)
    ImageView imgContact;
    @BindView(R.id.txt_Contacts)
    TextView txtContacts;
    @BindView(R.id.goods_load_addr)
    TextView goodsLoadAddr;
    @BindView(R.id.goods_unload_addr)
    TextView goodsUnloadAddr;
    @BindView(R.id.txt_goodsName)
    TextView txtGoodsName;
    @BindView(R.id.txt_GoodsType)
    TextView txtGoodsType;
    @BindView(R.id.goods_Publish_time)
    TextView goodsPublishTime;
    @BindView(R.id.txt_Company)
    TextView txtCompany;
    @BindView(R.id.img_call)
    ImageView imgCall;
    @BindView(R.id.constraint_good)
    ConstraintLayout constraintgood;
    @BindView(R.id.txt_mark)
    TextView txt_mark;
    Unbinder unbinder;
    /**
     * Set only by the detail callback, so it stays null until that runs; the call branch of
     * onViewClicked dereferences it.
     */
    GoodsDetailListEntity.DataEntity goods;
    /**
     * Root view kept across view destruction so that onCreateView can reuse it instead of
     * inflating again.
     */
    View view;
    //联系次数
    private int result_right;

    private Map<String, Object> params;
    /**
     * Stays 0 when the fragment has no arguments, and that 0 is then sent as the id.
     */
    private int goodsId = 0;

    //把重量和方量组合
    private String getShowRemark(String memoOut) {
        // Rewrites the weight and volume ranges inside the remark. For weight, the text after the
        // first 重量 up to the next 吨 loses its first character and is then reduced as a range.
        // Example: A【重量】2-4吨B gives num 2-4吨, before A and after B, so the result is A【重量】2-4吨B;
        // with 0-0 the part is dropped and the result is AB.
        String volumeStr = "";        //方量
        String num = "";        //重量和方量数
        if (memoOut.contains("重量")) {
            String s1 = memoOut.split("重量")[1];        //value为2-4吨
            String s2 = s1.split("吨")[0];
            if (!StringUtil.isNullOrEmpty(s2)) {
                // Drops the first character after the keyword, for example the closing bracket in
                // 】2-4, which leaves 2-4.
                s2 = s2.substring(1, s2.length());
            } else s2 = "";
            if (s2.contains("-")) {
                String start = s2.split("-", -1)[0];
                String end = s2.split("-", -1)[1];
                //如果都是空或者为 0，不显示
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    num = "";
                } else if (TextUtils.isEmpty(start)) {
                    num = end + "吨";
                } else if (TextUtils.isEmpty(end)) {
                    num = start + "吨";
                } else {
                    // Both ends are non-empty here, so they are compared as numbers: 3-3 gives 3吨,
                    // 0-5 gives 5吨, 5-0 gives 5吨 and 2-4 stays 2-4吨. A non-numeric end makes
                    // parseDouble throw NumberFormatException.
                    if (Double.parseDouble(start) == Double.parseDouble(end)) { //重量相同
                        if (Double.parseDouble(start) == 0) {     //都是0
                            num = "";
                        } else {   //都不是0
                            num = end + "吨";
                        }
                    } else {
                        if (Double.parseDouble(start) == 0) {     //start 0，end不是0
                            num = end + "吨";
                        } else {
                            if (Double.parseDouble(end) == 0) { //end是0
                                num = start + "吨";
                            } else {
                                num = start + "-" + end + "吨";
                            }
                        }
                    }
                }
            } else {
                // A single value of 0 removes the weight part; any other value is kept with 吨
                // appended.
                if (!TextUtils.isEmpty(s2) && Double.parseDouble(s2) != 0) {
                    //该值不为0
                    num = s2 + "吨";
                } else {
                    num = "";
                }
            }
            // before is the text ahead of the first 【重量, and after is the text between the first
            // and second 吨, or up to the end if there is only one.
            String before = memoOut.split("【重量")[0];  //前
            String after = memoOut.split("吨", -1)[1]; //后

            if (TextUtils.isEmpty(num)) {
                memoOut = before + after;
            } else {
                memoOut = before + "【重量】" + num + after;
            }
        }
        // If dropping an empty weight left nothing, the volume search is skipped and an empty
        // remark is returned.
        if (TextUtils.isEmpty(memoOut)) return "";
        // Volume gets the same reduction with 立方 as the unit, and the rewritten text is returned
        // through num. For example, A【体积】0-3立方B becomes A【体积】3立方B.
        if (memoOut.contains("体积")) {
            String s1 = memoOut.split("体积")[1];        //value为2-4立方
            String s2 = s1.split("立方")[0];
            if (!StringUtil.isNullOrEmpty(s2)) {
                s2 = s2.substring(1, s2.length());
            } else s2 = "";
            if (s2.contains("-")) {
                String start = s2.split("-", -1)[0];
                String end = s2.split("-", -1)[1];
                //如果都是空或者为 0，不显示
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    volumeStr = "";
                } else if (TextUtils.isEmpty(start)) {
                    volumeStr = end + "立方";
                } else if (TextUtils.isEmpty(end)) {
                    volumeStr = start + "立方";
                } else {
                    if (Double.parseDouble(start) == Double.parseDouble(end)) { //方量相同
                        if (Double.parseDouble(start) == 0) {     //都是0
                            volumeStr = "";
                        } else {   //都不是0
                            volumeStr = end + "立方";
                        }
                    } else {
                        if (Double.parseDouble(start) == 0) {     //start 0，end不是0
                            volumeStr = end + "立方";
                        } else {
                            if (Double.parseDouble(end) == 0) { //end是0
                                volumeStr = start + "立方";
                            } else {
                                volumeStr = start + "-" + end + "立方";
                            }
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(s2) && Double.parseDouble(s2) != 0) {
                    //该值不为0
                    volumeStr = s2 + "立方";
                } else {
                    volumeStr = "";
                }
            }
            String before = memoOut.split("【体积")[0];  //前
            String after = memoOut.split("立方", -1)[1]; //后
            if (TextUtils.isEmpty(volumeStr)) {
                num = before + after;
            } else {
                num = before + "【体积】" + volumeStr + after;
            }
            return num;
        }
        return memoOut;
    }

    /**
     * Requests the details for goodsId. The callback is built with the host activity and fills the
     * views that onCreateView bound just before this call.
     */
    private void initData() {
        if(getArguments()!=null){
            goodsId = getArguments().getInt("GOODS_ID");
        }
        // The WeakReference is unwrapped with get() at once, so the service receives the callback
        // object itself.
        GoodsService.getGoodsService().getGoodsDetail(goodsId, new WeakReference<HttpCallBack>(new HttpCallBack(getActivity()) {
            @Override
            public void onSuccess(Object... value) {
                if(value != null && value.length > 0) {
                    if (unbinder == null || DoubleClickFragemnt1.this.getActivity() == null) return;
                    goods = (GoodsDetailListEntity.DataEntity) value[0];
                    // The second result is a String holding the contact permission count that
                    // onViewClicked checks. A positive value allows a call, and -1 and -2 show
                    // messages.
                    result_right = Integer.parseInt((String) value[1]);
                    //头像
                    String url = DriverService.getDriverService().getImgServer() + goods.getContactImg();
                    // A null image path concatenates into a URL containing null. In that case no
                    // image is loaded and the layout's own image stays.
                    if (!url.contains("null")) {
                        FragmentActivity activity = DoubleClickFragemnt1.this.getActivity();
                        // Throws if the fragment is no longer attached to an activity when the
                        // response arrives.
                        Objects.requireNonNull(activity);
                        Glide.with(activity).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_pic_default)).into(imgContact);
                    }

                    txtContacts.setText(goods.getContact());
                    goodsLoadAddr.setText(goods.getStartIntro(0));
                    goodsUnloadAddr.setText(goods.getEndIntro(0));
                    txtGoodsName.setText(goods.getGoodsTypeName());
                    String bodyTypeName = goods.getBodyTypeName();
                    // A body type name gets a trailing separator; a missing name shows nothing.
                    if (bodyTypeName == null) bodyTypeName = "";
                    else bodyTypeName = bodyTypeName + " / ";
                    txtGoodsType.setText(bodyTypeName);
                    goodsPublishTime.setText(goods.getIssueDate());
                    txtCompany.setText(goods.getContact());
                    String markInfo = getShowRemark(goods.getMemoOut());
                    txt_mark.setText(markInfo);

                }
               }
        }).get());
    }

    public DoubleClickFragemnt1() {
    }

    /**
     * Only route by which the goods id reaches initData, so the key GOODS_ID must match the one
     * read there.
     */
    public static DoubleClickFragemnt1 newInstance(int goodsId) {
        DoubleClickFragemnt1 fragment = new DoubleClickFragemnt1();
        Bundle args = new Bundle();
        args.putInt("GOODS_ID",goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //如果view为空说明还没add，不要重复add
        if (view != null) {
            //找到父容器将view 删除
            ViewGroup parent = (ViewGroup) view.getParent();
            // A cached view may still be attached to the container from an earlier pass. It must
            // be detached before it is returned again, because Android lets a view have only one
            // parent.
            if (parent != null) {
                parent.removeView(view);
            }
            // onDestroyView released the bindings, so the cached view is bound again. initData is
            // repeated only if no details were shown yet; otherwise the views keep the text set earlier.
            unbinder = ButterKnife.bind(this, view);
            if (goods == null) initData();
        } else {
            // Inflated without a parent, so the container's layout params are not applied to the
            // root.
            view = inflater.inflate(R.layout.item_collect_layout,null);
            unbinder = ButterKnife.bind(this, view);
            // initData must come after binding because its callback writes to the bound views.
            initData();
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are released here; the cached view and the loaded data remain for
        // reuse.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.constraint_good, R.id.img_call})
    public void onViewClicked(View view) {
        // Ignores clicks that arrive too soon after the previous one, on top of the listener's own
        // debouncing.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.constraint_good:
                // Tapping the goods card closes the host activity.
                getActivity().finish();
                break;
            case R.id.img_call:
                // result_right stays 0 until the details load, and 0 or any other value not listed
                // here does nothing. With permission the call is recorded first. Then either the
                // dialer opens with the number or the user record's message explains why there is
                // none.
                if (result_right > 0) {
                    new GoodsAdapter(getActivity()).recordCall(goods.getGoods_id());
                    if (TextUtils.isEmpty(goods.getTel())) {
                        ToastUtil.show(goods.getUserVo().getTelMsg());
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + goods.getTel()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                    }
                } else if (result_right == -1) {
                   // -1 asks the driver to complete their profile and wait for review; -2 says the
                   // membership fee has expired.
                   ToastUtil.show("请完善资料等待审核");
                } else if (result_right == -2) {
                    ToastUtil.show("您的会费已过期，请及时充值");
                }
                break;
        }
    }
}
