// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx.recyclerview): a scrolling ViewGroup whose LayoutManager places the adapter's item views (all items are created and bound, fine for short lists).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener mInterceptingListener;
    private ItemAnimator mItemAnimator;
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    private boolean mHasFixedSize;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    private int mContentWidth;
    private int mContentHeight;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX, mLastY;
    private final Rect mTempRect = new Rect();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            String lm = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
            if (lm != null) createLayoutManager(context, lm, attrs);
        }
    }

    private void createLayoutManager(Context context, String className, AttributeSet attrs) {
        String name = className.trim();
        if (name.startsWith(".")) name = context.getPackageName() + name;
        else if (!name.contains(".")) name = RecyclerView.class.getPackage().getName() + "." + name;
        try {
            Class<? extends LayoutManager> c = context.getClassLoader().loadClass(name).asSubclass(LayoutManager.class);
            try {
                setLayoutManager(c.getConstructor(Context.class).newInstance(context));
            } catch (NoSuchMethodException e) {
                setLayoutManager(c.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not instantiate the LayoutManager " + name, e);
        }
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAndRecycleViews();
        mRecycler.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) return;
        removeAndRecycleViews();
        if (mLayout != null) mLayout.setRecyclerView(null);
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            layout.setRecyclerView(this);
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void setItemViewCacheSize(int size) {
    }

    public RecycledViewPool getRecycledViewPool() {
        return mRecycler.mPool;
    }

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) mItemDecorations.add(decor);
        else mItemDecorations.add(index, decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mItemDecorations.get(index);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mInterceptingListener == listener) mInterceptingListener = null;
    }

    public int getScrollState() {
        return mScrollState;
    }

    // ---- finding children ----

    public static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) return null;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        return getChildViewHolderInt(child);
    }

    public ViewHolder findContainingViewHolder(View view) {
        View v = findContainingItemView(view);
        return v == null ? null : getChildViewHolder(v);
    }

    public View findContainingItemView(View view) {
        Object parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolderInt(child);
        return h != null ? h.getAbsoluteAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder h = getChildViewHolderInt(child);
        return h != null ? h.getLayoutPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder h = getChildViewHolderInt(getChildAt(i));
            if (h != null && h.getAbsoluteAdapterPosition() == position) return h;
        }
        return null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder h = getChildViewHolderInt(getChildAt(i));
            if (h != null && h.mPosition == position) return h;
        }
        return null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float cx = x + getScrollX(), cy = y + getScrollY();
            if (cx >= c.getLeft() && cx <= c.getRight() && cy >= c.getTop() && cy <= c.getBottom()) return c;
        }
        return null;
    }

    // ---- scrolling ----

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = 0;
        applyPendingScroll();
        requestLayout();
    }

    void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        applyPendingScroll();
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    private void applyPendingScroll() {
        if (mPendingScrollPosition == NO_POSITION || mLayout == null) return;
        View target = mLayout.findViewByPosition(mPendingScrollPosition);
        if (target == null) return;
        mPendingScrollPosition = NO_POSITION;
        Rect r = new Rect();
        getDecoratedBoundsWithMargins(target, r);
        if (mLayout.canScrollVertically()) scrollTo(getScrollX(), r.top - getPaddingTop() - mPendingScrollOffset);
        if (mLayout.canScrollHorizontally()) scrollTo(r.left - getPaddingLeft() - mPendingScrollOffset, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, mContentWidth - getWidth());
        int maxY = Math.max(0, mContentHeight - getHeight());
        boolean h = mLayout != null && mLayout.canScrollHorizontally();
        boolean v = mLayout != null && mLayout.canScrollVertically();
        super.scrollTo(h ? Math.max(0, Math.min(x, maxX)) : 0, v ? Math.max(0, Math.min(y, maxY)) : 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchOnScrolled(l - oldl, t - oldt);
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (mScrollListener != null) mScrollListener.onScrolled(this, dx, dy);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, dx, dy);
    }

    public void onScrolled(int dx, int dy) {
    }

    public void onScrollStateChanged(int state) {
    }

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        onScrollStateChanged(state);
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(this, state);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mContentHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return mContentWidth;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mInterceptingListener = null;
        for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e)) {
                mInterceptingListener = l;
                return true;
            }
        }
        if (mLayout == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(e)) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean startsDrag(MotionEvent e) {
        float dx = Math.abs(e.getX() - mDownX), dy = Math.abs(e.getY() - mDownY);
        return (mLayout.canScrollVertically() && dy > mTouchSlop && dy > dx)
                || (mLayout.canScrollHorizontally() && dx > mTouchSlop && dx > dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mInterceptingListener != null) {
            mInterceptingListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mInterceptingListener = null;
            return true;
        }
        if (mLayout == null) return false;
        boolean canScroll = mLayout.canScrollVertically() || mLayout.canScrollHorizontally();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return canScroll;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && startsDrag(e)) setScrollState(SCROLL_STATE_DRAGGING);
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    int dx = mLayout.canScrollHorizontally() ? (int) (mLastX - e.getX()) : 0;
                    int dy = mLayout.canScrollVertically() ? (int) (mLastY - e.getY()) : 0;
                    scrollBy(dx, dy);
                    mLastX = e.getX();
                    mLastY = e.getY();
                }
                return canScroll;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return canScroll;
            default:
                return canScroll;
        }
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        int wMode = MeasureSpec.getMode(widthSpec), hMode = MeasureSpec.getMode(heightSpec);
        int wSize = MeasureSpec.getSize(widthSpec), hSize = MeasureSpec.getSize(heightSpec);
        mLayout.setMeasureSpecs(widthSpec, heightSpec);
        runLayout();
        int w = wMode == MeasureSpec.EXACTLY ? wSize : chooseSize(mContentWidth, wMode, wSize);
        int h = hMode == MeasureSpec.EXACTLY ? hSize : chooseSize(mContentHeight, hMode, hSize);
        setMeasuredDimension(w, h);
    }

    private static int chooseSize(int content, int mode, int size) {
        return mode == MeasureSpec.AT_MOST ? Math.min(content, size) : content;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) return;
        mLayout.setExactSize(r - l, b - t);
        runLayout();
        scrollTo(getScrollX(), getScrollY());
        applyPendingScroll();
    }

    private void runLayout() {
        mState.mItemCount = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (mAdapter == null) {
            removeAndRecycleViews();
            mContentWidth = mContentHeight = 0;
            return;
        }
        mLayout.onLayoutChildren(mRecycler, mState);
        mRecycler.recycleScrap();
        int right = 0, bottom = 0;
        Rect r = mTempRect;
        for (int i = 0; i < getChildCount(); i++) {
            getDecoratedBoundsWithMargins(getChildAt(i), r);
            right = Math.max(right, r.right);
            bottom = Math.max(bottom, r.bottom);
        }
        mContentWidth = right + getPaddingRight();
        mContentHeight = bottom + getPaddingBottom();
        mState.mStructureChanged = false;
    }

    private void removeAndRecycleViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            ViewHolder h = getChildViewHolderInt(v);
            removeViewInLayout(v);
            if (h != null) mRecycler.recycleViewHolder(h);
        }
    }

    void addViewInt(View child, int index) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof LayoutParams)) {
            lp = lp == null ? mLayout.generateDefaultLayoutParams() : mLayout.generateLayoutParams(lp);
        }
        addViewInLayout(child, index, lp, true);
        ViewHolder h = getChildViewHolderInt(child);
        if (h != null && mAdapter != null) mAdapter.onViewAttachedToWindow(h);
    }

    void removeViewInt(View child) {
        removeViewInLayout(child);
    }

    void detachViewInt(View child) {
        ViewHolder h = getChildViewHolderInt(child);
        removeViewInLayout(child);
        if (h != null && mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration d : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            d.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        Rect insets = p instanceof LayoutParams ? ((LayoutParams) p).mDecorInsets : new Rect();
        int ml = 0, mt = 0, mr = 0, mb = 0;
        if (p instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) p;
            ml = m.leftMargin;
            mt = m.topMargin;
            mr = m.rightMargin;
            mb = m.bottomMargin;
        }
        outBounds.set(view.getLeft() - insets.left - ml, view.getTop() - insets.top - mt,
                view.getRight() + insets.right + mr, view.getBottom() + insets.bottom + mb);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mItemDecorations) d.onDraw(c, this, mState);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mItemDecorations) d.onDrawOver(c, this, mState);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout == null) return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        return mLayout.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (mLayout == null) return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
        return mLayout.generateLayoutParams(p);
    }

    // ---- adapter changes ----

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            mState.mStructureChanged = true;
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder h = getChildViewHolderInt(getChildAt(i));
                if (h != null) h.mFlags |= ViewHolder.FLAG_INVALID;
            }
            mRecycler.markAllInvalid();
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder h = getChildViewHolderInt(getChildAt(i));
                if (h != null && h.mPosition >= positionStart && h.mPosition < positionStart + itemCount) {
                    h.mFlags |= ViewHolder.FLAG_UPDATE;
                    if (payload != null) h.mPayloads.add(payload);
                    else h.mFullUpdate = true;
                }
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mState.mStructureChanged = true;
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder h = getChildViewHolderInt(getChildAt(i));
                if (h != null && h.mPosition >= positionStart) h.mPosition += itemCount;
            }
            requestLayout();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mState.mStructureChanged = true;
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder h = getChildViewHolderInt(getChildAt(i));
                if (h == null) continue;
                if (h.mPosition >= positionStart + itemCount) h.mPosition -= itemCount;
                else if (h.mPosition >= positionStart) {
                    h.mPosition = NO_POSITION;
                    h.mFlags |= ViewHolder.FLAG_REMOVED;
                }
            }
            requestLayout();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mState.mStructureChanged = true;
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder h = getChildViewHolderInt(getChildAt(i));
                if (h == null) continue;
                int p = h.mPosition;
                if (p == fromPosition) h.mPosition = toPosition;
                else if (fromPosition < toPosition && p > fromPosition && p <= toPosition) h.mPosition--;
                else if (fromPosition > toPosition && p >= toPosition && p < fromPosition) h.mPosition++;
            }
            requestLayout();
        }
    }

    // ================= nested types =================

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder.getLayoutPosition();
        }

        public int getViewAdapterPosition() {
            return mViewHolder.getAbsoluteAdapterPosition();
        }

        public int getAbsoluteAdapterPosition() {
            return mViewHolder.getAbsoluteAdapterPosition();
        }

        public int getBindingAdapterPosition() {
            return mViewHolder.getBindingAdapterPosition();
        }
    }

    public static class State {
        int mItemCount;
        boolean mStructureChanged;

        public int getItemCount() {
            return mItemCount;
        }

        public boolean isPreLayout() {
            return false;
        }

        public boolean didStructureChange() {
            return mStructureChanged;
        }

        public boolean willRunPredictiveAnimations() {
            return false;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mBindingAdapter = this;
            if (hasStableIds()) holder.mItemId = getItemId(position);
            List<Object> payloads = holder.mFullUpdate ? Collections.emptyList() : new ArrayList<>(holder.mPayloads);
            onBindViewHolder(holder, position, payloads);
            holder.mPayloads.clear();
            holder.mFullUpdate = false;
            holder.mFlags = ViewHolder.FLAG_BOUND;
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) throw new IllegalStateException("Observer " + observer + " is already registered.");
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public abstract static class ViewHolder {
        static final int FLAG_BOUND = 1;
        static final int FLAG_UPDATE = 2;
        static final int FLAG_INVALID = 4;
        static final int FLAG_REMOVED = 8;

        public final View itemView;
        int mPosition = NO_POSITION;
        long mItemId = NO_ID;
        int mItemViewType = INVALID_TYPE;
        int mFlags;
        boolean mFullUpdate;
        final List<Object> mPayloads = new ArrayList<>();
        Adapter<?> mBindingAdapter;
        private boolean mRecyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        boolean needsBind() {
            return (mFlags & FLAG_BOUND) == 0 || (mFlags & (FLAG_UPDATE | FLAG_INVALID)) != 0;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getAbsoluteAdapterPosition();
        }

        public final int getBindingAdapterPosition() {
            return getAbsoluteAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            if ((mFlags & (FLAG_INVALID | FLAG_REMOVED)) != 0) return NO_POSITION;
            return mPosition;
        }

        public final Adapter<? extends ViewHolder> getBindingAdapter() {
            return mBindingAdapter;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return mRecyclable;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition
                    + " id=" + mItemId + "}";
        }
    }

    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();

        public void putRecycledView(ViewHolder holder) {
            ArrayList<ViewHolder> l = mScrap.get(holder.mItemViewType);
            if (l == null) mScrap.put(holder.mItemViewType, l = new ArrayList<>());
            if (l.size() < 20) l.add(holder);
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> l = mScrap.get(viewType);
            return l == null || l.isEmpty() ? null : l.remove(l.size() - 1);
        }

        public void setMaxRecycledViews(int viewType, int max) {
        }

        public void clear() {
            mScrap.clear();
        }
    }

    /** Hands item views to the LayoutManager: the holder already showing a position, else a recycled or new one, bound as needed. */
    public final class Recycler {
        final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<>();
        final RecycledViewPool mPool = new RecycledViewPool();

        public View getViewForPosition(int position) {
            if (mAdapter == null || position < 0 || position >= mAdapter.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:" + mState.getItemCount());
            }
            int type = mAdapter.getItemViewType(position);
            ViewHolder holder = null;
            for (int i = 0; i < mAttachedScrap.size(); i++) {
                ViewHolder h = mAttachedScrap.get(i);
                if (h.mPosition == position && h.mItemViewType == type && (h.mFlags & FLAG_REMOVED_OR_INVALID) == 0) {
                    holder = mAttachedScrap.remove(i);
                    break;
                }
            }
            if (holder == null) {
                for (int i = 0; i < mAttachedScrap.size(); i++) {
                    ViewHolder h = mAttachedScrap.get(i);
                    if (h.mItemViewType == type && (h.mFlags & ViewHolder.FLAG_INVALID) != 0) {
                        holder = mAttachedScrap.remove(i);
                        break;
                    }
                }
            }
            if (holder == null) {
                holder = mPool.getRecycledView(type);
                if (holder != null) holder.mFlags = ViewHolder.FLAG_INVALID;
            }
            if (holder == null) holder = mAdapter.createViewHolder(RecyclerView.this, type);
            holder.mPosition = position;
            if (holder.needsBind()) {
                @SuppressWarnings("unchecked") Adapter<ViewHolder> a = mAdapter;
                a.bindViewHolder(holder, position);
            }
            View v = holder.itemView;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            LayoutParams rvlp;
            if (lp == null) rvlp = (LayoutParams) generateDefaultLayoutParams();
            else if (!checkLayoutParams(lp)) rvlp = (LayoutParams) generateLayoutParams(lp);
            else rvlp = (LayoutParams) lp;
            rvlp.mViewHolder = holder;
            v.setLayoutParams(rvlp);
            return v;
        }

        void scrapAll() {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View v = getChildAt(i);
                ViewHolder h = getChildViewHolderInt(v);
                removeViewInLayout(v);
                if (h != null) mAttachedScrap.add(h);
            }
        }

        void recycleScrap() {
            for (ViewHolder h : mAttachedScrap) recycleViewHolder(h);
            mAttachedScrap.clear();
        }

        void recycleViewHolder(ViewHolder h) {
            if (mAdapter != null) {
                mAdapter.onViewDetachedFromWindow(h);
                mAdapter.onViewRecycled(h);
            }
            h.mFlags = ViewHolder.FLAG_INVALID;
            h.mPosition = NO_POSITION;
            mPool.putRecycledView(h);
        }

        public void recycleView(View view) {
            ViewHolder h = getChildViewHolderInt(view);
            if (view.getParent() == RecyclerView.this) removeViewInLayout(view);
            if (h != null) recycleViewHolder(h);
        }

        void markAllInvalid() {
            for (ViewHolder h : mAttachedScrap) h.mFlags |= ViewHolder.FLAG_INVALID;
        }

        public void clear() {
            mAttachedScrap.clear();
            mPool.clear();
        }
    }

    static final int FLAG_REMOVED_OR_INVALID = ViewHolder.FLAG_REMOVED | ViewHolder.FLAG_INVALID;

    /** Places the item views; the base class gives the child helpers that custom layout managers use. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private int mWidth, mHeight, mWidthMode, mHeightMode;
        private boolean mAutoMeasure = true;

        void setRecyclerView(RecyclerView rv) {
            mRecyclerView = rv;
        }

        void setMeasureSpecs(int wSpec, int hSpec) {
            mWidth = MeasureSpec.getSize(wSpec);
            mWidthMode = MeasureSpec.getMode(wSpec);
            if (mWidthMode == MeasureSpec.UNSPECIFIED) mWidth = 0;
            mHeight = MeasureSpec.getSize(hSpec);
            mHeightMode = MeasureSpec.getMode(hSpec);
            if (mHeightMode == MeasureSpec.UNSPECIFIED) mHeight = 0;
        }

        void setExactSize(int w, int h) {
            mWidth = w;
            mHeight = h;
            mWidthMode = MeasureSpec.EXACTLY;
            mHeightMode = MeasureSpec.EXACTLY;
        }

        public abstract LayoutParams generateDefaultLayoutParams();

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) return new LayoutParams((LayoutParams) lp);
            if (lp instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) lp);
            return new LayoutParams(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        @Deprecated
        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) mRecyclerView.scrollToPosition(position);
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.scrollToPosition(position);
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidthMode() {
            return mWidthMode;
        }

        public int getHeightMode() {
            return mHeightMode;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public int getItemCount() {
            Adapter a = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return a != null ? a.getItemCount() : 0;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                ViewHolder h = getChildViewHolderInt(c);
                if (h != null && h.mPosition == position && (h.mFlags & FLAG_REMOVED_OR_INVALID) == 0) return c;
            }
            return null;
        }

        public void addView(View child) {
            addView(child, -1);
        }

        public void addView(View child, int index) {
            mRecyclerView.addViewInt(child, index);
        }

        public void removeView(View child) {
            mRecyclerView.removeViewInt(child);
        }

        public void removeAndRecycleView(View child, Recycler recycler) {
            recycler.recycleView(child);
        }

        public void removeAndRecycleAllViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) recycler.recycleView(getChildAt(i));
        }

        public void detachAndScrapAttachedViews(Recycler recycler) {
            recycler.scrapAll();
        }

        public void measureChild(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int ws = getChildMeasureSpec(mWidth, mWidthMode, getPaddingLeft() + getPaddingRight() + widthUsed, lp.width, canScrollHorizontally());
            int hs = getChildMeasureSpec(mHeight, mHeightMode, getPaddingTop() + getPaddingBottom() + heightUsed, lp.height, canScrollVertically());
            child.measure(ws, hs);
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            measureChild(child, widthUsed + lp.leftMargin + lp.rightMargin, heightUsed + lp.topMargin + lp.bottomMargin);
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode = 0;
            if (canScroll) {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    if (parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY) {
                        resultSize = size;
                        resultMode = parentMode;
                    } else {
                        resultMode = MeasureSpec.UNSPECIFIED;
                    }
                } else {
                    resultMode = MeasureSpec.UNSPECIFIED;
                }
            } else {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    resultSize = size;
                    resultMode = parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : parentMode;
                } else {
                    resultSize = size;
                    resultMode = parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST;
                }
            }
            return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public void layoutDecorated(View child, int left, int top, int right, int bottom) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            child.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);
        }

        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            layoutDecorated(child, left + lp.leftMargin, top + lp.topMargin, right - lp.rightMargin, bottom - lp.bottomMargin);
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public void onDetachedFromWindow(RecyclerView view, Recycler recycler) {
        }

        /** Positions of the children that intersect (or lie wholly inside) the visible window. */
        int findVisible(boolean first, boolean completely) {
            RecyclerView rv = mRecyclerView;
            if (rv == null) return NO_POSITION;
            boolean vertical = canScrollVertically() || !canScrollHorizontally();
            int start = vertical ? rv.getScrollY() : rv.getScrollX();
            int end = start + (vertical ? rv.getHeight() : rv.getWidth());
            int result = NO_POSITION;
            Rect r = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                rv.getDecoratedBoundsWithMargins(c, r);
                int a = vertical ? r.top : r.left, b = vertical ? r.bottom : r.right;
                boolean visible = completely ? (a >= start && b <= end) : (b > start && a < end);
                if (!visible) continue;
                int pos = getPosition(c);
                if (result == NO_POSITION || (first ? pos < result : pos > result)) result = pos;
            }
            return result;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class ItemAnimator {
        public long getChangeDuration() {
            return 0;
        }

        public void setChangeDuration(long changeDuration) {
        }
    }
}
