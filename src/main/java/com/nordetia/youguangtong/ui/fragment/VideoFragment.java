/*
 * Hosts the video channels as a tab strip over a ViewPager, with one VideoListFragment per channel
 * fetched from the presenter, and shows the device's city in the toolbar. loadData starts both the
 * location request and the channel fetch. showChannelCategories then rebuilds the pages, and an OK
 * result from the channel editor fetches and rebuilds them again. The sort popup re-queries only
 * the selected page through refreshChannel, which relies on pageFragments and channels sharing
 * indexes. A successful location fix is also sent to the presenter when the user is logged in.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.ChannelCommonModel;
import com.nordetia.youguangtong.ui.activity.DragLabelInfoActivity;
import com.nordetia.youguangtong.ui.activity.LoginActivity;
import com.nordetia.youguangtong.ui.activity.VideoListSearchActivity;
import com.nordetia.youguangtong.ui.adapter.BasePagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.ChannelCategoryPresenter;
import app.mvp.contract.ChannelCategoryView;
import app.presenter.ContentPresenter;
import app.util2.AppPrefs;
import app.util2.LocationPermissions;
import app.util2.LocationHelper;
import app.dialog.PopupDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 视频Fragment
 */
public class VideoFragment extends BaseMvpFragment implements ChannelCategoryView, LocationHelper.LocationCallback, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.title_tv) public TextView titleTv;
    @BindView(R.id.toolbarLocationTv) public AppCompatTextView toolbarLocationTv;
    @BindView(R.id.mTabLyout) public SlidingTabLayout mTabLyout;
    @BindView(R.id.mViewPager) public ViewPager mViewPager;

    public String title;

    /**
     * Pages of the pager, index-aligned with channels and channelNames. showChannelCategories
     * rebuilds all three together.
     */
    public ArrayList<Fragment> pageFragments = new ArrayList<>();
    public List<ChannelCommonModel> channels = new ArrayList<>();
    public List<String> channelNames = new ArrayList<>();
    /**
     * Channel type sent to loadChannelCategories, both on first load and after the channel editor
     * returns OK.
     */
    public int defaultChannelType = 2;//频道类型
    public LocationHelper locationHelper;
    /**
     * Kept so a sort option click can dismiss the popup that was shown last.
     */
    public PopupDialog sortPopup;
    /**
     * Index of the selected pager page, reset to the shown page when a new adapter is set; the sort
     * options apply only to this channel.
     */
    public int currentPage;


    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    @Override public Presenter createPresenter3() {
        return new ContentPresenter();
    }

    @Override public void showLoading() {
        dismissDialog();
    }

    @Override public void hideLoading() {
        showDialog();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("params");
        }
    }

    @Override public void loadData() {
        // The location view starts hidden, although onLocation still sets its text.
        toolbarLocationTv.setVisibility(View.GONE);
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        locationHelper = new LocationHelper();
        // Location and channel requests start together, and their results arrive separately
        // through onLocation and showChannelCategories.
        locationHelper.requestLocation(activity, this);
        ((ChannelCategoryPresenter) presenter).loadChannelCategories(defaultChannelType);
    }

    @OnClick({ R.id.toolbarLocationTv, R.id.toolbarSearchLayout, R.id.moreTabImage, R.id.sortTv }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLocationTv://定位
                // Returns early when a city is shown and permission is already held. Otherwise
                // permission is requested under code 1006, and a grant reruns the location request
                // in onPermissionsGranted.
                if (!"定位失败".equals(toolbarLocationTv.getText().toString()) && EasyPermissions.hasPermissions(activity, LocationPermissions.LOCATION)) {
                    return;
                }
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), 1006, LocationPermissions.LOCATION);
                break;
            case R.id.toolbarSearchLayout://搜索
                AppUtils.startActivityOf(activity, VideoListSearchActivity.class);
                break;
            case R.id.moreTabImage://频道栏更多
                // The channel editor needs a login. Its OK result under request code 1001 reloads
                // the channels. The channel type passed is 2, the same value as
                // defaultChannelType.
                if (AppPrefs.getAppBoolean("isLogin", false)) {
                    Intent intent = new Intent(activity, DragLabelInfoActivity.class);
                    intent.putExtra("extra_channeltype", 2);
                    startActivityForResult(intent, 1001);
                } else {
                    AppUtils.startActivityOf(activity, LoginActivity.class);
                }
                break;
            case R.id.sortTv:
                addSortPopupWindow(view);
                break;
        }
    }

    /**
     * Builds a new popup on each tap, with one listener shared by its three options. The popup is
     * stored in sortPopup so that listener can dismiss it.
     */
    private void addSortPopupWindow(View v) {
        View contentView = LinearLayout.inflate(activity, R.layout.popup_sort, null);
        SortOptionClickListener sortOptionClickListener = new SortOptionClickListener();
        contentView.findViewById(R.id.item1Tv).setOnClickListener(sortOptionClickListener);
        contentView.findViewById(R.id.item2Tv).setOnClickListener(sortOptionClickListener);
        contentView.findViewById(R.id.item3Tv).setOnClickListener(sortOptionClickListener);
        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(activity);
        PopupDialog dialog = builder.popupDialog;
        dialog.contentView = contentView;
        // -1 is the value of MATCH_PARENT, so the popup spans the full width.
        dialog.width = -1;
        builder.popupDialog.dismissListener = new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {

            }
        };
        PopupDialog popup = builder.create();
        PopupWindow popupWindow = popup.popupWindow;
        if (popupWindow != null) {
            // Shows the popup below the sort view, shifted 80 pixels left. Nothing is shown if
            // create left popupWindow null.
            popupWindow.showAsDropDown(v, -80, 0);
        }
        sortPopup = popup;
    }

    /**
     * Replaces all channel state. Example: two channels yield two VideoListFragments with
     * positions 0 and 1, each carrying its channel's name and id and sortId "0", and their tab
     * titles come from channelNames.
     */
    @Override public void showChannelCategories(List<ChannelCommonModel> channelCategories) {
        channels.clear();
        pageFragments.clear();
        channelNames.clear();
        channels.addAll(channelCategories);
        for (int i=0; i<channels.size(); i++) {
            channelNames.add(channels.get(i).getName());
            String name = channels.get(i).getName();
            int id = channels.get(i).getId();
            Fragment fragment = new VideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("params", name);
            bundle.putInt("position", i);
            bundle.putInt("channelId", id);
            bundle.putString("sortId", "0");
            fragment.setArguments(bundle);
            pageFragments.add(fragment);
        }
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getChildFragmentManager(), pageFragments, channelNames);
        mViewPager.setAdapter(pagerAdapter);
        // A new adapter starts the pager at its current item, so currentPage is synced here
        // instead of waiting for a page-change event.
        currentPage = mViewPager.getCurrentItem();
        mTabLyout.setViewPager(mViewPager);
        // An offscreen limit equal to the page count keeps every channel page's view alive instead
        // of being destroyed when the user moves away from it.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override public void showChannelCategoryTip(String tip) {

    }

    @Override public void showLocationError(String error) {

    }

    @Override public void showLocationSaved(String message) {

    }

    @Override public void onLocation(AMapLocation aMapLocation) {
        // A null result is ignored, and the toolbar text stays as it was.
        if (aMapLocation != null) {
            // Any other error code shows the failure text, which the location click checks to
            // decide whether to prompt again.
            if (aMapLocation.getErrorCode() == 0) {
                toolbarLocationTv.setText(aMapLocation.getCity());
                // Province, city and district are sent through updateUserLocation only for a
                // logged-in user.
                if (AppPrefs.getAppBoolean("isLogin", false)) {
                    ((ChannelCategoryPresenter) presenter).updateUserLocation(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict());
                }
            } else {
                toolbarLocationTv.setText("定位失败");
                aMapLocation.getErrorInfo();
            }
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override public void onPageSelected(int position) {
            currentPage = position;
        }

        @Override public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Points the page at the given position back at its channel's id, sets the new sort and
     * refreshes it at once. position must be a valid index into both pageFragments and channels,
     * and the page at that index must be a VideoListFragment.
     */
    public static void refreshChannel(VideoFragment videoFragment, int position, String sortId) {
        VideoListFragment videoListFragment = (VideoListFragment) videoFragment.pageFragments.get(position);
        videoListFragment.channelId = videoFragment.channels.get(position).getId();
        videoListFragment.sortId = sortId;
        videoListFragment.onRefresh(videoListFragment.refreshLayout);
    }

    public class SortOptionClickListener implements View.OnClickListener {

        /**
         * Each option refreshes the selected channel with its own sort id: "2" for the first, "4"
         * for the second and an empty string for the third. The popup is dismissed afterwards.
         */
        @Override public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item1Tv:
                    refreshChannel(VideoFragment.this, currentPage,"2");
                    break;
                case R.id.item2Tv:
                    refreshChannel(VideoFragment.this, currentPage,"4");
                    break;
                case R.id.item3Tv:
                    refreshChannel(VideoFragment.this, currentPage,"");
                    break;
            }
            if (sortPopup != null) {
                sortPopup.dismiss();
            }
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 1001 is handled. It refetches the channels, which
        // rebuilds every page with sortId "0".
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1001:
                    ((ChannelCategoryPresenter) presenter).loadChannelCategories(defaultChannelType);
                    break;
            }
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Uses the locationHelper created in loadData. The grant follows the request made from the
        // location click.
        locationHelper.requestLocation(activity, this);
    }

    @Override public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

}
