/*
 * Shows details for one Company that the previous screen stored in MMKV under "tempCompany".
 * onCreate decodes and removes that entry and finishes if nothing was stored; otherwise init fills
 * the views, loads the logo with Glide over a placeholder and attaches listeners. Phone, office
 * phone and fax are shown masked by StringUtil.formatHidePhone but dial the full number, and each
 * tap first sends a view record through operationRecord. The goods button passes the company on
 * through the same MMKV key before it opens GoodsListActivity.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.entity.Company;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.view.BaseTitleView;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

//公司详情
public class CompanyDetailActivity extends BaseActivity {

    /**
     * back finishes through backListener; goods opens the company's goods list.
     */
    @BindView(R.id.back)    Button   back;
    @BindView(R.id.goods)   Button   goods;
    @BindView(R.id.name)    TextView name;           //公司名称
    @BindView(R.id.img)     ImageView img;           //公司标识
    @BindView(R.id.title)   BaseTitleView titleView;
    @BindView(R.id.legal)   TextView legal;          //公司法人
    @BindView(R.id.phone)   TextView phone;          //公司电话
    @BindView(R.id.tel)     TextView tel;            //公司办公电话
    @BindView(R.id.fax)     TextView fax;            //公司传真
    @BindView(R.id.txt_alias)  TextView txt_alias;         //公司简称
    @BindView(R.id.address) TextView address;        //公司地址
    @BindView(R.id.introduce)      TextView introduce;      //公司介绍

    private Company company;
    private Unbinder unbinder;

    /**
     * Kept as a field so onCreate can attach it; fast repeated taps are ignored before finish.
     */
    private View.OnClickListener backListener = (view) -> {
        if (ClickUtil.isFastClick()) { return; }

        finish();
    };


    //初始化界面数据
    private void init(){
        //选择加载时显示的图片
        Glide.with(this).load(DriverService.getDriverService().getImgServer()+company.getLogo()).apply(new RequestOptions().placeholder(R.mipmap.img_company)).into(img);

        name.setText(company.getName());
        legal.setText(company.getLegaler());

        // The masked text is only for display; the dial intent below uses the unmasked getTel
        // value.
        phone.setText(StringUtil.formatHidePhone(company.getTel()));
        // The record request is sent before dialing and its outcome is not awaited, so dialing
        // happens even if recording fails.
        phone.setOnClickListener((view) -> {
            operationRecord(company.getId());
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + company.getTel()));
            // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });


        tel.setText(StringUtil.formatHidePhone(company.getOffice_tel()));
        tel.setOnClickListener((view) -> {
            operationRecord(company.getId());
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + company.getOffice_tel()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        fax.setText(StringUtil.formatHidePhone(company.getFax()));
        fax.setOnClickListener((view) -> {
            operationRecord(company.getId());
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + company.getFax()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // A null or empty alias hides the row instead of showing blank text.
        if (company.getAlias()==null||company.getAlias().equals("")) {
            txt_alias.setVisibility(View.GONE);
        }else{
            txt_alias.setText(company.getAlias());
        }

        address.setText(company.getAddress());

        // A missing or empty description falls back to the placeholder text "暂无".
        if (company.getDecs()==null||company.getDecs().equals("")) {
            introduce.setText("暂无");
        }else{
            introduce.setText(company.getDecs());
        }

        goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                //跳转到货物源列表，传递公司信息
                Intent intent = new Intent(CompanyDetailActivity.this, GoodsListActivity.class);

                Log.e("SHAN", "公司货源的公司信息 = " + company.toString());
                // Writes the company under the same key this screen reads, so GoodsListActivity
                // can pick it up from there.
                MMKV.defaultMMKV().encode("tempCompany", company);
                intent.putExtra("currPage", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * 记录操作
     * @param businessId 公司id
     */
    private void operationRecord(int businessId){
        // The request body maps business to the company id and types to the fixed value 4.
        Map<String, Object> map = new HashMap<>();
        map.put("business", businessId);//公司id
        map.put("types", 4);//记录分类（信息类4）
        // The empty callback ignores the response, so a failed record never affects the screen.
        GoodsService.getGoodsService().viewGoodsPhoneRecord(map, new HttpCallBack() {
            @Override
            public void onSuccess(Object... obj) {}
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detailed);

        unbinder = ButterKnife.bind(this);

        back.setOnClickListener(backListener);

        titleView.setTitle(getResources().getString(R.string.title_company_information));

        MMKV mmkv = MMKV.defaultMMKV();
        // If no company is stored, company stays null and the check below handles it.
        company = mmkv.decodeParcelable("tempCompany", Company.class);//接收传递的公司信息
        // Removing the entry right after reading makes each handoff usable once, so an older
        // company cannot reappear on a later launch.
        mmkv.remove("tempCompany");

        // finish does not stop onCreate, so init sits in the else branch and never touches a null
        // company.
        if (company==null) {
            finish();
        }else{
            init();
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is nulled after unbind so a second destroy pass cannot unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroy();
    }
}
