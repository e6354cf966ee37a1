// Stand-in for BaseRecyclerViewAdapterHelper 3's DragAndSwipeCallback: the swipe directions and threshold of a draggable adapter.
package com.chad.library.adapter.base.callback;

public class DragAndSwipeCallback {
    /** same values as ItemTouchHelper.LEFT / RIGHT / START / END */
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;

    private int swipeMoveFlags = LEFT | RIGHT;
    private float swipeThreshold = 0.7f;

    public void setSwipeMoveFlags(int swipeMoveFlags) {
        this.swipeMoveFlags = swipeMoveFlags;
    }

    public int getSwipeMoveFlags() {
        return swipeMoveFlags;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public float getSwipeThreshold() {
        return swipeThreshold;
    }
}
