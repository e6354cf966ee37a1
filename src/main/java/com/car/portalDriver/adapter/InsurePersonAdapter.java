/*
 * RecyclerView adapter for insured parties, each shown as either a company or a person.
 * onBindViewHolder chooses field labels and the contents of each field from the entity's type. It
 * turns the address into display text, either from JSON province, city and county names or as
 * plain text. Click and long click report the row's current adapter position and the entity id to
 * the MtItemClick set through setItemClick. removeItem and setDate change the same list instance
 * that was passed to the constructor, in place.
 */
package com.car.portalDriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.InsuredPersonEntity;
import com.car.portalDriver.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 保险人员列表适配器
 */
public class InsurePersonAdapter extends RecyclerView.Adapter<InsurePersonAdapter.Viewholder> {
    /**
     * The final reference means setDate and removeItem always mutate the caller's list object. If
     * the constructor is given null, getItemCount reports 0.
     */
    private final List<InsuredPersonEntity> entityList;
    private MtItemClick itemClick;
    private WeakReference<Context> context;

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        final InsuredPersonEntity entity = entityList.get(position);
        // For a company (type 1), the company name goes into txt_link_ame and the contact name
        // into txt_name, and the company block is shown. Every other type is treated as a person:
        // txt_name holds the person's name and the company block is hidden.
        if (entity.getType() == 1) {
            //类型 1为企业, 否则为个人
            holder.txt_type.setText("公司");
            holder.ll_company.setVisibility(View.VISIBLE);
            holder.txt_link_ame.setText(entity.getName());
            holder.txt_name.setText(entity.getLinkName());
            holder.title_name.setText("被保联系人:");
            holder.title_phone.setText("被保联系人电话:");
            holder.title_address.setText("被保联系人地址:");
            holder.title_number.setText("被保公司信用代码:");
        } else {
            holder.txt_name.setText(entity.getName());
            holder.txt_type.setText("个人");
            holder.ll_company.setVisibility(View.GONE);
            holder.title_name.setText("被保人姓名:");
            holder.title_phone.setText("被保人电话:");
            holder.title_address.setText("被保人地址:");
            holder.title_number.setText("被保人证件号:");
        }
        holder.txt_number.setText(entity.getNumber());
        holder.txt_phone.setText(entity.getTel());
        // A JSON address is shown as the province, city and county names joined with no
        // separators, so names "A", "B", "C" give "ABC". A missing key yields null, which
        // String.format prints as "null".
        if (!StringUtil.isNullOrEmpty(entity.getAddress())) {
            if(StringUtil.isValidJson(entity.getAddress())) {
                JSONObject jsonObject = JSONObject.parseObject(entity.getAddress());
                holder.txt_address.setText(String.format("%s%s%s", jsonObject.getString("provinceName"),
                        jsonObject.getString("cityName"), jsonObject.getString("countyName")));
            } else {
                holder.txt_address.setText(entity.getAddress());
            }
            holder.ll_address.setVisibility(View.VISIBLE);
        } else {
            holder.ll_address.setVisibility(View.GONE);
            // Cleared so a recycled holder does not show the previous row's address while the
            // block is hidden.
            holder.txt_address.setText("");
        }
        // Returning false leaves the long press unconsumed, so the touch can still end in the
        // ordinary click below. Both listeners call itemClick directly, so setItemClick must be
        // called before the user can tap.
        holder.ll_item_person.setOnLongClickListener(view -> {
            // getAdapterPosition is read when the click happens, so it reflects rows moved by
            // removeItem. It returns -1 while a layout update is pending.
            itemClick.onLongClick(view, holder.getAdapterPosition(), entity.getId());
            return false;
        });
        holder.ll_item_person.setOnClickListener(view -> itemClick.onClick(view, holder.getAdapterPosition(), entity.getId()));
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = new WeakReference<>(parent.getContext());
        }
        View view = LayoutInflater.from(context.get()).inflate(R.layout.item_insure_person, parent, false);
        return new Viewholder(view);
    }

    public InsurePersonAdapter(List<InsuredPersonEntity> entityList) {
        this.entityList = entityList;
    }

    @Override
    public int getItemCount() {
        if (this.entityList == null) {
            return 0;
        }
        return entityList.size();
    }

    /**
     * Removing from the list and then notifying the removal lets RecyclerView animate the
     * following rows up one place without rebinding all of them.
     */
    public void removeItem(int position) {
        entityList.remove(position);
        notifyItemRemoved(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDate(List<InsuredPersonEntity> entities) {
        int oldSize = getItemCount();
        // The list is cleared and refilled in place rather than replaced, because the field is
        // final.
        if (entityList != null && !entityList.isEmpty()) {
            entityList.clear();
        }
        if (entityList != null) {
            entityList.addAll(entities);
        }
        // A list of the same size is reported as changed in place; a longer or shorter one as a
        // new data set, so rows are added or removed to match.
        if (entities.size() == oldSize) {
            notifyItemRangeChanged(0, entities.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public static class Viewholder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_person;
        TextView txt_name;
        TextView txt_type;
        TextView txt_number;
        TextView txt_phone;
        TextView txt_link_ame;
        TextView txt_address;
        LinearLayout ll_address;
        TextView title_name;
        TextView title_number;
        TextView title_phone;
        TextView title_address;
        LinearLayout ll_company;

        public Viewholder(View itemView) {
            super(itemView);
            this.ll_item_person = (LinearLayout) itemView;
            this.txt_name = itemView.findViewById(R.id.txt_name);
            this.txt_type = itemView.findViewById(R.id.txt_type);
            this.txt_number = itemView.findViewById(R.id.txt_number);
            this.txt_phone = itemView.findViewById(R.id.txt_phone);
            // The txt_link_ame field is bound to the view with id txt_link_path.
            this.txt_link_ame = itemView.findViewById(R.id.txt_link_path);
            this.txt_address = itemView.findViewById(R.id.txt_address);
            this.ll_address = itemView.findViewById(R.id.ll_address);
            this.title_name = itemView.findViewById(R.id.title_name);
            this.title_number = itemView.findViewById(R.id.title_number);
            this.title_phone = itemView.findViewById(R.id.title_phone);
            this.title_address = itemView.findViewById(R.id.title_address);
            this.ll_company = itemView.findViewById(R.id.ll_company);
        }
    }

    public void setItemClick(MtItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * id is the entity's integer id. position is the adapter position taken at click time.
     */
    public interface MtItemClick {
        void onClick(View view, int position, int id);

        void onLongClick(View view, int position, int id);
    }
}
