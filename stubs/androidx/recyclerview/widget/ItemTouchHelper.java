// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (androidx.recyclerview): swipe-to-dismiss and drag-to-move of RecyclerView items, asking its Callback what is allowed.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;
    static final int ACTION_MODE_SWIPE_MASK = ACTION_MODE_IDLE_MASK << DIRECTION_FLAG_COUNT;
    static final int ACTION_MODE_DRAG_MASK = ACTION_MODE_SWIPE_MASK << DIRECTION_FLAG_COUNT;

    public abstract static class Callback {
        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags) | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int convertToRelativeDirection(int flags, int layoutDirection) {
            return flags;
        }

        public int convertToAbsoluteDirection(int flags, int layoutDirection) {
            int relative = flags & (START | END);
            if (relative == 0) return flags;
            flags &= ~(START | END);
            boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
            if ((relative & START) != 0) flags |= rtl ? RIGHT : LEFT;
            if ((relative & END) != 0) flags |= rtl ? LEFT : RIGHT;
            return flags;
        }

        final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int flags = getMovementFlags(recyclerView, viewHolder);
            int dir = recyclerView.getLayoutDirection();
            int swipe = convertToAbsoluteDirection((flags & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT, dir);
            int drag = convertToAbsoluteDirection((flags & ACTION_MODE_DRAG_MASK) >> (2 * DIRECTION_FLAG_COUNT), dir);
            return makeMovementFlags(drag, swipe);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            return true;
        }

        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos,
                            RecyclerView.ViewHolder target, int toPos, int x, int y) {
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
        }
    }

    public abstract static class SimpleCallback extends Callback {
        private int mDefaultSwipeDirs;
        private int mDefaultDragDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            mDefaultSwipeDirs = swipeDirs;
            mDefaultDragDirs = dragDirs;
        }

        public void setDefaultSwipeDirs(int defaultSwipeDirs) {
            mDefaultSwipeDirs = defaultSwipeDirs;
        }

        public void setDefaultDragDirs(int defaultDragDirs) {
            mDefaultDragDirs = defaultDragDirs;
        }

        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mDefaultSwipeDirs;
        }

        public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mDefaultDragDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
        }
    }

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mSelected;
    private int mActionState = ACTION_STATE_IDLE;
    private float mDownX, mDownY, mDx, mDy;
    private int mSlop;

    private final RecyclerView.OnItemTouchListener mTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    return mSelected != null;
                case MotionEvent.ACTION_MOVE:
                    if (mSelected == null && mCallback.isItemViewSwipeEnabled()) checkSwipe(rv, e);
                    return mSelected != null;
                default:
                    return mSelected != null;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mSelected == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mDx = e.getX() - mDownX;
                    mDy = e.getY() - mDownY;
                    if (mActionState == ACTION_STATE_DRAG) checkMove(rv, e);
                    rv.invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    finish(rv, true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    finish(rv, false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected == null) return;
        if (mActionState == ACTION_STATE_SWIPE) mCallback.onChildDraw(c, parent, mSelected, mDx, 0, mActionState, true);
        else mCallback.onChildDraw(c, parent, mSelected, 0, mDy, mActionState, true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected == null) return;
        if (mActionState == ACTION_STATE_SWIPE) mCallback.onChildDrawOver(c, parent, mSelected, mDx, 0, mActionState, true);
        else mCallback.onChildDrawOver(c, parent, mSelected, 0, mDy, mActionState, true);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(mTouchListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            mSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(mTouchListener);
        }
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        select(viewHolder, ACTION_STATE_DRAG);
    }

    public void startSwipe(RecyclerView.ViewHolder viewHolder) {
        select(viewHolder, ACTION_STATE_SWIPE);
    }

    private void select(RecyclerView.ViewHolder holder, int actionState) {
        mSelected = holder;
        mActionState = actionState;
        mDx = mDy = 0;
        mCallback.onSelectedChanged(holder, actionState);
    }

    private void checkSwipe(RecyclerView rv, MotionEvent e) {
        float dx = e.getX() - mDownX, dy = e.getY() - mDownY;
        if (Math.abs(dx) < mSlop || Math.abs(dx) < Math.abs(dy)) return;
        View child = rv.findChildViewUnder(mDownX, mDownY);
        if (child == null) return;
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        int swipeFlags = (mCallback.getAbsoluteMovementFlags(rv, holder) & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
        if ((dx < 0 && (swipeFlags & LEFT) == 0) || (dx > 0 && (swipeFlags & RIGHT) == 0)) return;
        select(holder, ACTION_STATE_SWIPE);
    }

    private void checkMove(RecyclerView rv, MotionEvent e) {
        View over = rv.findChildViewUnder(e.getX(), e.getY());
        if (over == null || over == mSelected.itemView) return;
        RecyclerView.ViewHolder target = rv.getChildViewHolder(over);
        if (!mCallback.canDropOver(rv, mSelected, target)) return;
        int from = mSelected.getAbsoluteAdapterPosition(), to = target.getAbsoluteAdapterPosition();
        if (mCallback.onMove(rv, mSelected, target)) {
            mCallback.onMoved(rv, mSelected, from, target, to, (int) e.getX(), (int) e.getY());
            mDownY = e.getY();
        }
    }

    private void finish(RecyclerView rv, boolean released) {
        RecyclerView.ViewHolder holder = mSelected;
        int state = mActionState;
        mSelected = null;
        mActionState = ACTION_STATE_IDLE;
        if (holder == null) return;
        boolean swiped = false;
        if (released && state == ACTION_STATE_SWIPE) {
            float threshold = rv.getWidth() * mCallback.getSwipeThreshold(holder);
            swiped = Math.abs(mDx) >= threshold;
        }
        mCallback.clearView(rv, holder);
        mCallback.onSelectedChanged(null, ACTION_STATE_IDLE);
        if (swiped) mCallback.onSwiped(holder, mDx < 0 ? LEFT : RIGHT);
    }
}
