/*
 * Builds a shareable card that lists several goods posts with the poster's avatar, a title derived
 * from the stored user's name and a QR code, then shares a screenshot of that card as an image
 * through WXShare. The constructor copies the caller's goods into postGoodsList, which is the list
 * backing ShareMultiAdapter, so updateGoods only has to refill that list, notify the adapter and
 * reload the QR code.
 * Sharing captures the container layout into a bitmap, dismisses, shares, and unregisters the
 * WXShare instance created for that click.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.util.ImageBase64Helper;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.wxapi.WXShare;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShareMultiCircleDialog extends Dialog implements DialogInterface.OnCancelListener {
    private WXShare wxShare;
    /**
     * Backing list of the adapter; ArrayAdapter reads this same list, so it must be changed in
     * place and never reassigned.
     */
    private final List<GoodsDetailListEntity.DataEntity> postGoodsList = new ArrayList<>();
    public ShareMultiAdapter shareMultiAdapter;
    /**
     * Used by the adapter to inflate rows and by onShareClick as the WXShare context.
     */
    public Context mContext;

    /**
     * Renders one goods post per row, with its views cached in a ViewHolder stored in the row's
     * tag.
     */
    public class ShareMultiAdapter extends ArrayAdapter<GoodsDetailListEntity.DataEntity> {
        public int resourceId;
        public List<GoodsDetailListEntity.DataEntity> list;

        public ShareMultiAdapter(Context context, int textViewResourceId, List<GoodsDetailListEntity.DataEntity> objects) {
            super(context, textViewResourceId, objects);
            resourceId = textViewResourceId;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            GoodsDetailListEntity.DataEntity entity = getItem(position);

            ViewHolder viewHolder;
            // Only new rows inflate and look up their views; recycled rows reuse the holder from
            // their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(resourceId, parent, false);

                viewHolder = new ViewHolder();
                viewHolder.txt_start_city = convertView.findViewById(R.id.txt_start_city);
                viewHolder.txt_start_distrct = convertView.findViewById(R.id.txt_start_distrct);
                viewHolder.txt_distance = convertView.findViewById(R.id.txt_distance);
                viewHolder.txt_end_city = convertView.findViewById(R.id.txt_end_city);
                viewHolder.txt_end_distrct = convertView.findViewById(R.id.txt_end_distrct);
                viewHolder.txt_share_desc = convertView.findViewById(R.id.txt_share_desc);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Only the first start and first end entries are shown, so both lists must be
            // non-empty.
            List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startEntities = entity.getRoutes().getStart();
            List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endEntities = entity.getRoutes().getEnd();

            // Rows show the province in the city label and the city in the district label.
            viewHolder.txt_start_city.setText(startEntities.get(0).getProvinceName());
            viewHolder.txt_start_distrct.setText(startEntities.get(0).getCityName());
            viewHolder.txt_distance.setText(String.format("%s公里", entity.getDistance()));
            viewHolder.txt_end_city.setText(endEntities.get(0).getProvinceName());
            viewHolder.txt_end_distrct.setText(endEntities.get(0).getCityName());
            // Weight reads as a range only when the end exceeds the start: a start and a larger
            // end are joined with ~, otherwise only the start precedes 吨. Money is appended with
            // its price unit only when positive, otherwise nothing is added.
            viewHolder.txt_share_desc.setText(
                    new StringBuilder().append(entity.getGoodsTypeName())
                    .append(" ")
                    .append(entity.getStart_weight())
                    .append(entity.getEnd_weight() > entity.getStart_weight() ? "~" + entity.getEnd_weight() : "")
                    .append("吨 ")
                    .append(StringUtil.formatCarLength(entity.getCarLongValue()))
                    .append(" ")
                    .append(entity.getBodyTypeName())
                    .append(" ")
                    .append(entity.getLoading_period_title())
                    .append(" ")
                    .append(entity.getConveyTitle())
                    .append(" ")
                    .append(entity.getMoney() > 0 ? entity.getMoney() + entity.getPriceUnitTitle() : "")
                    .toString()
            );

            return convertView;
        }

        public class ViewHolder {
            TextView txt_start_city;
            TextView txt_start_distrct;
            TextView txt_distance;
            TextView txt_end_city;
            TextView txt_end_distrct;
            TextView txt_share_desc;
        }
    }

    public ShareMultiCircleDialog(Context context, WeakReference<List<GoodsDetailListEntity.DataEntity>> goodsdata, String qrcode) {
        super(context, 2131887302);
        this.setContentView(R.layout.dialog_share_multi_circle);
        // Tapping outside cancels the dialog; the onCancel registered next has an empty body.
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        mContext = context;

        ImageView image_qrcode = findViewById(R.id.image_qrcode);
        ImageView image_head = findViewById(R.id.image_head);
        TextView txt_title = findViewById(R.id.txt_title);

        // Avatar address and user JSON both come from the default MMKV store; a missing avatar key
        // yields an empty string.
        String headUrl = MMKV.defaultMMKV().getString("headUrl", "");

        User user = null;
        // Unparseable user JSON is removed from storage so later reads do not fail on it again;
        // user then stays null and the title keeps its layout text.
        try {
            user = GsonUtils.fromJson(MMKV.defaultMMKV().getString("user", ""), new TypeToken<User>(){}.getType());
        } catch (JsonSyntaxException jsonException) {
            MMKV.defaultMMKV().remove("user");
        }

        List<GoodsDetailListEntity.DataEntity> datas = goodsdata.get();
        postGoodsList.addAll(datas);
        // Only the first character of the stored name is used, and only when the name has at least
        // two characters; shorter or empty names leave the title untouched.
        if (user != null && !StringUtil.isNullOrEmpty(user.getCname()) && user.getCname().length() > 1) {
            txt_title.setText(String.format("%s老板发布 请来电洽谈", user.getCname().charAt(0)));
        }
        Glide.with(context)
                .load(headUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().placeholder(2131231868))
                .into(image_head);

        // The QR code arrives base64-encoded; memory and disk caching are both skipped so each
        // dialog shows exactly the bitmap it was given.
        Bitmap bitmap = ImageBase64Helper.base642Bitmap(qrcode);
        Glide.with(context)
                .load(bitmap)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(image_qrcode);

        // The adapter is built over postGoodsList itself, which is what lets updateGoods work by
        // refilling that list.
        shareMultiAdapter = new ShareMultiAdapter(mContext, R.layout.dialog_share_multi_circle__01d0, postGoodsList);
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(shareMultiAdapter);

        findViewById(R.id.btn_shareto).setOnClickListener(v -> onShareClick(v));
    }

    /**
     * UNSPECIFIED measure specs let the view report its full content size before the drawing cache
     * is built and copied with Bitmap.createBitmap.
     */
    public final Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());

        return bitmap;
    }

    public final void onShareClick(View v) {
        // A new WXShare is created per click and released by unregister right after the share
        // call.
        wxShare = new WXShare(mContext);
        LinearLayout layout = findViewById(R.id.layout_share_container);
        // Capture must run before dismiss, while the container is still laid out in the showing
        // window.
        Bitmap bitmap = captureView(layout);

        this.dismiss();

        wxShare.shareImage(1, mContext, bitmap);
        wxShare.unregister();
    }

    /**
     * Refills the existing backing list and notifies the adapter so the ListView redraws with the
     * new posts, then loads the new QR code.
     */
    public void updateGoods(WeakReference<List<GoodsDetailListEntity.DataEntity>> goodsdata, String qrcode) {
        postGoodsList.clear();
        postGoodsList.addAll(goodsdata.get());

        shareMultiAdapter.notifyDataSetChanged();

        ImageView image_qrcode = findViewById(R.id.image_qrcode);
        Glide.with(mContext)
                .load(ImageBase64Helper.base642Bitmap(qrcode))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(image_qrcode);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Adds no keyboard shortcut groups for this dialog.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
