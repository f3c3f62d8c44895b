/*
 * Turns a RecyclerView's scroll callbacks into page-change events for a list that snaps one item
 * at a time. On each scroll-state change, the SnapHelper's snapped view gives the current
 * position, and that position is passed on along with the new state. onPageSelected fires only
 * when scrolling settles on a position different from the last one reported. onScrolled is
 * forwarded unchanged, and lastPosition is the only state kept between calls.
 */
package com.nordetia.youguangtong.listener;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * 确定ViewPager切换后一页位置的辅助工具类，适用于RecyclerView
 */

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public SnapHelper snapHelper;

    public OnPageChangeListener listener;

    /**
     * Starting at NO_POSITION means the first idle state always reports a page, even when it is
     * position 0.
     */
    public int lastPosition = RecyclerView.NO_POSITION;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        //得到当前显示的视图，以及对应的位置
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);
        // With no snapped view, for example on an empty list, the position falls back to 0.
        int position = snapView != null ? layoutManager.getPosition(snapView) : 0;

        if (listener != null) {
            listener.onScrollStateChanged(newState, position);
            // Swiping from page 2 to page 3 fires onPageSelected(3) once, when the list settles;
            // settling back on page 2 fires nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition != position){
                lastPosition = position;
                listener.onPageSelected(position);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }


    public interface OnPageChangeListener{
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
        void onPageSelected(int newPosition);
        void onScrollStateChanged(int state, int newPosition);
    }

}
