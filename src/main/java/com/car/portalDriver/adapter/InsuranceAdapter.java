/*
 * RecyclerView adapter that shows insurance products, one row each, with a name, a description and
 * a logo loaded by Glide. The list and the Context are supplied through the constructor, and
 * setEntityList can swap in a new list later. A tap on a row passes that row's InsuranceEntity to
 * the listener registered with setOnClick. The listener is looked up at click time, so it can be
 * registered before or after binding.
 */
package com.car.portalDriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.InsuranceEntity;
import com.car.portalDriver.service.DriverService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 保险品种列表适配器
 *
 */
public class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.Viewholder> {
    private List<InsuranceEntity> entityList;
    /**
     * Held weakly so the adapter does not keep the Context alive. The constructor always sets it,
     * so the parent's Context in onCreateViewHolder is used only if this field is null.
     */
    private WeakReference<Context> mContext;

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        final InsuranceEntity entity = entityList.get(position);
        holder.txt_product_name.setText(entity.getProductName());
        holder.txt_insur_desc.setText(entity.getDesc());
        // Shows the local drawable first. The URL request below then targets the same ImageView,
        // so Glide replaces this request and shows the same drawable as a placeholder until the
        // remote image arrives.
        Glide.with(mContext.get()).load(R.drawable.minisorry).into(holder.iv_logo_picture);
        String url = DriverService.getDriverService().getAPIServer() + entity.getPicture();
        RequestOptions options = new RequestOptions().placeholder(R.drawable.minisorry);
        Glide.with(mContext.get()).load(url).apply(options).into(holder.iv_logo_picture);
        // The lambda captures this row's entity, so a tap reports the item that was bound, not
        // whatever sits at the position later.
        holder.ll_insur_type.setOnClickListener(view -> {
            if (onClickLinstener != null) {
                onClickLinstener.onItemClick(entity);
            }
        });
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = new WeakReference<>(parent.getContext());
        }
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.item_insurance_type, parent, false);
        return new Viewholder(view);
    }

    public InsuranceAdapter(Context context, List<InsuranceEntity> entityList) {
        this.mContext = new WeakReference<>(context);
        this.entityList = entityList;
    }

    @Override
    public int getItemCount() {
        if (this.entityList == null) {
            return 0;
        }
        return entityList.size();
    }

    public void setEntityList(List<InsuranceEntity> entityList) {
        // A null list becomes an empty list, so getItemCount and later binds never see null after
        // this call.
        if (entityList == null) {
            entityList = new ArrayList<>();
        }
        int oldSize = getItemCount();
        this.entityList = entityList;
        // A list of the same size is reported as changed in place; a longer or shorter one as a
        // new data set, so rows are added or removed to match.
        if (entityList.size() == oldSize) {
            notifyItemRangeChanged(0, entityList.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public static class Viewholder extends RecyclerView.ViewHolder {
        public LinearLayout ll_insur_type;
        public TextView txt_product_name;
        public TextView txt_insur_desc;
        public ImageView iv_logo_picture;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // The root of item_insurance_type is cast directly, so that layout's root must be a
            // LinearLayout.
            this.ll_insur_type = (LinearLayout) itemView;
            this.txt_product_name = itemView.findViewById(R.id.txt_product_name);
            this.txt_insur_desc = itemView.findViewById(R.id.txt_insur_desc);
            this.iv_logo_picture = itemView.findViewById(R.id.iv_logo_picture);
        }
    }

    private OnClickLinstener onClickLinstener;

    public interface OnClickLinstener {
        void onItemClick(InsuranceEntity entity);
    }

    public void setOnClick(OnClickLinstener mOnClickLinstener) {
        this.onClickLinstener = mOnClickLinstener;
    }
}
