/*
 * Fills a share card for a single goods post and shares it through WXShare.shareMiniProgram with a
 * screenshot of that card as the image. showGoods must run first: it stores goodsForAddress and
 * writes route, description, contact, issue time and avatar into the layout. onShareClick then
 * captures the container, dismisses, and sends a path built from the goods id and the saved user's
 * uid. buildWeightVolumeText supplies the weight and volume part of the description.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.R;
import com.car.portalDriver.application.AppConfig;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.BitmapUtil2;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.wxapi.WXShare;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class ShareSingleDialog extends Dialog implements DialogInterface.OnCancelListener {
    private static final String TAG = "ShareSingleDialog";
    public Context mContext;
    /**
     * Post currently shown; set by showGoods and read by buildWeightVolumeText and onShareClick,
     * and null until showGoods succeeds.
     */
    private GoodsDetailListEntity.DataEntity goodsForAddress;
    private WXShare wxShare;

    public ShareSingleDialog(Context context) {
        super(context, 2131887302);
        this.setContentView(R.layout.dialog_share_screenshot);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        mContext = context;

        findViewById(R.id.btn_shareto).setOnClickListener(v -> onShareClick(v));
    }

    /**
     * Requires goodsForAddress to be non-null; it is called only from showGoods after that check.
     */
    public String buildWeightVolumeText() {
        StringBuilder weightSb = new StringBuilder();
        StringBuilder volumeSb = new StringBuilder();
        // At most one decimal place and no trailing zero: 7.0 prints as 7 and 2.56 as 2.6.
        NumberFormat numberFormat = new DecimalFormat("#.#");
        boolean isWeightExist = false;
        boolean isVolumeExist = false;

        if (this.goodsForAddress.getStart_weight() > 0) {
            weightSb.append(numberFormat.format(this.goodsForAddress.getStart_weight()));
            isWeightExist = true;
        }

        // A positive end weight is joined to the start with -, or stands alone when the start is
        // not positive.
        if (this.goodsForAddress.getEnd_weight() > 0) {
            if (isWeightExist) {
                weightSb.append("-");
                weightSb.append(numberFormat.format(this.goodsForAddress.getEnd_weight()));
            } else {
                weightSb.append(numberFormat.format(this.goodsForAddress.getEnd_weight()));
            }
        }

        if (this.goodsForAddress.getStart_volume() > 0) {
            volumeSb.append(numberFormat.format(this.goodsForAddress.getStart_volume()));
            isVolumeExist = true;
        }

        if (this.goodsForAddress.getEnd_volume() > 0) {
            if (isVolumeExist) {
                volumeSb.append("-");
                volumeSb.append(numberFormat.format(this.goodsForAddress.getEnd_volume()));
            } else {
                volumeSb.append(numberFormat.format(this.goodsForAddress.getEnd_volume()));
            }
        }

        // No weight gives an empty result even when a volume exists. Weights 10 and 15 with volume
        // 20 give "10-15吨 20方 "; with no volume the result is "10-15吨" followed by two spaces.
        return TextUtils.isEmpty(weightSb) ? "": new StringBuilder().append(String.format("%s吨 ", weightSb))
                .append(TextUtils.isEmpty(volumeSb) ? " ": String.format("%s方 ", volumeSb))
                .toString();
    }

    public final void onShareClick(View v) {
        wxShare = new WXShare(mContext);
        RelativeLayout relativeLayout = findViewById(R.id.layout_share_container);
        // Captured before dismiss so the container is still on screen.
        Bitmap bitmap = BitmapUtil2.getCacheBitmapFromView(relativeLayout);

        // The dialog closes even when sharing stops at one of the checks below.
        this.dismiss();
        if(DriverService.getDriverService().getSavedUser() == null) {
            return ;
        }
        // Builds a "|uid" suffix; with goods id 123 and uid 45 the shared path value is "123|45".
        String params = "|" + DriverService.getDriverService().getSavedUser().getUid();

        if(this.goodsForAddress == null) {
            return ;
        }
        wxShare.shareMiniProgram(0, mContext, "https://www.freight-share.example/portalWeb/open/share.html",
                "", "",
                this.goodsForAddress.getGoods_id() + params, bitmap);
        // Releases the per-click WXShare once the share call returns.
        wxShare.unregister();
    }

    public void showGoods(WeakReference<GoodsDetailListEntity.DataEntity> goodsdata) {
        // If the weak reference was already cleared, goodsForAddress becomes null, the views keep
        // their previous content and a later share does nothing.
        this.goodsForAddress = goodsdata.get();

        if(this.goodsForAddress != null && this.goodsForAddress.getRoutes() != null) {

            List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startEntities = this.goodsForAddress.getRoutes().getStart();
            List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endEntities = this.goodsForAddress.getRoutes().getEnd();

            // With a county, the card shows city and county; without one it falls back to province
            // and city. Only the first route entry on each side is used, so both lists must be
            // non-empty.
            if (!StringUtil.isNullOrEmpty(startEntities.get(0).getCountyName())) {
                ((TextView) findViewById(R.id.txt_start_city)).setText(startEntities.get(0).getCityName());
                ((TextView) findViewById(R.id.txt_start_distrct)).setText(startEntities.get(0).getCountyName());
            } else {
                ((TextView) findViewById(R.id.txt_start_city)).setText(startEntities.get(0).getProvinceName());
                ((TextView) findViewById(R.id.txt_start_distrct)).setText(startEntities.get(0).getCityName());
            }

            if (!StringUtil.isNullOrEmpty(endEntities.get(0).getCountyName())) {
                ((TextView) findViewById(R.id.txt_end_city)).setText(endEntities.get(0).getCityName());
                ((TextView) findViewById(R.id.txt_end_distrct)).setText(endEntities.get(0).getCountyName());
            } else {
                ((TextView) findViewById(R.id.txt_end_city)).setText(endEntities.get(0).getProvinceName());
                ((TextView) findViewById(R.id.txt_end_distrct)).setText(endEntities.get(0).getCityName());
            }

            // The period label is looked up by the post's loading-period code; a code with no
            // entry yields null and only a space is appended.
            String period = AppConfig.LOADING_PERIODS.get(this.goodsForAddress.getLoading_period());

            ((TextView) findViewById(R.id.txt_distance)).setText(String.format("%s公里", this.goodsForAddress.getDistance()));
            String connectTime = this.goodsForAddress.getLoading_date();

            // Keeps only the first 10 characters of a longer loading date, so a 16-character value
            // is cut to 10; shorter or empty values pass through unchanged.
            if (!StringUtil.isNullOrEmpty(connectTime) && connectTime.length() > 9) {
                connectTime = connectTime.substring(0, 10);
            }

            ((TextView) findViewById(R.id.txt_content)).setText(
                new StringBuffer().append("货物类型: ")
                .append(this.goodsForAddress.getGoodsTypeName())
                .append(",")
                .append(buildWeightVolumeText())
                .append("，求")
                .append(StringUtil.formatCarLength(this.goodsForAddress.getCarLongValue()))
                .append("，货车类型: ")
                .append(this.goodsForAddress.getBodyTypeName())
                .append("，")
                .append("装货时间: ")
                .append(connectTime)
                .append(period != null ? " " + period: " ")
                .toString()
            );
            ((TextView) findViewById(R.id.txt_contact)).setText(this.goodsForAddress.getContact());

            ((TextView) findViewById(R.id.txt_issueDate)).setText(String.format("发布时间: %s", StringUtil.formatTime(this.goodsForAddress.getIssueDate())));

            ImageView imageView = findViewById(R.id.image_contact);
            // The avatar is loaded only when userVo exists: personImage is preferred, contactImg
            // otherwise, each prefixed with the image server address.
            if (this.goodsForAddress.getUserVo() != null) {
                GoodsDetailListEntity.DataEntity.UserVoEntity userVoEntity = this.goodsForAddress.getUserVo();
                if (userVoEntity.getPersonImage() != null) {
                    String relativeUrl = userVoEntity.getPersonImage();
                    String headUrl = DriverService.getDriverService().getImgServer() + relativeUrl;
                    // Concatenating a null part writes "null" into the string, so any address
                    // containing "null" is skipped and the placeholder-free view keeps its current
                    // image.
                    if (!headUrl.contains("null")) {
                        Glide.with(mContext).load(headUrl)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .placeholder(2131231868))
                                .into(imageView);
                    }
                } else {
                    String headUrl = DriverService.getDriverService().getImgServer() + this.goodsForAddress.getContactImg();
                    if (!headUrl.contains("null")) {
                        Glide.with(mContext).load(headUrl)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .placeholder(2131231868))
                                .into(imageView);
                    }
                }
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling by tapping outside only logs; nothing else is reset.
        DebugLog.logInfo(TAG, "onCancel");
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
