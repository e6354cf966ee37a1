/*
 * Fills one BaseQuickAdapter row per ProcomMissBean. A row shows an avatar, company, address,
 * phone, login and creation times, the recharge sum, auth text, module name, a user-type label,
 * and missed call and SMS counts. The avatar is loaded with Glide from the image-server prefix
 * plus the bean's path. Glide needs a Context, which onCreateViewHolder captures from the parent;
 * every holder is created before convert runs on it, so context is set by then.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.ProcomMissBean;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProcomMissAdapter extends BaseQuickAdapter<ProcomMissBean, BaseViewHolder> {
    public boolean flage = false;
    /**
     * Weak reference to the parent's Context. It is filled on the first onCreateViewHolder and
     * refilled if the referent has been cleared.
     */
    private WeakReference<Context> context;

    public ProcomMissAdapter(int layoutResId, @Nullable List<ProcomMissBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProcomMissBean bean) {
        if (bean != null) {
            ImageView imageView = helper.getView(R.id.iv_head);
            // A null path shows the default head. Otherwise the URL is the server prefix joined
            // with the path.
            if (bean.getPersonImage() == null) {
                imageView.setImageResource(R.mipmap.my_head_default);
            } else {
                String fileUrl = DriverService.getDriverService().getImgServer() + bean.getPersonImage();
                // String concatenation turns a null prefix or path part into the literal text
                // "null", so such URLs are skipped and the ImageView shows the default head.
                if (!fileUrl.contains("null")) {
                    // The default head is the placeholder while Glide loads the remote image.
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.my_head_default);
                    Glide.with(context.get()).load(fileUrl).apply(options).into(imageView);
                } else {
                    Glide.with(context.get()).clear(imageView);
                    imageView.setImageResource(R.mipmap.my_head_default);
                }
            }
            // A null company name becomes an empty string rather than the text "null".
            helper.setText(R.id.tv_name, bean.getCompanyName() == null ? "" : "" + bean.getCompanyName());
            helper.setText(R.id.tv_workOption, StringUtil.isNullOrEmpty(bean.getLoc_address()) ? "" : bean.getLoc_address());
            helper.setText(R.id.tv_linkNumber, "" + bean.getTel());
            if (StringUtil.isNullOrEmpty(bean.getVerify_time())) {
                helper.setGone(R.id.tv_login_time, true);
            } else {
                helper.setGone(R.id.tv_login_time, false);
                if (!StringUtil.isNullOrEmpty(bean.getVerify_time()) && bean.getVerify_time().length() >= 16) {
                    helper.setText(R.id.tv_login_time, "登录：" + bean.getVerify_time().substring(0, 16));
                }
            }


            if (!StringUtil.isNullOrEmpty(bean.getCreateTime()) && bean.getCreateTime().length() > 18) {
                helper.setText(R.id.tv_time, "" + bean.getCreateTime().substring(0, 19));

            }
            helper.setText(R.id.tv_money, "¥" + bean.getSumOfRechange() / 100);
            helper.setText(R.id.tv_authStr, bean.getAuthStr());

            if (StringUtil.isNullOrEmpty(bean.getCname())) {
                helper.setVisible(R.id.tv_module, false);
            } else {
                helper.setVisible(R.id.tv_module, true);
                helper.setText(R.id.tv_module, bean.getCname());
            }
            // User types 0 and 1 get fixed labels; any other value clears the text, so a recycled
            // row does not keep an earlier label.
            if (bean.getUserType() == 0) {
                helper.setText(R.id.tv_type, "货主");
            } else if (bean.getUserType() == 1) {
                helper.setText(R.id.tv_type, "司机");
            } else {
                helper.setText(R.id.tv_type, "");
            }
            // Counts are written only when positive; for zero or a negative value this row's text
            // view is cleared.
            if (bean.getCallCount() > 0) {
                helper.setText(R.id.tv_MissCall, "" + bean.getCallCount());
            } else {
                helper.setText(R.id.tv_MissCall, "");
            }
            if (bean.getSmsCount() > 0) {
                helper.setText(R.id.tv_MissSms, "" + bean.getSmsCount());
            } else {
                helper.setText(R.id.tv_MissSms, "");
            }
        }
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs before super creates the holder, so the Context is ready before convert binds any
        // row.
        if (context == null || context.get() == null) {
            context = new WeakReference<>(parent.getContext());
        }
        return super.onCreateViewHolder(parent, viewType);

    }


}
