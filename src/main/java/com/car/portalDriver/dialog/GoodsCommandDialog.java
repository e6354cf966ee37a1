/*
 * Shows one goods listing in a popup and opens its detail screen on request. The constructor
 * inflates the layout and wires the top button, but the listing itself arrives later through
 * showGoods. showGoods stores the entity and fills every text and image view, and
 * formatWeightVolume reads that same stored entity to build the size text. Pressing the button
 * starts GoodsInfoActivity with the goods id, records a footprint for the current user and
 * dismisses, so showGoods must run before the button can be pressed.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.activity.GoodsInfoActivity;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.db.FootPrintDb;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.wxapi.WXShare;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsCommandDialog extends Dialog implements DialogInterface.OnCancelListener {

    public Context mContext;
    private DriverService driverService;
    private WXShare wxShare;


    public GoodsCommandDialog(Context context) {
        super(context, 2131887302);
        setContentView(R.layout.dialog_share_screenshot);
        // Touching outside cancels the dialog. The cancel listener is this class, and its onCancel
        // is empty, so cancelling only closes the popup and never records a footprint.
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        mContext = context;
        driverService = new DriverService();
        findViewById(R.id.btn_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                // goodsForAddress stays null until showGoods has run, so this listener depends on
                // that call having happened first.
                intent.putExtra("goods_id", goodsForAddress.getGoods_id());
                mContext.startActivity(intent);
                User user = driverService.getSavedUser();
                // When no user is saved, the footprint is still written, with uid 0.
                int uid = 0;
                if (user != null) {
                    uid = user.getUid();
                }
                FootPrintDb.insertOrUpdate(goodsForAddress.getGoods_id(), uid, 0);
                // The detail activity is started before dismissing, so the popup closes as the new
                // screen opens.
                dismiss();

            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    /**
     * Listing currently shown. Only showGoods sets it, and both the button listener and
     * formatWeightVolume read it.
     */
    private GoodsDetailListEntity.DataEntity goodsForAddress;

    /**
     * 格式化计量单位
     */
    public String formatWeightVolume() {

        // The pattern keeps at most one decimal and drops a trailing zero, so 3.0 prints as 3 and
        // 10.25 as 10.2.
        DecimalFormat numberFormat = new DecimalFormat("#.#");

        String weightCount = "", volumeCount = "";
        boolean isShowWeight = false;
        boolean isShowVolume = false;
        // A bound counts only when it is above zero. With both bounds set the text is a range, and
        // with one set it is just that value.
        if (goodsForAddress.getStart_weight() > 0) {
            weightCount = numberFormat.format(goodsForAddress.getStart_weight());
            isShowWeight = true;
        }
        if (goodsForAddress.getEnd_weight() > 0) {
            if (isShowWeight) {
                //如果有开始重量
                weightCount = numberFormat.format(goodsForAddress.getStart_weight()) + "-" + numberFormat.format(goodsForAddress.getEnd_weight());
            } else {
                weightCount = numberFormat.format(goodsForAddress.getEnd_weight());
            }

        }

        if (goodsForAddress.getStart_volume() > 0) {
            volumeCount = numberFormat.format(goodsForAddress.getStart_volume());
            isShowVolume = true;
        }

        if (goodsForAddress.getEnd_volume() > 0) {
            if (isShowVolume) {
                //如果有开始体积
                volumeCount = numberFormat.format(goodsForAddress.getStart_volume()) + "-" + numberFormat.format(goodsForAddress.getEnd_volume());
            } else {
                volumeCount = numberFormat.format(goodsForAddress.getEnd_volume());
            }
        }


        // For example, weights 5 and 10.5 with only an end volume of 20 give "5-10.5吨 20方", and
        // with no positive bound at all the result is two spaces. The != tests compare against the
        // same empty literal the variables start with, so they are true only once a value has been
        // formatted.
        return ((weightCount != "") ? weightCount + "吨 " : " ") + "" + ((volumeCount != "") ? volumeCount + "方" : " ");

    }

    public void showGoods(GoodsDetailListEntity.DataEntity entity) {
        this.goodsForAddress = entity;
        TextView txt = (TextView) findViewById(R.id.txt_start);
        txt.setText(goodsForAddress.getStartIntro(0));

        txt = (TextView) findViewById(R.id.txt_end);
        txt.setText(goodsForAddress.getEndIntro(0));

        txt = (TextView) findViewById(R.id.txt_length);
        txt.setText(entity.getDistance() + "公里");

        String strLoadingDate = entity.getLoading_date();
        // A value of at least ten characters keeps only its first ten, so a 19-character value is
        // cut to 10. Shorter values are shown whole.
        if (!StringUtil.isNullOrEmpty(strLoadingDate) && strLoadingDate.length() > 9) {
            strLoadingDate = strLoadingDate.substring(0, 10);
        }

        txt = (TextView) findViewById(R.id.txt_message);
        // formatWeightVolume reads goodsForAddress, which was assigned at the top of this method.
        txt.setText("货物类型: " +
                entity.getGoodsTypeName()
                + "," + formatWeightVolume() + "，" +
                "求" + StringUtil.formatCarLength(entity.getCarLongValue())
                + "，货车类型: " + entity.getBodyTypeName()
                + "，装货时间: " + strLoadingDate
                + " " + entity.getLoading_period_title());

        txt = (TextView) findViewById(R.id.txt_dispatcher);
        txt.setText(goodsForAddress.getContact());

        txt = (TextView) findViewById(R.id.txt_date);
        txt.setText("发布时间: " + StringUtil.formatTime(entity.getIssueDate()));

        ImageView image = findViewById(R.id.image);
        // Without a contact image path nothing is loaded, so the view keeps what the layout gives
        // it. Otherwise the path is appended to the image server base and loaded through Glide
        // with a placeholder and automatic disk caching.
        if (!StringUtil.isNullOrEmpty(entity.getContactImg())) {
            String imgUrl = driverService.getImgServer() + goodsForAddress.getContactImg();
            RequestOptions options = new RequestOptions().placeholder(2131231868).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(mContext).load(imgUrl).apply(options).into(image);
        }

        // The like icon and middle text are always hidden here, and the title and button text are
        // fixed. This popup therefore never shows those parts, whatever the layout's defaults.
        ImageView collect = findViewById(R.id.img_like);
        collect.setVisibility(View.GONE);

        TextView middle = findViewById(R.id.txt_middle);
        middle.setVisibility(View.GONE);

        txt = (TextView) findViewById(R.id.txt_title);
        txt.setText("口令识别");

        Button btn = (Button) findViewById(R.id.btn_top);
        btn.setText("查看详情");
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    }

    @Override
    public void show() {
        super.show();
    }
}
