/*
 * Reserves a strip under every list item and, after the items are drawn, paints one short rounded
 * line per adapter item, centred in that strip. The active line is the first completely visible
 * position reported by the LinearLayoutManager, so the list must use one.
 */
package com.nordetia.youguangtong.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Page indicator under a horizontally paged list: one short line a page, the current one darker.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Density comes from the system resources, so all sizes follow the device density.
     */
    public final float density = Resources.getSystem().getDisplayMetrics().density;
    public final int indicatorHeight = (int) (16 * density);
    public final float itemLength = 16 * density;
    public final float itemPadding = 4 * density;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Nothing is drawn for fewer than two items or for any other kind of layout manager.
        if (count < 2 || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // This is -1 while no item is fully visible, such as mid-swipe, and then no line is
        // highlighted.
        int active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // At density 2, three items span 3×32 + 2×8 = 112 px, and the row starts (width − 112)/2
        // from the left.
        float total = count * itemLength + (count - 1) * itemPadding;
        float x = (parent.getWidth() - total) / 2f;
        float y = parent.getHeight() - indicatorHeight / 2f;
        for (int i = 0; i < count; i++, x += itemLength + itemPadding) {
            paint.setColor(i == active ? 0xFF666666 : 0x66999999);
            c.drawLine(x, y, x + itemLength, y, paint);
        }
    }
}
