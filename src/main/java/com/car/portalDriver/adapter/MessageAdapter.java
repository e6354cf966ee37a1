/*
 * Shows notifications in a RecyclerView, using the `msg_item` layout, from a list the adapter owns
 * internally. `add` appends and announces only the inserted range, `update` replaces everything,
 * and `removeItem` drops one row. The click and long-press handlers are attached once per holder
 * in `onCreateViewHolder`; at click time it resolves the row's current position, marks the icon as
 * read, and for a fixed set of alert types opens an activity built by `MessageService.getIntent`.
 */
package com.car.portalDriver.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.NotificationEntity;
import com.car.portalDriver.service.MessageService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Viewholder> {

    /**
     * Owned by the adapter; callers' lists are copied into it element by element and never kept.
     */
    private final List<NotificationEntity> Datalist = new ArrayList<>();
    /**
     * Filled lazily from the first parent's context and weakly held, so the adapter does not keep
     * that context alive.
     */
    private WeakReference<Context> context;

    private OnItemOnClickListener onItemOnClickListener;

    public void setOnItemClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemLongOnClick(View view, int position, int messageId);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int position) {
        // `readStatus` 1 picks the read icon and any other value the unread one; the title goes
        // into `msg_content` and the content into `msg_sender`.
        NotificationEntity msg = Datalist.get(position);
        // 是否已读
        viewholder.img_isread.setImageResource(msg.readStatus==1?R.drawable.message_img_isread:R.drawable.message_img_isunread);
        viewholder.msg_content.setText(msg.title);
        viewholder.msg_sender.setText(msg.content);
        viewholder.msg_time.setText(msg.createTime);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is stored; later calls reuse it.
        if (context == null) {
            context = new WeakReference<>(parent.getContext());
        }
        View view = LayoutInflater.from(context.get()).inflate(R.layout.msg_item, parent, false);
        Viewholder viewholder = new Viewholder(view);

        // Set once per holder, so the handler cannot capture a fixed position and must look the
        // row up on each click.
        viewholder.itemView.setOnClickListener(v -> {
            // -1 means the holder is not bound to an item right now, for example while its row is
            // being removed, so the click is ignored.
            if (viewholder.getBindingAdapterPosition() == -1)
                return;
            // 已读
            int position = viewholder.getBindingAdapterPosition();
            NotificationEntity msg = Datalist.get(position);
            // Changes only the icon; `msg.readStatus` keeps its value, so a later rebind draws the
            // icon from that stored value.
            viewholder.img_isread.setImageResource(R.drawable.message_img_isread);
            // Other alert types produce no navigation; the click only changes the icon.
            if (TextUtils.equals(msg.alertType, "GOODS") || TextUtils.equals(msg.alertType, "ORDER")
                    || TextUtils.equals(msg.alertType, "APPLY_OK") || TextUtils.equals(msg.alertType, "CANCAL_ORDER") || TextUtils.equals(msg.alertType, "SendMesToUs")) {
                // 信息推送
                Intent intent = MessageService.getIntent(v.getContext(), msg.alertType, msg.messageId,
                        msg.title, msg.content, msg.extra, msg.type);
                v.getContext().startActivity(intent);
            }

        });
        // A long press hands the row's view, position and message id to the listener.
        viewholder.itemView.setOnLongClickListener(v -> {
            int position = viewholder.getBindingAdapterPosition();
            if (position == -1 || onItemOnClickListener == null)
                return false;
            onItemOnClickListener.onItemLongOnClick(v, position, (int) Datalist.get(position).messageId);
            return true;
        });

        return viewholder;
    }

    private String typeToTitle(int type) {
        switch (type) {
            case 1:
                return "货物消息";
            case 20:
                return "订单消息";
            case 30:
                return "车队消息";
            case 40:
                return "招聘消息";
            case 50:
                return "来电消息";
            case 60:
                return "申请消息";
            case 70:
                return "支付消息";
            case 80:
                return "平台消息";
            case 90:
                return "注册消息";
            default:
                return "其它";
        }
    }

    // 添加消息
    public void add(List<NotificationEntity> dataList) {
        // The range starts at the old size; with 10 rows and 5 added, the size becomes 15 and rows
        // 10 to 14 are announced.
        if (dataList != null) {
            Datalist.addAll(dataList);
            notifyItemRangeInserted(Datalist.size() - dataList.size(), dataList.size());
        }
    }

    @Override
    public int getItemCount() {
        return Datalist.size();
    }

    // 更新界面
    public void update(List<NotificationEntity> dataList){
        // A null list is ignored and the current rows are kept; an empty list clears them.
        if (dataList != null){
            Datalist.clear();
            Datalist.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    // 从List中删除指定位置的消息
    public void removeItem(int position){
        // An out-of-range position makes `ArrayList.remove` throw before any notification is sent.
        Datalist.remove(position);
        notifyItemRemoved(position);
    }

    public static class Viewholder extends RecyclerView.ViewHolder {
        // 标题
        TextView msg_content;
        // 信息
        TextView msg_sender;
        // 收到时间
        TextView msg_time;
        // 是否阅读的图片指示
        ImageView img_isread;

        public Viewholder(View itemView) {
            super(itemView);
            msg_content = itemView.findViewById(R.id.msg_content);
            msg_sender = itemView.findViewById(R.id.msg_sender);
            msg_time = itemView.findViewById(R.id.msg_time);
            img_isread = itemView.findViewById(R.id.img_isread);
        }

    }
}
