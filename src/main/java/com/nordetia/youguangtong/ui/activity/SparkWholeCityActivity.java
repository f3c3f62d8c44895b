/*
 * Hosts two fragment pages in a ViewPager whose position is kept in step with a two-segment tab
 * control in the toolbar. Selecting a tab moves the pager and swiping the pager moves the tab, and
 * both paths record the index in currentTab. The toolbar's right-hand text is styled as a button
 * and opens an explanation web page.
 */
package com.nordetia.youguangtong.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseActivity;
import com.nordetia.youguangtong.ui.adapter.BasePagerAdapter;
import com.nordetia.youguangtong.ui.fragment.SparkWholeCityPutInFragment;
import com.nordetia.youguangtong.ui.fragment.SparkWholeCityPutInRecordFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全城投放
 */
public class SparkWholeCityActivity extends BaseActivity {

    @BindView(R.id.mViewPager) public ViewPager mViewPager;
    @BindView(R.id.toolbarTabLayout) public SegmentTabLayout toolbarTabLayout;
    @BindView(R.id.toolbarRightTv) public AppCompatTextView toolbarRightTv;

    /**
     * Index of the page last chosen by tab or swipe, 0 or 1; it starts at 0.
     */
    public int currentTab;
    /**
     * These titles feed both the tab control and the pager adapter, and their order must match
     * fragments, whose index 0 is the SparkWholeCityPutInFragment page.
     */
    public String[] tabTitles = new String[]{"我要投放", "投放记录"};
    /**
     * Filled in initData in the same order as tabTitles.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_spark_whole_city;
    }

    @Override
    public void initListener() {
        toolbarRightTv.setText("说明");
        toolbarRightTv.setTextColor(Color.WHITE);
        toolbarRightTv.setTextSize(12);
        toolbarRightTv.setBackgroundResource(R.drawable.btn_gradient_blue);
        // These padding values are raw pixels, unlike the text size above, which
        // setTextSize(float) reads as sp.
        toolbarRightTv.setPadding(24, 4, 24, 4);
        toolbarRightTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        toolbarTabLayout.setTabWidth(100);
        toolbarTabLayout.setTabData(tabTitles);

        Fragment putInFragment = new SparkWholeCityPutInFragment();
        Bundle putInArgs = new Bundle();
        // Each fragment receives its own tab title under the "params" key in its arguments.
        putInArgs.putString("params", "我要投放");
        putInFragment.setArguments(putInArgs);
        fragments.add(putInFragment);
        Fragment recordFragment = new SparkWholeCityPutInRecordFragment();
        Bundle recordArgs = new Bundle();
        recordArgs.putString("params", "投放记录");
        recordFragment.setArguments(recordArgs);
        fragments.add(recordFragment);
        // The adapter pairs fragments with tabTitles by index.
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);

        // Listeners run in both directions: a tab tap sets the pager item, and a page selection
        // sets the tab to the same index, so the two controls show the same page.
        toolbarTabLayout.setOnTabSelectListener(tabSelectListener);
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                // Opens the explanation page in the app's web view with a fixed title and address.
                AppUtils.openWebPage(this, "投放说明", "http://admin.service.example/appview/layoutExplain");
                break;
        }
    }

    public OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            currentTab = position;
            mViewPager.setCurrentItem(position);
        }

        // Tapping the tab that is already current does nothing.
        @Override
        public void onTabReselect(int position) {

        }
    };

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Only page selection matters here; scroll progress and scroll state are ignored.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            toolbarTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
