/*
 * Shows a one-time introduction: a pager of full-screen images and a start button. The button
 * stores a preference flag, opens MainActivity with a zoom transition and closes this screen. With
 * a single image the page indicator is hidden and the button is visible from the start.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;
import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.widget.indicator.CircleIndicator;

import app.util.AppUtils;
import app.util2.AppPrefs;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.mIndicator)
    public CircleIndicator mIndicator;
    @BindView(R.id.startBtn)
    public MaterialButton startBtn;

    /**
     * Drawable ids, one page each; the pager and the indicator size themselves from this array's
     * length.
     */
    public int[] mImages = new int[]{
            R.drawable.guide_2
    };

    @Override
    public void initData() {
        PagerAdapter viewPagerAdapter = new ImagePagerAdapter(this, mImages);
        mViewPager.setAdapter(viewPagerAdapter);
        mIndicator.setViewPager(mViewPager);
        // Hidden because there is only one page, but still attached to the pager so it tracks the
        // page count.
        mIndicator.setVisibility(View.GONE);
        // Lets the indicator redraw its dots when the adapter's data set changes.
        viewPagerAdapter.registerDataSetObserver(mIndicator.getDataSetObserver());
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mViewPager.setOffscreenPageLimit(3);
        startBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void initStatusBar() {
        AppUtils.setTranslucentStatusBar(this, 0);
    }

    @OnClick({R.id.startBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startBtn:
                // Writes false under this key before MainActivity is started.
                AppPrefs.setCommonBoolean("是否显示引导页/请求权限/第一次进入", false);
                AppUtils.startActivityOf(this, MainActivity.class);
                // Called right after the start call so the zoom animations apply to that
                // transition.
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                finish();
                break;
        }
    }

    /**
     * Builds each page as a plain center-cropped ImageView and uses that view itself as the page
     * key.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        public Context context;
        public int[] images;

        public ImagePagerAdapter(Context context, int[] images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            // A null array yields zero pages instead of a NullPointerException.
            return images == null ? 0 : images.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity check, matching instantiateItem, which returns the page view as its key.
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageResource(images[position]);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager discard and rebuild every page whenever notifyDataSetChanged is
            // called.
            return POSITION_NONE;
        }
    }

    /**
     * Every callback is empty; the pager needs none of them to page.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * Not calling super ignores the back key, so the start button is the only way off this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }
}
