// Stand-in for FlycoTabLayout's SlidingTabLayout (not served): tabs titled by a ViewPager's adapter
// that drive the pager and follow its page changes.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends SegmentTabLayout {
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener follower = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(follower);
        viewPager = null;
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter gives zero tabs in this stub, while FlycoTabLayout's
        // setViewPager throws IllegalStateException for a null pager or adapter.
        String[] titles = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = String.valueOf(adapter.getPageTitle(i));
        setTabData(titles);
        viewPager = pager;
        pager.addOnPageChangeListener(follower);
        setCurrentTab(pager.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position);
    }
}
