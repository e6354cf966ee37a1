/*
 * Binds route subscriptions into RecyclerView cards that show a vehicle-requirement line,
 * comma-joined start and end place names and an unread-count badge. Taps on the delete, collect
 * and card views go to an OnItemClickListener with the holder's current adapter position and
 * entity. A delete tap also removes the entry from the shared list itself and animates the
 * removal. The list is held by reference, so the caller and the adapter see the same mutations,
 * and setData replaces it and redraws every row.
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

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.entity.RouteEntity;
import com.car.portalDriver.util.StringUtil;

import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {

    /**
     * Held by reference, not copied, so a delete tap shrinks the caller's list too; null is
     * allowed and shows as zero items.
     */
    private List<RouteEntity> mList;
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public RouteAdapter.RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_slide_menu, parent, false);
        return new RouteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteAdapter.RouteViewHolder holder, int position) {
        RouteEntity routeEntity = mList.get(position);
        // Both labels fall back to the no-limit texts (不限车长 for length, 不限车型 for type). A length
        // of 0 or less counts as unrestricted, otherwise the label is the length followed by 米; a
        // type code of 0 counts as unrestricted, otherwise the label is the type's name.
        String carLengthName = "";
        String carTypeName = "";
        if (mList.get(position).getCarLength() > 0) {
            carLengthName = mList.get(position).getCarLength() + "米";
        } else {
            carLengthName = "不限车长";
        }
        if (mList.get(position).getCarType() != 0) {
            carTypeName = carTypeName + mList.get(position).getCarTypeName();
        } else {
            carTypeName = "不限车型";
        }

        // The text is picked by comparing against the no-limit labels. With both unrestricted the
        // line is hidden, and INVISIBLE keeps its space. With one restricted only that label
        // shows; with both restricted they are joined as "<length>米 / <type>".
        if (carLengthName.equals("不限车长") && carTypeName.equals("不限车型")) {
            holder.mMsgTv.setVisibility(View.INVISIBLE);
        } else if (!carLengthName.equals("不限车长") && carTypeName.equals("不限车型")) {
            holder.mMsgTv.setVisibility(View.VISIBLE);
            holder.mMsgTv.setText(carLengthName);
        } else if (carLengthName.equals("不限车长") && !carTypeName.equals("不限车型")) {
            holder.mMsgTv.setVisibility(View.VISIBLE);
            holder.mMsgTv.setText(carTypeName);
        } else {
            holder.mMsgTv.setVisibility(View.VISIBLE);
            holder.mMsgTv.setText(String.format("%s / %s", carLengthName, carTypeName));
        }
        // Each place name is followed by a comma, so places A and B build "A,B,", and the trailing
        // comma is cut off below to give "A,B".
        StringBuilder startBuilder = new StringBuilder();
        StringBuilder endBuilder = new StringBuilder();
        for (RouteEntity.EndOrStart realEntity :
                routeEntity.getStart()) {
            startBuilder.append(realEntity.getName());
            startBuilder.append(",");
            realEntity.getCode();
        }
        for (RouteEntity.EndOrStart realEntity :
                routeEntity.getEnd()) {
            endBuilder.append(realEntity.getName());
            endBuilder.append(",");
            realEntity.getCode();
        }
        StringBuilder realStartStr;
        StringBuilder realEndStr;
        // The emptiness check is needed because with no places the builder is empty, length()-1
        // would be -1, and substring would throw.
        if (!StringUtil.isNullOrEmpty(startBuilder.toString())) {
            realStartStr = new StringBuilder(startBuilder.substring(0, startBuilder.length() - 1));
        } else {
            realStartStr = startBuilder;
        }
        if (!StringUtil.isNullOrEmpty(endBuilder.toString())) {
            realEndStr = new StringBuilder(endBuilder.substring(0, endBuilder.length() - 1));
        } else {
            realEndStr = endBuilder;
        }
        holder.mtv_start_adress.setText(realStartStr.toString());
        holder.mtv_end_adress.setText(realEndStr.toString());
        // 设置线路更新消息数
        int newMessageCount = mList.get(position).getNewest();
        // The badge shows the count of newer updates only when it is positive; otherwise it is
        // GONE and takes no layout space.
        if (newMessageCount > 0) {
            holder.txt_red_label.setText(newMessageCount + "");
            holder.txt_red_label.setVisibility(View.VISIBLE);
        } else {
            holder.txt_red_label.setVisibility(View.GONE);
        }

        // This listener is attached only once per holder. It reads the position from the holder at
        // tap time instead of capturing this bind's position, so a recycled holder still acts on
        // its current row.
        if (!holder.mDeleteTv.hasOnClickListeners()) {
            holder.mDeleteTv.setOnClickListener(v -> {
                // -1 is RecyclerView.NO_POSITION, which appears while the item is being removed or
                // is not yet laid out; using it would index the list out of range.
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                // The listener is told first, so it receives the entity while it is still in the
                // list; the entry is then removed and the removal is animated at that same
                // position.
                if (onItemClickListener != null) onItemClickListener.deleteItemClick(holder.getAdapterPosition(), mList.get(holder.getAdapterPosition()));

                mList.remove(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
            });
        }
        // This listener is reattached on every bind, but it too reads the live adapter position,
        // so it always reports the row currently shown.
        holder.mCollectTv.setOnClickListener(v -> {
            if (holder.getAdapterPosition() == -1) {
                return;
            }
            if (onItemClickListener != null) onItemClickListener.updateItemClick(holder.getAdapterPosition(), mList.get(holder.getAdapterPosition()));
        });
        holder.route_view.setOnClickListener(v -> {
            if (holder.getAdapterPosition() == -1) {
                return;
            }
            onItemClickListener.onItemClickListener(holder.getAdapterPosition(), mList.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches the card's child views once per inflated layout, so binding does no repeated lookups.
     */
    public static class RouteViewHolder extends RecyclerView.ViewHolder {
        private final TextView mDeleteTv;
        private final TextView mMsgTv;
        private final TextView mtv_start_adress;
        private final TextView mtv_end_adress;
        private final TextView mCollectTv;
        private final TextView txt_red_label;
        private final LinearLayout route_view;

        private RouteViewHolder(@NonNull View view) {
            super(view);
            mDeleteTv = view.findViewById(R.id.tv_delete);
            mMsgTv = view.findViewById(R.id.tv_msg);
            mtv_start_adress = view.findViewById(R.id.mtv_start_adress);
            mtv_end_adress = view.findViewById(R.id.mtv_end_adress);
            mCollectTv = view.findViewById(R.id.tv_collect);
            route_view = view.findViewById(R.id.card_view);
            txt_red_label = view.findViewById(R.id.txt_red_label);
        }
    }

    public RouteAdapter(Context context, List<RouteEntity> list, List<DataDicEntity> dataDicList) {
        mList = list;
    }

    /**
     * Swaps in the new list reference without copying it and redraws all rows.
     */
    public void setData(List<RouteEntity> list, List<DataDicEntity> dataDicList) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Row callbacks; every position passed is the adapter position at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, RouteEntity routeEntity);
        void onItemLongClick(View view, int position);
        void deleteItemClick(int position, RouteEntity routeEntity);
        void updateItemClick(int position, RouteEntity routeEntity);
    }
}
