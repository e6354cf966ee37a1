/*
 * Takes the user through a series of device-specific hint images, then opens the system
 * notification settings. Each tap on the image loads the next picture from the remote image host
 * with Glide and counts indexPage down. When the count reaches 0, the next tap opens settings
 * instead. RomUtils2 checks choose both the image name prefix and the notification channel to
 * open. start picks the suspension images when it is 31 and skips the channel lookup when it is
 * 20.
 */
package com.car.portalDriver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.RomUtils2;
import com.kwad.sdk.R;

/**
 * 通知权限引导弹框
 */

public class NotificationTipDialog extends Dialog {

    private final MyHttpUtil util;
    private final ImageView image;
    private final Activity activity;
    private final int start;
    /**
     * Counts down the pages still to show. For a start value of 4, the constructor loads page 4,
     * taps load pages 3, 2 and 1, and the tap after that opens settings.
     */
    private int indexPage = 4;

    public NotificationTipDialog(@NonNull Context context, int start) {
        super(context, 2131887302);
        setContentView(R.layout.dialog_notification_tip);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The cast requires an Activity context. It supplies the notification service, the package
        // name and the settings navigation.
        activity = (Activity) context;
        this.start = start;
        util=new MyHttpUtil();
        image = findViewById(R.id.image);
        // Oppo starts one page lower, at 3, while Vivo and all other ROMs start at 4.
        if(RomUtils2.isOppo()) indexPage = 3;
        if(RomUtils2.isVivo())indexPage = 4;
        loadNoticeImage(indexPage);
        image.setOnClickListener(this::onImageClick);
        // With the close button gone and cancelling disabled, this class dismisses the dialog only
        // after opening settings.
        findViewById(com.baidu.navisdk.embed.R.id.btn_close).setVisibility(View.GONE);
    }

    public final void onImageClick(View view) {
        // Checked before loading, so the final tap opens settings rather than requesting page 0.
        if (indexPage == 0) {
            openNotificationSettings();
            return;
        }
        loadNoticeImage(indexPage);
    }

    /**
     * 打开通知设置
     */
    public final void openNotificationSettings(){

        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // When start is 20, the per-ROM channel lookup is skipped and the general notification
        // settings open.
        if(start==20){
            NotificationUtil.gotoNotificationSetting(activity);
            dismiss();
        }else{
            // This intent targets one channel's settings page. It is started only when the ROM's
            // channel exists; otherwise the general app notification settings open, and every
            // branch then dismisses the dialog.
            Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            if (RomUtils2.isVivo()){
                // getNotificationChannel returns null when the app has no channel with that id,
                // which sends control to the fallback.
                NotificationChannel exprees = notificationManager.getNotificationChannel("SUBSCRIPTION|EXPRESS|IM|ACCOUNT");
                if(exprees!=null) {
                    intent.putExtra("android.provider.extra.CHANNEL_ID", "SUBSCRIPTION|EXPRESS|IM|ACCOUNT");
                    ActivityUtils.startActivity(intent);
                    dismiss();
                }else{
                    NotificationUtil.gotoNotificationSetting(activity);
                    dismiss();
                }
            }else if (RomUtils2.isOppo()){
                NotificationChannel express = notificationManager.getNotificationChannel("goods_push|sys_push|deal_push");
                if(express!=null) {
                    intent.putExtra("android.provider.extra.CHANNEL_ID", "goods_push|sys_push|deal_push");
                    ActivityUtils.startActivity(intent);
                    dismiss();
                }else{
                    NotificationUtil.gotoNotificationSetting(activity);
                    dismiss();
                }
            }else if (RomUtils2.isFlyme()){
                NotificationChannel express = notificationManager.getNotificationChannel("");
                if(express!=null) {
                    intent.putExtra("android.provider.extra.CHANNEL_ID", "");
                    ActivityUtils.startActivity(intent);
                    dismiss();
                }else{
                    NotificationUtil.gotoNotificationSetting(activity);
                    dismiss();
                }
            }else if(RomUtils2.isMiui()){
                NotificationChannel express = notificationManager.getNotificationChannel("118318");
                if(express!=null) {
                    intent.putExtra("android.provider.extra.CHANNEL_ID", "118318");
                    ActivityUtils.startActivity(intent);
                    dismiss();
                }else{
                    NotificationUtil.gotoNotificationSetting(activity);
                    dismiss();
                }
            }else if (RomUtils2.isEmui()){
                NotificationChannel express = notificationManager.getNotificationChannel("com.huawei.android.pushagent");
                if(express!=null) {
                    intent.putExtra("android.provider.extra.CHANNEL_ID", "com.huawei.android.pushagent");
                    ActivityUtils.startActivity(intent);
                    dismiss();
                }else{
                    NotificationUtil.gotoNotificationSetting(activity);
                    dismiss();
                }
            }else{
                NotificationUtil.gotoNotificationSetting(activity);
                dismiss();
            }
        }

    }

    public void loadNoticeImage(int index){
        StringBuilder builder=new StringBuilder();
        // The URL is the image host, a fixed path, a ROM prefix, the image kind and the page
        // index. On Oppo with start 31 and index 2, the name is oppo_suspension_hint_2.png.
        builder.append(util.getImgHost());
        builder.append("privacy/noticeTips/android/");
        if(RomUtils2.isOppo()){
            if(start==31){
                builder.append(String.format("oppo_suspension_hint_%s.png",index));
            }else{
                builder.append(String.format("oppo_notice_hint_%s.png",index));
            }
        }else if(RomUtils2.isFlyme()){
            if(start==31){
                builder.append(String.format("mz_suspension_hint_%s.png",index));
            }else{
                builder.append(String.format("mz_notice_hint_%s.png",index));
            }
        }else if(RomUtils2.isVivo()){
            // Vivo images are webp, while the other branches request png.
            if(start==31){
                builder.append(String.format("vivo_suspension_hint_%s.webp",index));
            }else{
                builder.append(String.format("vivo_notice_hint_%s.webp",index));
            }

        }else if (RomUtils2.isMiui()) {
            if(start==31){
                builder.append(String.format("mi_suspension_hint_%s.png",index));
            }else{
                builder.append(String.format("mi_notice_hint_%s.png",index));
            }

        }else if (RomUtils2.isEmui()) {
            if(start==31){
                builder.append(String.format("hw_suspension_hint_%s.png",index));
            }else{
                builder.append(String.format("hw_notice_hint_%s.png",index));
            }
        }else{
            // ROMs not matched above fall back to the hw notice images, whatever start is.
            builder.append(String.format("hw_notice_hint_%s.png",index));
        }

        // Glide loads asynchronously, and indexPage drops right after the request. The counter
        // therefore already points at the next page when the next tap arrives.
        Glide.with(getContext()).load(builder.toString()).into(image);
        indexPage--;
    }
}
