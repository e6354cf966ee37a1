// Stand-in for androidx.viewpager.widget.ViewPager (androidx.viewpager): lays its adapter's pages side by side, shows the current one and pages on setCurrentItem or a swipe.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    static final class ItemInfo {
        Object object;
        int position;
    }

    private final ArrayList<ItemInfo> mItems = new ArrayList<>();
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private OnPageChangeListener mOnPageChangeListener;
    private PagerAdapter mAdapter;
    private int mCurItem;
    private int mOffscreenPageLimit = 1;
    private boolean mPopulating;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = mAdapter;
        if (old != null) {
            old.setViewPagerObserver(null);
            old.startUpdate(this);
            for (ItemInfo ii : mItems) old.destroyItem(this, ii.position, ii.object);
            old.finishUpdate(this);
            mItems.clear();
            removeAllViews();
            mCurItem = 0;
            scrollTo(0, 0);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setViewPagerObserver(mObserver);
            populate();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() <= 0) return;
        if (item < 0) item = 0;
        if (item >= mAdapter.getCount()) item = mAdapter.getCount() - 1;
        boolean changed = item != mCurItem;
        mCurItem = item;
        populate();
        scrollToCurrent();
        if (changed) {
            for (OnPageChangeListener l : allListeners()) {
                l.onPageScrolled(item, 0f, 0);
                l.onPageSelected(item);
                l.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setOffscreenPageLimit(int limit) {
        mOffscreenPageLimit = Math.max(1, limit);
        populate();
    }

    @Deprecated
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.remove(listener);
    }

    private List<OnPageChangeListener> allListeners() {
        List<OnPageChangeListener> all = new ArrayList<>(mListeners);
        if (mOnPageChangeListener != null) all.add(mOnPageChangeListener);
        return all;
    }

    void dataSetChanged() {
        if (mAdapter == null) return;
        boolean needPopulate = false;
        mAdapter.startUpdate(this);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo ii = mItems.get(i);
            int newPos = mAdapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) continue;
            if (newPos == PagerAdapter.POSITION_NONE) {
                mItems.remove(i);
                mAdapter.destroyItem(this, ii.position, ii.object);
                needPopulate = true;
            } else if (ii.position != newPos) {
                if (ii.position == mCurItem) mCurItem = newPos;
                ii.position = newPos;
                needPopulate = true;
            }
        }
        mAdapter.finishUpdate(this);
        int count = mAdapter.getCount();
        if (mCurItem >= count) mCurItem = Math.max(0, count - 1);
        populate();
        requestLayout();
    }

    /** Makes sure the pages around the current one exist and the others are gone. */
    void populate() {
        if (mAdapter == null || mPopulating) return;
        mPopulating = true;
        try {
            int count = mAdapter.getCount();
            int start = Math.max(0, mCurItem - mOffscreenPageLimit);
            int end = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
            mAdapter.startUpdate(this);
            for (int i = mItems.size() - 1; i >= 0; i--) {
                ItemInfo ii = mItems.get(i);
                if (ii.position < start || ii.position > end) {
                    mItems.remove(i);
                    mAdapter.destroyItem(this, ii.position, ii.object);
                }
            }
            for (int pos = start; pos <= end; pos++) {
                if (infoForPosition(pos) == null) {
                    ItemInfo ii = new ItemInfo();
                    ii.position = pos;
                    ii.object = mAdapter.instantiateItem(this, pos);
                    mItems.add(ii);
                }
            }
            ItemInfo cur = infoForPosition(mCurItem);
            mAdapter.setPrimaryItem(this, mCurItem, cur != null ? cur.object : null);
            mAdapter.finishUpdate(this);
        } finally {
            mPopulating = false;
        }
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) if (ii.position == position) return ii;
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) if (mAdapter.isViewFromObject(child, ii.object)) return ii;
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int ws = MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY);
        int hs = MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) child.measure(ws, hs);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = mAdapter == null ? null : infoForChild(child);
            int pos = ii != null ? ii.position : 0;
            int left = getPaddingLeft() + width * pos;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        scrollToCurrent();
    }

    private void scrollToCurrent() {
        scrollTo(mCurItem * getWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) mDragging = true;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                mDragging = false;
                if (dx < -getWidth() / 3f) setCurrentItem(mCurItem + 1);
                else if (dx > getWidth() / 3f) setCurrentItem(mCurItem - 1);
                return true;
            default:
                return true;
        }
    }
}
