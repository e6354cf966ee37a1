// Stand-in for com.google.android.material.navigation.NavigationBarView (Material Components): a row of items taken from a menu resource (app:menu); tapping one selects it.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NavigationBarView extends LinearLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final int CHECKED_COLOR = 0xFF1E88E5;
    private static final int UNCHECKED_COLOR = Color.DKGRAY;

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu mMenu;
    private final List<TextView> mItemViews = new ArrayList<>();
    private OnItemSelectedListener mSelectedListener;

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // the framework's menu implementation, reached through a PopupMenu that is never shown
        mMenu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "menu", 0);
        if (menuRes != 0) inflateMenu(menuRes);
    }

    private void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, mMenu);
        if (mMenu.size() > 0) {
            boolean anyChecked = false;
            for (int i = 0; i < mMenu.size(); i++) anyChecked |= mMenu.getItem(i).isChecked();
            if (!anyChecked) mMenu.getItem(0).setCheckable(true).setChecked(true);
        }
        syncItemViews();
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    private void performSelect(MenuItem item) {
        boolean select = mSelectedListener == null || mSelectedListener.onNavigationItemSelected(item);
        if (select && item.isEnabled()) {
            for (int i = 0; i < mMenu.size(); i++) mMenu.getItem(i).setChecked(false);
            item.setCheckable(true).setChecked(true);
        }
        syncItemViews();
    }

    /** One TextView per menu item, showing its icon, title, visibility and checked state. */
    private void syncItemViews() {
        while (mItemViews.size() < mMenu.size()) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            int index = mItemViews.size();
            tv.setOnClickListener(v -> {
                if (index < mMenu.size()) performSelect(mMenu.getItem(index));
            });
            mItemViews.add(tv);
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        for (int i = 0; i < mItemViews.size(); i++) {
            TextView tv = mItemViews.get(i);
            if (i >= mMenu.size()) {
                tv.setVisibility(GONE);
                continue;
            }
            MenuItem item = mMenu.getItem(i);
            tv.setId(item.getItemId());
            tv.setText(item.getTitle());
            tv.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tv.setVisibility(item.isVisible() ? VISIBLE : GONE);
            tv.setEnabled(item.isEnabled());
            tv.setSelected(item.isChecked());
            tv.setTextColor(item.isChecked() ? CHECKED_COLOR : UNCHECKED_COLOR);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // menu items may have been changed through getMenu() since the last pass
        syncItemViews();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
