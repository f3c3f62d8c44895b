/*
 * Hosts a personal page and an enterprise page in a ViewPager, switched by a segment control in
 * the toolbar. Two listeners keep the tab and the pager pointing at the same position. onCreate
 * reads the title from the "params" argument, and loadData shows it, builds both child fragments
 * and wires the adapter and listeners. A toolbar text button shown only on the personal page
 * switches that page's edit mode.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseFragment;
import com.nordetia.youguangtong.ui.adapter.BasePagerAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment {

    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.toolbarTabLayout)
    public SegmentTabLayout mTabLayout;
    @BindView(R.id.toolbarRightImg)
    public AppCompatImageView toolbarRightImg;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    public String title;

    /**
     * The order matters: index 0 is the MinePersonalFragment, which onViewClicked casts, and index
     * 1 is the enterprise page. This matches tabTitles.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String[] tabTitles = {"个人", "企业"};
    /**
     * Updated only in updateToolbarVisibility, so it follows whichever page the last tab selection
     * or page change showed.
     */
    public int currentPage;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void loadData() {
        // A missing argument or an empty title shows an empty string.
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        // Matches the pager's starting page 0, so the edit button is visible at launch.
        updateToolbarVisibility(0);

        Fragment personalFragment = new MinePersonalFragment();
        Bundle personalBundle = new Bundle();
        personalBundle.putString("params", "个人");
        personalFragment.setArguments(personalBundle);
        fragments.add(personalFragment);
        Fragment enterpriseFragment = new MineEnterPriseFragment();
        Bundle enterpriseBundle = new Bundle();
        enterpriseBundle.putString("params", "企业");
        enterpriseFragment.setArguments(enterpriseBundle);
        fragments.add(enterpriseFragment);

        mTabLayout.setTabData(tabTitles);
        BasePagerAdapter adapter = new BasePagerAdapter(
                getChildFragmentManager(),
                fragments,
                tabTitles);
        mViewPager.setAdapter(adapter);

        // The listeners are attached after the adapter is set, so setting up the pager does not
        // run them.
        mTabLayout.setOnTabSelectListener(tabSelectListener);
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("params");
        }
    }

    /**
     * A tap on a tab moves the pager and updates the toolbar.
     */
    public OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            updateToolbarVisibility(position);
            mViewPager.setCurrentItem(position);
        }


        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * A swipe of the pager updates the segment control and the toolbar, which keeps both in step
     * with tabSelectListener.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateToolbarVisibility(position);
            mTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void updateToolbarVisibility(int position) {
        currentPage = position;
        // The text button is shown only on page 0, the personal page.
        toolbarRightTv.setVisibility(currentPage == 0 ? View.VISIBLE : View.GONE);

        toolbarRightImg.setVisibility(currentPage == 1 ? View.GONE : View.GONE);
    }

    @OnClick({R.id.toolbarRightImg, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarRightImg:
                break;
            case R.id.toolbarRightTv:
                // The toggle follows the current label. The literal "编辑" switches to the
                // completion label and turns edit mode on. Any other text switches back to the
                // edit label and turns it off. The edit mode is always applied to
                // fragments.get(0).
                if ("编辑".equals(toolbarRightTv.getText().toString())) {
                    toolbarRightTv.setText(R.string.toolbar_complete);
                    if (fragments != null && fragments.size() > 0) {
                        ((MinePersonalFragment) fragments.get(0)).setEditMode(true);
                    }
                } else {
                    toolbarRightTv.setText(R.string.toolbar_edit);
                    if (fragments != null && fragments.size() > 0) {
                        ((MinePersonalFragment) fragments.get(0)).setEditMode(false);
                    }
                }
                break;
        }
    }
}
