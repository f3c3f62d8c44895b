/*
 * Reserves a strip of the given height below every list row and paints it in one colour, so the
 * rows are both spaced and ruled by one decoration. getItemOffsets makes the room and onDraw fills
 * it, and both read the same height field.
 */
package com.nordetia.youguangtong.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given height and colour under each row of a vertical list, inset from the left.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final int marginLeft;
    public final int height;
    public final Paint paint = new Paint();

    public DividerItemDecoration(int marginLeft, int height, int color) {
        this.marginLeft = marginLeft;
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the gap sits under each row, the last row included.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawing starts at the child's laid-out bottom, which is where the offset reserved
            // above begins.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
