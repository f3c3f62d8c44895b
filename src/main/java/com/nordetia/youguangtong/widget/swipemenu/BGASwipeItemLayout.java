/*
 * Uses a ViewDragHelper to let the top child be dragged horizontally between its laid-out position
 * and that position minus the menu width, then settle at either end. The opened flag is shared by
 * the release callback, close() and onLayout, which reapplies the open offset after each layout.
 * Touch events pass through the helper, and computeScroll drives the frames of the settle
 * animation.
 */
package com.nordetia.youguangtong.widget.swipemenu;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Swipe-to-reveal row: the first child is the menu (e.g. a delete button) at the right, the last
 * child the content on top of it, which a leftward swipe slides open by the menu's width.
 */
public class BGASwipeItemLayout extends RelativeLayout {

    public boolean swipeAble = true;
    public boolean opened;
    /**
     * This is the top child's left edge as laid out, refreshed on every layout, and all drag
     * bounds are measured from it.
     */
    public int closedLeft;
    public final ViewDragHelper dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeAble && child == topView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return menuWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With closedLeft 0 and a 200 px menu, left is kept between −200 and 0, so the content
            // cannot be dragged right past the closed position.
            return Math.max(closedLeft - menuWidth(), Math.min(closedLeft, left));
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // Any leftward fling opens and any rightward fling closes. With no velocity the row
            // opens only when dragged past half the menu, for example left below −100 for a 200 px
            // menu.
            opened = xvel < 0 || (xvel == 0 && child.getLeft() < closedLeft - menuWidth() / 2);
            dragHelper.settleCapturedViewAt(opened ? closedLeft - menuWidth() : closedLeft, child.getTop());
            invalidate();
        }
    });

    public BGASwipeItemLayout(Context context) {
        super(context);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View topView() {
        return getChildAt(getChildCount() - 1);
    }

    public int menuWidth() {
        // With a single child there is no menu, so the drag range collapses to zero.
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public void setSwipeAble(boolean swipeAble) {
        this.swipeAble = swipeAble;
    }

    public boolean isOpened() {
        return opened;
    }

    public void close() {
        opened = false;
        // Snaps back at once, with no animation.
        topView().offsetLeftAndRight(closedLeft - topView().getLeft());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            closedLeft = topView().getLeft();
            if (opened) {
                // Layout puts the top child back at its closed spot, so an open row is shifted
                // again to stay open.
                topView().offsetLeftAndRight(-menuWidth());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Consuming touches while swipeable keeps the rest of the gesture coming after the down
        // event.
        return swipeAble;
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames until the helper reports that settling has finished.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
