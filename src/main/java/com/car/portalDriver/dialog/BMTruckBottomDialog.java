/*
 * Shows a list of NavigationCarInfoTypeEntity names as a bottom sheet of tappable rows, with a
 * cancel button below. The four-argument constructor stores the activity, the list and the item
 * listener. onCreate then inflates the layout, stretches the window to full width at the bottom of
 * the display, and calls initViews to bind the inner DialogAdapter to the ListView. Tapping a row
 * forwards the tap to SelectDialogListener and dismisses; the cancel button notifies the optional
 * cancel listener and dismisses. onCreate reads mActivity, so the dialog must be built with the
 * activity constructor before it is shown.
 */
package com.car.portalDriver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.entity.NavigationCarInfoTypeEntity;
import com.car.portalDriver.util.ResourceUtil;

import java.util.List;

public class BMTruckBottomDialog extends Dialog implements AdapterView.OnItemClickListener {
    /**
     * Supplies the display height for window placement, and the layout inflater and colors used by
     * the adapter.
     */
    private Activity mActivity;
    private SelectDialogListener mListener;
    private SelectDialogCancelListener mCancelListener;
    /**
     * Rows shown by the adapter, read by getCount and getView each time the list draws.
     */
    private List<NavigationCarInfoTypeEntity> mList;
    /**
     * Both colors are reassigned on every getView call from the same color resource, so the first
     * and other rows share a text color and differ only in background.
     */
    private int mFirstItemColor;
    private int mOtherItemColor;

    public BMTruckBottomDialog(@NonNull Context context) {
        super(context);
    }

    public BMTruckBottomDialog(Activity activity, int themeResId, List list, SelectDialogListener listener) {
        super(activity, themeResId);
        mActivity = activity;
        mListener = listener;
        mList = list;
        // Tapping outside the sheet dismisses it without calling either listener.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Needs the content view from onCreate in place, because the list and the cancel button are
     * looked up inside it.
     */
    public final void initViews() {
        DialogAdapter myDialogAdapter = new DialogAdapter(mList);

        ListView listView = this.findViewById(R.id.listview);
        Button cancelBtn = this.findViewById(R.id.btn_cancel);

        listView.setOnItemClickListener(this);
        listView.setAdapter(myDialogAdapter);

        cancelBtn.setOnClickListener(v -> handleCancelClick(v));

    }

    /**
     * Reached only from the cancel button. The cancel listener is optional and never assigned in
     * the code shown, so dismiss still runs without it.
     */
    public final void handleCancelClick(View v) {
        if (mCancelListener != null) {
            mCancelListener.onCancelClick(v);
        }
        this.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.dialog_bm_truck_bottom, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);
        Window window = getWindow();
        window.setWindowAnimations(2131887332);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;//新位置X坐标
        // The y offset is set to the full display height, for example 1920 on a 1920-pixel-tall
        // display, so the sheet sits at the bottom edge.
        lp.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        // Hands the edited attributes back so the window picks up the new position and size.
        onWindowAttributesChanged(lp);

        // Runs last because initViews looks up views inside the content set above.
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item listener must be non-null here; the four-argument constructor is the only place
        // that sets it.
        this.mListener.onItemClick(parent, view, position, id);
        this.dismiss();
    }


    /**
     * Styles each row by its place in the list so that the rows read as one grouped block.
     */
    public class DialogAdapter extends BaseAdapter {
        /**
         * Only a scratch variable for the row being bound; each row keeps its own holder in its
         * view tag.
         */
        private Viewholder viewholder = null;
        private List<NavigationCarInfoTypeEntity> mListCarInfo;
        private LayoutInflater layoutInflater;

        public DialogAdapter(List<NavigationCarInfoTypeEntity> list) {
            mListCarInfo = list;
            layoutInflater = mActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mListCarInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return mListCarInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are inflated and get their holder stored as the tag. Recycled rows read the
            // holder back from the tag and skip findViewById.
            if (convertView == null) {
                viewholder = new Viewholder();
                convertView = layoutInflater.inflate(R.layout.view_dialog_item, null);
                viewholder.dialogItemButton = (TextView) convertView.findViewById(R.id.dialog_item_button);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }

            viewholder.dialogItemButton.setText(mListCarInfo.get(position).getName());
            mFirstItemColor = ResourceUtil.getColor(mActivity, 2131101112);
            mOtherItemColor = ResourceUtil.getColor(mActivity, 2131101112);

            // A single row gets its own background. Otherwise the first, last and middle rows each
            // get a distinct one; with three rows, positions 0, 2 and 1 take the first, last and
            // middle backgrounds.
            if (1 == mListCarInfo.size()) {
                viewholder.dialogItemButton.setTextColor(mFirstItemColor);
                viewholder.dialogItemButton.setBackgroundResource(2131231783);
            } else {
                if (position == 0) {
                    viewholder.dialogItemButton.setTextColor(mFirstItemColor);
                    viewholder.dialogItemButton.setBackgroundResource(2131234707);
                } else if (position == mListCarInfo.size() - 1) {
                    viewholder.dialogItemButton.setTextColor(mOtherItemColor);
                    viewholder.dialogItemButton.setBackgroundResource(2131234705);
                } else {
                    viewholder.dialogItemButton.setTextColor(mOtherItemColor);
                    viewholder.dialogItemButton.setBackgroundResource(2131234706);
                }
            }
            return convertView;
        }
    }

    public static class Viewholder {
        public TextView dialogItemButton;
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancelClick(View v);
    }
}
