/*
 * Shows process flow statuses in a RecyclerView. Each FlowStatus row shows its name and, below it,
 * a vertical chain of detail entries built from a linked chain of Bottom nodes. onBindViewHolder
 * clears the row's container before addView walks the chain. setDataList swaps the list without
 * notifying, so the caller must trigger the refresh.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.ApplyDealsEntity;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProcessNodeAdapter extends RecyclerView.Adapter<ProcessNodeAdapter.ViewHolder> {

    private final WeakReference<Context> mContext;
    private List<ApplyDealsEntity.FlowStatus> flowStatus;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ApplyDealsEntity.FlowStatus bean = flowStatus.get(i);
        viewHolder.tv_title.setText(bean.getName());
        // Without clearing, a recycled holder would keep the detail views from its previous bind
        // and show stale or duplicated entries.
        viewHolder.ll_detail.removeAllViews();
        addView(viewHolder.ll_detail, bean.getBottom());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.item_process_type, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_title;
        public LinearLayout ll_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_detail = itemView.findViewById(R.id.ll_detail);
        }
    }

    public ProcessNodeAdapter(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * Recursive: each non-null node inflates one view showing its create time and name on two
     * lines, then recurses into its own getBottom(). A chain A→B→C therefore adds three views in
     * that order, and recursion depth equals chain length. A null node adds nothing.
     */
    private void addView(LinearLayout ll_detail, ApplyDealsEntity.Bottom bottom) {
        if (bottom != null) {
            final View view_er = LayoutInflater.from(mContext.get()).inflate(R.layout.item_order_type2, null, false);
            TextView tv_content = view_er.findViewById(R.id.tv_content);
            tv_content.setText(bottom.getData().getCreateTime() + "\n" + bottom.getName());
            ll_detail.addView(view_er);
            if (bottom.getBottom() != null) {
                addView(ll_detail, bottom.getBottom());
            }
        }
    }

    @Override
    public int getItemCount() {
        return flowStatus == null ? 0 : flowStatus.size();
    }


    /**
     * The list is kept by reference and no notify call is made here.
     */
    public void setDataList(List<ApplyDealsEntity.FlowStatus> list) {
        this.flowStatus = list;
    }
}
