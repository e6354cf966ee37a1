/*
 * RecyclerView adapter for a list of insurance orders, with buttons on each row. onBindViewHolder
 * fills the text fields and picks which buttons to show from the order's state code. It wires
 * every button and the row itself to one OnClickLinstener registered through setOnClick.
 * setEntityList adds new pages to the existing list instead of replacing it, and getListItem lets
 * callers read a row by index.
 */
package com.car.portalDriver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.InsuranceRecordEntity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 订单列表适配器
 */
public class InsuranceRecordAdapter extends RecyclerView.Adapter<InsuranceRecordAdapter.ViewHolder> {
    private List<InsuranceRecordEntity> detailEntities;
    private WeakReference<Context> mContext;

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final InsuranceRecordEntity entity = detailEntities.get(position);
        holder.txt_insur_name.setText(entity.getInsuranceCompany());
        holder.txt_insure_person.setText(entity.getInsured_name());
        holder.txt_insure_car_number.setText(entity.getCar_no());
        holder.txt_insure_time.setText(entity.getCreateTime());
        holder.txt_insure_money.setText(String.valueOf(entity.getOutsideAmount()));
        // The shown number is one-based. For example, position 0 shows "No.1" and position 4 shows
        // "No.5".
        holder.txt_id.setText(String.format("No.%s", position + 1));

        // State 6 shows the contact and report buttons and clears the state text, which a
        // recycled row may still hold. Every other state hides both and writes the state text
        // instead.
        if (entity.getState() == 6) {
            holder.btn_contact_service.setVisibility(View.VISIBLE);
            holder.btn_report.setVisibility(View.VISIBLE);
            holder.txt_state_name.setText("");
        } else {
            holder.btn_contact_service.setVisibility(View.GONE);
            //将文字更新为状态
            holder.btn_report.setVisibility(View.GONE);
            holder.txt_state_name.setText(entity.getStateChar());
        }
        // This check is separate from the one above. State 7 therefore also takes the else branch
        // there: it shows its state text and the refund button.
        if (entity.getState() == 7) {
            holder.btnRefund.setVisibility(View.VISIBLE);
        } else {
            holder.btnRefund.setVisibility(View.GONE);
        }

        // The again-insure button is wired for every state, and this method never changes its
        // visibility.
        holder.btn_again_insure.setOnClickListener(view -> {
            if (onClickLinstener != null) {
                onClickLinstener.onBtnAgainClick(entity);
            }
        });
        holder.btn_contact_service.setOnClickListener(view -> {
            if (onClickLinstener != null) {
                onClickLinstener.onBtnContactClick(entity);
            }
        });
        holder.btn_report.setOnClickListener(view -> {
            if (onClickLinstener != null) {
                onClickLinstener.onBtnReportClick(entity);
            }
        });
        holder.ll_item_insure.setOnClickListener(view -> {
            if (onClickLinstener != null) {
                onClickLinstener.onItemClick(entity);
            }
        });
        // The position bound here is passed unchanged, so it can be out of date if rows move
        // before the tap.
        holder.btnRefund.setOnClickListener(v -> {
            if (null != onClickLinstener) {
                onClickLinstener.onBtnRefund(entity, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The constructor always sets the context, so the parent's context is used only when this
        // field is null.
        if(mContext == null) {
            mContext = new WeakReference<>(parent.getContext());
        }
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.item_insrance_detail, parent, false);
        return new ViewHolder(view);
    }

    public InsuranceRecordAdapter(Context context, List<InsuranceRecordEntity> detailEntities) {
        this.detailEntities = detailEntities;
        this.mContext = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        if (this.detailEntities == null) {
            return 0;
        }
        return detailEntities.size();
    }

    /**
     * Reads the backing list directly, so an index outside 0 to size minus one throws
     * IndexOutOfBoundsException.
     */
    public InsuranceRecordEntity getListItem(int postion) {
        return detailEntities.get(postion);
    }

    /**
     * On the first call with no list yet, the caller's list object is adopted as the backing list.
     * After that, new entries are appended with addAll. For example, 10 existing records plus 5
     * new ones gives 15, and notifyItemRangeInserted(10, 5) is sent for the 5 new rows.
     */
    public void setEntityList(List<InsuranceRecordEntity> detailEntities) {
        int start = getItemCount();
        if (this.detailEntities == null) {
            this.detailEntities = detailEntities;
        } else if (detailEntities != null) {
            this.detailEntities.addAll(detailEntities);
        }
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txt_insur_name;
        private final TextView txt_state_name;
        private final TextView txt_insure_person;
        private final TextView txt_insure_car_number;
        private final TextView txt_insure_time;
        private final TextView txt_insure_money;
        private final Button btn_again_insure;
        private final Button btn_contact_service;
        private final Button btn_report;
        private final LinearLayout ll_item_insure;
        /**
         * Declared as a TextView although it is bound to btn_refund, so that view only needs to be
         * a TextView or a subclass of it.
         */
        private final TextView btnRefund;
        private final TextView txt_id;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of item_insrance_detail is cast directly, so it must be a LinearLayout.
            this.ll_item_insure = (LinearLayout) itemView;
            this.txt_insur_name = itemView.findViewById(R.id.txt_insur_name);
            this.txt_state_name = itemView.findViewById(R.id.txt_state_name);
            this.txt_insure_person = itemView.findViewById(R.id.txt_insure_person);
            this.txt_insure_time = itemView.findViewById(R.id.txt_insure_time);
            this.txt_insure_car_number = itemView.findViewById(R.id.txt_insure_car_number);
            this.txt_insure_money = itemView.findViewById(R.id.txt_insure_money);
            this.btn_again_insure = itemView.findViewById(R.id.btn_again_insure);
            this.btn_contact_service = itemView.findViewById(R.id.btn_contact_service);
            this.btn_report = itemView.findViewById(R.id.btn_report);
            this.btnRefund = itemView.findViewById(R.id.btn_refund);
            this.txt_id = itemView.findViewById(R.id.txt_id);

        }
    }

    private OnClickLinstener onClickLinstener;

    /**
     * One callback per clickable part of a row. When no listener is set, every click is ignored.
     * Only onBtnRefund also receives the row position.
     */
    public interface OnClickLinstener {
        void onBtnAgainClick(InsuranceRecordEntity entity);

        void onBtnContactClick(InsuranceRecordEntity entity);

        void onBtnReportClick(InsuranceRecordEntity entity);

        void onBtnRefund(InsuranceRecordEntity entity, int position);

        void onItemClick(InsuranceRecordEntity entity);
    }

    public void setOnClick(OnClickLinstener mOnClickLinstener) {
        this.onClickLinstener = mOnClickLinstener;
    }
}
