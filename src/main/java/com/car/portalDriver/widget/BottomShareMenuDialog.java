/*
 * Shows a bottom-anchored, full-width dialog with a vertical RecyclerView of text-and-icon rows.
 * onCreate inflates the layout, finds the recycler view and builds the adapter from textList and
 * iconIdList. show then resizes the window. A tap on a row builds an android.os.Message holding
 * the row position and the tag "share_menu" and passes it to h on the default EventBus.
 */
package com.car.portalDriver.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.car.portalDriver.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BottomShareMenuDialog extends Dialog {
    private ArrayList<String> textList;
    private ArrayList<Integer> iconIdList;
    private MenuDialogAdapter menuDialogAdapter;
    public Context context;
    private RecyclerView recyclerView;

    public BottomShareMenuDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Needs recyclerView to be set already, which is why onCreate calls it after findViewById.
     */
    public final void initRecyclerView() {
        menuDialogAdapter = new MenuDialogAdapter(context, textList, iconIdList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(menuDialogAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_share);
        recyclerView = findViewById(R.id.share_recycler_view);
        initRecyclerView();
    }

    @Override
    public void show() {
        super.show();
        // Applied on every show: bottom gravity, full width and content height. Clearing the decor
        // view's padding lets the full width reach the screen edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public static class MenuDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<String> data;
        private ArrayList<Integer> iconList;
        public Context mContext;

        public MenuDialogAdapter(Context mContext, ArrayList<String> data, ArrayList<Integer> iconList) {
            this.mContext = mContext;
            this.data = data;
            this.iconList = iconList;
        }

        @Override
        public int getItemCount() {
            // A null text list is treated as an empty menu.
            return data == null ? 0 : data.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolders, int position) {
            ViewHolder viewHolder = ((ViewHolder)viewHolders);
            viewHolder.centre_text.setText(data.get(position));
            // The icon list is read at the same position, so it must be at least as long as the
            // text list.
            viewHolder.left_icon.setBackgroundResource(iconList.get(position));
            // The lambda captures the position at bind time. message.what carries it, and
            // "share_menu" lets receivers tell this message apart.
            viewHolder.ll_bottom_line.setOnClickListener(v -> {
                Message message = Message.obtain();
                message.what = position;
                message.obj = "share_menu";
                EventBus.getDefault().post(message);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = inflater.inflate(R.layout.bottom_share_menu_dialog_viewholder, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * ButterKnife fills the annotated fields from the row view when the holder is constructed.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.icon)
            ImageView left_icon;
            @BindView(R.id.content)
            TextView centre_text;
            @BindView(R.id.ll_bottom_line)
            LinearLayout ll_bottom_line;
            @BindView(R.id.view)
            View view;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
