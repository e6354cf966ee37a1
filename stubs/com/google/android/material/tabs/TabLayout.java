// Stand-in for com.google.android.material.tabs.TabLayout (Material Components): a scrollable row of tabs, optionally kept in step with a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    private final LinearLayout mStrip;
    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<BaseOnTabSelectedListener> mListeners = new ArrayList<>();
    private BaseOnTabSelectedListener mSelectedListener;
    private Tab mSelectedTab;
    private int mMode = MODE_FIXED;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerAdapterObserver;
    private TabLayoutOnPageChangeListener mPageChangeListener;
    private BaseOnTabSelectedListener mViewPagerTabListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mStrip, 0, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class Tab {
        public static final int INVALID_POSITION = -1;
        private CharSequence mText;
        private Drawable mIcon;
        private View mCustomView;
        private Object mTag;
        private int mPosition = INVALID_POSITION;
        TabLayout mParent;
        TabView mView;

        public Tab setText(CharSequence text) {
            mText = text;
            update();
            return this;
        }

        public Tab setText(int resId) {
            return setText(mParent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setIcon(Drawable icon) {
            mIcon = icon;
            update();
            return this;
        }

        public Drawable getIcon() {
            return mIcon;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            update();
            return this;
        }

        public Tab setCustomView(int resId) {
            return setCustomView(LayoutInflater.from(mView.getContext()).inflate(resId, mView, false));
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            if (mParent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            mParent.selectTab(this);
        }

        public boolean isSelected() {
            return mParent != null && mParent.getSelectedTabPosition() == mPosition && mPosition != INVALID_POSITION;
        }

        private void update() {
            if (mView != null) mView.update();
        }
    }

    /** The view of one tab: its custom view, or its icon and text. */
    final class TabView extends LinearLayout {
        final Tab tab;
        private final TextView mTextView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad / 2, pad, pad / 2);
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            setOnClickListener(v -> tab.select());
        }

        void update() {
            removeAllViews();
            View custom = tab.mCustomView;
            if (custom != null) {
                if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
                addView(custom);
            } else {
                mTextView.setText(tab.mText);
                mTextView.setCompoundDrawablesWithIntrinsicBounds(null, tab.mIcon, null, null);
                addView(mTextView);
            }
            boolean selected = tab.isSelected();
            setSelected(selected);
            if (custom != null) custom.setSelected(selected);
            mTextView.setTextColor(selected ? SELECTED_COLOR : Color.DKGRAY);
        }
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, mTabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.mParent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        mTabs.add(position, tab);
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).mPosition = i;
        LinearLayout.LayoutParams lp = mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mStrip.addView(tab.mView, position, lp);
        tab.mView.update();
        if (setSelected) tab.select();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.getPosition() : -1;
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        for (Tab t : mTabs) t.mPosition = Tab.INVALID_POSITION;
        mTabs.clear();
        mSelectedTab = null;
    }

    public void setTabMode(int mode) {
        mMode = mode;
    }

    public int getTabMode() {
        return mMode;
    }

    public void setTabGravity(int gravity) {
    }

    @SuppressWarnings("unchecked")
    public void selectTab(Tab tab) {
        Tab current = mSelectedTab;
        if (current == tab) {
            if (current != null) for (BaseOnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab);
            return;
        }
        mSelectedTab = tab;
        if (current != null) {
            current.update();
            for (BaseOnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(current);
        }
        if (tab != null) {
            tab.update();
            for (BaseOnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
        }
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        mListeners.clear();
    }

    @Deprecated
    public void setOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (mSelectedListener != null) removeOnTabSelectedListener(mSelectedListener);
        mSelectedListener = listener;
        if (listener != null) addOnTabSelectedListener(listener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            if (mPageChangeListener != null) mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mViewPagerTabListener != null) {
            removeOnTabSelectedListener(mViewPagerTabListener);
            mViewPagerTabListener = null;
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            if (mPageChangeListener == null) mPageChangeListener = new TabLayoutOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(mPageChangeListener);
            mViewPagerTabListener = new ViewPagerOnTabSelectedListener(viewPager);
            addOnTabSelectedListener(mViewPagerTabListener);
            setPagerAdapter(viewPager.getAdapter());
        } else {
            setPagerAdapter(null);
        }
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (mPagerAdapter != null && mPagerAdapterObserver != null) mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        mPagerAdapter = adapter;
        if (adapter != null) {
            if (mPagerAdapterObserver == null) {
                mPagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }
                };
            }
            adapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) return;
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        if (mViewPager != null && count > 0) {
            int cur = mViewPager.getCurrentItem();
            if (cur != getSelectedTabPosition() && cur < getTabCount()) selectTab(getTabAt(cur));
        }
    }

    /** Selects the tab of the page the ViewPager moved to. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout mTabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            mTabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mTabLayout.getSelectedTabPosition() != position && position < mTabLayout.getTabCount()) {
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Moves the ViewPager to the selected tab's page. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager mViewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
