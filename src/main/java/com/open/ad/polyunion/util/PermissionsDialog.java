/*
 * Shows a full-screen dialog that lists permission names with their descriptions, numbered in the
 * map's iteration order, with a close icon that dismisses it. The constructor turns the map into
 * display strings once and builds the views, and PAdapter then reads those strings to fill one row
 * each.
 */
package com.open.ad.polyunion.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.open.ad.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PermissionsDialog extends Dialog {

    /**
     * Display lines built once in setupLayout and read by PAdapter by position.
     */
    private List<String> permissions = new ArrayList<>();
    private Context mContext;
    private Map<String, String> permissionsMap;
    /**
     * Running counter used as the 1-based number in front of each line.
     */
    private int size;

    /**
     * permissionsMap must be non-null, because setupLayout reads it straight away.
     */
    public PermissionsDialog(Context context, Map<String, String> permissionsMap) {
        super(context);
        mContext = context;
        this.permissionsMap = permissionsMap;
        setupLayout();
    }


    public final void setupLayout() {
        Iterator<String> iterator = permissionsMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Incremented before use, so a map {A=x, B=y} yields "1.A: x" and "2.B: y" in the
            // map's iteration order.
            size++;
            permissions.add(size + "." + key + ": " + permissionsMap.get(key));
        }
        // A Window's requestFeature must come before setContentView, which is why it is issued
        // first here; calling setupLayout again after the content is set would not be accepted.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ImageView closeIcon = new ImageView(mContext);
        // Sizes and margins are raw pixels, so the icon's physical size changes with screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(60, 60);
        layoutParams.topMargin = 25;
        layoutParams.leftMargin = 25;
        closeIcon.setLayoutParams(layoutParams);
        Drawable icon = mContext.getResources().getDrawable(R.drawable.c_union_ic_lp_title_close);
        closeIcon.setImageDrawable(icon);
        linearLayout.addView(closeIcon);
        RecyclerView recyclerView = new RecyclerView(mContext);
        linearLayout.addView(recyclerView);
        setContentView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A transparent window background with MATCH_PARENT layout lets the white LinearLayout
        // fill the whole screen instead of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PAdapter());
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Adapter over the permissions list, giving one row per entry.
     */
    public class PAdapter extends RecyclerView.Adapter<PAdapter.ViewHolder> {

        @NonNull
        @Override
        public PAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates permissions_list_item and shows its text in that layout's
            // feed_item_title view.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.permissions_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PAdapter.ViewHolder holder, int position) {
            holder.titleView.setText(permissions.get(position));
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.feed_item_title);
            }
        }
    }
}
