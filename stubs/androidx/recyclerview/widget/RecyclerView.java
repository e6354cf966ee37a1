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
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    static final int INVALID_TYPE = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mPendingScrollPosition = NO_POSITION;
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
        // app:layoutManager in the layout names the LayoutManager, as the real RecyclerView reads it
        String manager = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
        if (manager != null && manager.endsWith("LinearLayoutManager")) setLayoutManager(new LinearLayoutManager(context));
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

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) return;
        removeAndRecycleViews();
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /** All items are laid out anyway, so a fixed size changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) return null;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    // ---- scrolling: the children sit at their content positions and the view scrolls over them ----

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        applyPendingScroll();
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    private void applyPendingScroll() {
        if (mPendingScrollPosition == NO_POSITION || mLayout == null) return;
        View target = mLayout.findViewByPosition(mPendingScrollPosition);
        if (target == null) return;
        mPendingScrollPosition = NO_POSITION;
        Rect r = new Rect();
        getDecoratedBoundsWithMargins(target, r);
        if (mLayout.canScrollVertically()) scrollTo(getScrollX(), r.top - getPaddingTop());
        if (mLayout.canScrollHorizontally()) scrollTo(r.left - getPaddingLeft(), getScrollY());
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
        if (mScrollListener != null) mScrollListener.onScrolled(this, l - oldl, t - oldt);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) listener.onScrolled(this, l - oldl, t - oldt);
    }

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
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
        if (mLayout == null) return false;
        boolean canScroll = mLayout.canScrollVertically() || mLayout.canScrollHorizontally();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && startsDrag(e)) setScrollState(SCROLL_STATE_DRAGGING);
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    int dx = mLayout.canScrollHorizontally() ? (int) (mLastX - e.getX()) : 0;
                    int dy = mLayout.canScrollVertically() ? (int) (mLastY - e.getY()) : 0;
                    scrollBy(dx, dy);
                    mLastX = e.getX();
                    mLastY = e.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return canScroll;
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mLayout.setMeasureSpecs(widthSpec, heightSpec);
        runLayout();
        setMeasuredDimension(chooseSize(mContentWidth, widthSpec), chooseSize(mContentHeight, heightSpec));
    }

    private static int chooseSize(int content, int spec) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) return size;
        return mode == MeasureSpec.AT_MOST ? Math.min(content, size) : content;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) return;
        mLayout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        runLayout();
        scrollTo(getScrollX(), getScrollY());
        applyPendingScroll();
    }

    /** Asks the LayoutManager to place the items, then notes how far the content reaches. */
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
    }

    private void removeAndRecycleViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            ViewHolder h = getChildViewHolderInt(v);
            removeViewInLayout(v);
            if (h != null) mRecycler.recycleViewHolder(h);
        }
    }

    void addViewInt(View child) {
        addViewInLayout(child, -1, child.getLayoutParams(), true);
    }

    Rect getItemDecorInsetsForChild(View child) {
        Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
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

    void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        outBounds.set(view.getLeft() - insets.left - lp.leftMargin, view.getTop() - insets.top - lp.topMargin,
                view.getRight() + insets.right + lp.rightMargin, view.getBottom() + insets.bottom + lp.bottomMargin);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mItemDecorations) d.onDraw(c, this, mState);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    // ---- adapter changes: the holders on screen learn their new positions; the next layout rebinds ----

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder h = getChildViewHolderInt(getChildAt(i));
                if (h != null) h.mFlags |= ViewHolder.FLAG_INVALID;
            }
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
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder h = getChildViewHolderInt(getChildAt(i));
                if (h != null && h.mPosition >= positionStart) h.mPosition += itemCount;
            }
            requestLayout();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder h = getChildViewHolderInt(getChildAt(i));
                if (h == null) continue;
                if (h.mPosition >= positionStart + itemCount) {
                    h.mPosition -= itemCount;
                } else if (h.mPosition >= positionStart) {
                    h.mPosition = NO_POSITION;
                    h.mFlags |= ViewHolder.FLAG_REMOVED;
                }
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
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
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
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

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
            return -1;
        }

        final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            List<Object> payloads = holder.mFullUpdate ? Collections.emptyList() : new ArrayList<>(holder.mPayloads);
            onBindViewHolder(holder, position, payloads);
            holder.mPayloads.clear();
            holder.mFullUpdate = false;
            holder.mFlags = ViewHolder.FLAG_BOUND;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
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
        int mItemViewType = INVALID_TYPE;
        int mFlags;
        boolean mFullUpdate;
        final List<Object> mPayloads = new ArrayList<>();

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        boolean needsBind() {
            return (mFlags & FLAG_BOUND) == 0 || (mFlags & (FLAG_UPDATE | FLAG_INVALID)) != 0;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getAbsoluteAdapterPosition();
        }

        public final int getBindingAdapterPosition() {
            return getAbsoluteAdapterPosition();
        }

        /** NO_POSITION once the item was removed or the whole data set changed, until the next layout. */
        public final int getAbsoluteAdapterPosition() {
            if ((mFlags & (FLAG_INVALID | FLAG_REMOVED)) != 0) return NO_POSITION;
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        /** No adapter here turns on stable ids, so a holder has no item id (RecyclerView.NO_ID). */
        public final long getItemId() {
            return -1;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition + "}";
        }
    }

    /** Hands item views to the LayoutManager: the holder already showing a position, else a recycled or new one, bound as needed. */
    public final class Recycler {
        private final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<>();
        private final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();

        public View getViewForPosition(int position) {
            if (mAdapter == null || position < 0 || position >= mAdapter.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:" + mState.getItemCount());
            }
            int type = mAdapter.getItemViewType(position);
            ViewHolder holder = takeScrap(position, type);
            if (holder == null) {
                ArrayList<ViewHolder> pooled = mPool.get(type);
                if (pooled != null && !pooled.isEmpty()) holder = pooled.remove(pooled.size() - 1);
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

        /** The holder that showed this position, else one of the same type whose data went stale. */
        private ViewHolder takeScrap(int position, int type) {
            for (int i = 0; i < mAttachedScrap.size(); i++) {
                ViewHolder h = mAttachedScrap.get(i);
                if (h.mPosition == position && h.mItemViewType == type
                        && (h.mFlags & (ViewHolder.FLAG_REMOVED | ViewHolder.FLAG_INVALID)) == 0) {
                    return mAttachedScrap.remove(i);
                }
            }
            for (int i = 0; i < mAttachedScrap.size(); i++) {
                ViewHolder h = mAttachedScrap.get(i);
                if (h.mItemViewType == type && (h.mFlags & ViewHolder.FLAG_INVALID) != 0) return mAttachedScrap.remove(i);
            }
            return null;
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
            h.mFlags = ViewHolder.FLAG_INVALID;
            h.mPosition = NO_POSITION;
            ArrayList<ViewHolder> l = mPool.get(h.mItemViewType);
            if (l == null) mPool.put(h.mItemViewType, l = new ArrayList<>());
            l.add(h);
        }

        void clear() {
            mAttachedScrap.clear();
            mPool.clear();
        }
    }

    /** Places the item views; the base class gives the child helpers that custom layout managers use. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private int mWidth, mHeight, mWidthMode, mHeightMode;

        void setMeasureSpecs(int wSpec, int hSpec) {
            mWidthMode = MeasureSpec.getMode(wSpec);
            mWidth = mWidthMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(wSpec);
            mHeightMode = MeasureSpec.getMode(hSpec);
            mHeight = mHeightMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(hSpec);
        }

        public abstract LayoutParams generateDefaultLayoutParams();

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        /** Every item is laid out and measured here, so a wrap_content RecyclerView always takes its size from them. */
        @Deprecated
        public void setAutoMeasureEnabled(boolean enabled) {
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

        int getWidthMode() {
            return mWidthMode;
        }

        int getHeightMode() {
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
            return ((LayoutParams) view.getLayoutParams()).mViewHolder.mPosition;
        }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                ViewHolder h = getChildViewHolderInt(c);
                if (h != null && h.mPosition == position
                        && (h.mFlags & (ViewHolder.FLAG_REMOVED | ViewHolder.FLAG_INVALID)) == 0) {
                    return c;
                }
            }
            return null;
        }

        public void addView(View child) {
            mRecyclerView.addViewInt(child);
        }

        public void detachAndScrapAttachedViews(Recycler recycler) {
            recycler.scrapAll();
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            heightUsed += insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int ws = getChildMeasureSpec(mWidth, mWidthMode, getPaddingLeft() + getPaddingRight() + widthUsed, lp.width, canScrollHorizontally());
            int hs = getChildMeasureSpec(mHeight, mHeightMode, getPaddingTop() + getPaddingBottom() + heightUsed, lp.height, canScrollVertically());
            child.measure(ws, hs);
        }

        /** The spec for a child: along a scrolling axis a wrap_content child is unbounded. */
        static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            if (canScroll) {
                if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
                    return MeasureSpec.makeMeasureSpec(size, parentMode);
                }
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (parentMode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.UNSPECIFIED);
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(size, parentMode);
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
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

        /** The position of the first or last child that shows (partly, or completely) in the visible window. */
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
}
