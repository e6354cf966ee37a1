/*
 * Presents a queue of notice images one at a time, in a dialog that back and outside touches
 * cannot cancel. index points at the current notice, and showCurrentNotice loads its image from
 * host plus the notice's image path and hooks both click handlers. Each click marks the notice's
 * id as read in MMKV, then showNext either advances or dismisses after the last notice. The list
 * must be non-empty, because the constructor shows index 0 at once.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.car.portalDriver.activity.WebAty;
import com.car.portalDriver.entity.IndexNoticeInfo;
import com.car.portalDriver.util.StringUtil;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.R;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class IndexNoticeDialog extends Dialog {

    private List<IndexNoticeInfo> noticeInfos;

    /**
     * Position of the notice on screen. Only showNext increases it, and it never passes size minus
     * one.
     */
    private int index = 0;

    /**
     * Joined directly in front of each image path, so it must carry any separator itself.
     */
    private String host;

    /**
     * The raw List is stored as List<IndexNoticeInfo> without checks. Its elements must be
     * IndexNoticeInfo, or the first get throws ClassCastException.
     */
    public IndexNoticeDialog(Context context, String host, List noticeInfos) {
        super(context, 2131887302);
        this.noticeInfos = noticeInfos;
        setContentView(R.layout.dialog_index_notice);
        setCanceledOnTouchOutside(false);
        // Both flags are off, so the only ways out are the image and close handlers, which walk
        // through the whole list.
        setCancelable(false);
        this.host = host;
        showCurrentNotice();
    }

    public final void onImageClick(View view) {
        MMKV kv = MMKV.defaultMMKV();
        // 获取
        String popoverInfo = kv.getString("popover_read", "");
        // Read ids are kept as a JSON integer array under "popover_read". The id is appended and
        // written back only when a list was parsed, and nothing checks for duplicates.
        List<Integer> popovers = GsonUtils.fromJson(popoverInfo, new TypeToken<List<Integer>>(){}.getType());
        if (popovers != null) {
            popovers.add(noticeInfos.get(index).getId());
            kv.putString("popover_read", GsonUtils.toJson(popovers));
        }
        // For type 0, a link that starts with "appscheme" is launched as an implicit intent, and
        // any other link opens in the in-app web page. Other types hand the link to ACTION_VIEW.
        if (noticeInfos.get(index).getType() == 0) {
            if (!StringUtil.isNullOrEmpty(noticeInfos.get(index).getAndroid_url()) && noticeInfos.get(index).getAndroid_url().startsWith("appscheme")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(noticeInfos.get(index).getAndroid_url()));
                ActivityUtils.startActivity(intent);
            } else {
                WebAty.start(getContext(), "公告详情", noticeInfos.get(index).getAndroid_url());
            }

        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(noticeInfos.get(index).getAndroid_url()));
            ActivityUtils.startActivity(intent);
        }
        // Advancing comes after the launch, so the next notice is already showing when the user
        // returns.
        showNext();
    }

    public final void onCloseClick(View view) {
        MMKV kv = MMKV.defaultMMKV();
        // 获取
        String popoverInfo = kv.getString("popover_read", "");
        List<Integer> popovers = GsonUtils.fromJson(popoverInfo, new TypeToken<List<Integer>>(){}.getType());
        if (popovers != null) {
            popovers.add(noticeInfos.get(index).getId());
            kv.putString("popover_read", GsonUtils.toJson(popovers));
        }
        showNext();
    }

    public final void showNext() {
        // With three notices, clicks move index 0→1→2, and the third click dismisses the dialog.
        if (index < noticeInfos.size() - 1) {
            index++;
            showCurrentNotice();
        } else {
            dismiss();
        }
    }

    public void showCurrentNotice() {
        ImageView img = findViewById(R.id.image);
        Glide.with(getContext()).load(host + noticeInfos.get(index).getImg_url()).into(img);
        // Listeners are reattached for each notice and read index at click time, so the same
        // handlers keep working after each advance.
        img.setOnClickListener(this::onImageClick);
        findViewById(com.baidu.navisdk.embed.R.id.btn_close).setOnClickListener(this::onCloseClick);
    }
}
