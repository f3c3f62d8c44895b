// Stand-in for FlycoTabLayout's SegmentTabLayout (not served): a row of TextView tabs; a click selects
// a tab and reports it to the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {
    private OnTabSelectListener listener;
    private int currentTab;
    private float tabWidth;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        // XML attributes are not read here, unlike FlycoTabLayout, which styles tabs and indicator
        // from its tl_ attributes; here tabs are plain dark grey and white.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Tab width in dp, for the tabs made by the next setTabData; 0 shares the width equally. */
    public void setTabWidth(float tabWidthDp) {
        tabWidth = tabWidthDp;
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabWidth, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(width, LayoutParams.MATCH_PARENT, tabWidth > 0 ? 0 : 1));
        }
        // An empty title array is accepted here and leaves no tabs; the library throws
        // IllegalStateException.
        setCurrentTab(Math.max(0, Math.min(currentTab, titles.length - 1)));
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(i == position ? Color.DKGRAY : Color.TRANSPARENT);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
