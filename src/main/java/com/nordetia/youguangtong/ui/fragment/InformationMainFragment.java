/*
 * Shows a banner pager, a segment tab bar of the user's channels and a pull-to-refresh article
 * list for the selected channel. It uses two presenters: the base presenter from createPresenter3
 * loads channels, and infoPresenter, made in onCreate, loads banners and articles. loadData wires
 * the views and calls refreshData, which asks for banners and channels. The channel reply rebuilds
 * the tabs, picks the first channel and calls onRefresh, which reloads page 1. channelId and page
 * are the state every list request reads, and showInfoList advances page.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.BannerListModel;
import com.nordetia.youguangtong.model.ChannelCommonModel;
import com.nordetia.youguangtong.model.InfoListModel;
import com.nordetia.youguangtong.ui.activity.DragLabelInfoActivity;
import com.nordetia.youguangtong.ui.activity.InfoListSearchActivity;
import com.nordetia.youguangtong.ui.activity.LoginActivity;
import com.nordetia.youguangtong.ui.adapter.BannerPagerAdapter;
import com.nordetia.youguangtong.ui.adapter.InfoListAdapter;
import com.nordetia.youguangtong.widget.LoopViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.Presenter;
import app.mvp.contract.ChannelCategoryPresenter;
import app.mvp.contract.ChannelCategoryView;
import app.mvp.contract.InfoListPresenter;
import app.mvp.contract.InfoListView;
import app.presenter.ContentPresenter;
import app.presenter.RecordListPresenter2;
import app.util.AppUtils;
import app.util2.AppPrefs;
import app.util2.ToastUtils;
import app.widget.drag.DragCallback;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯Fragment: banners, the user's article channels as tabs and one paged article list that
 * follows the selected tab. Channels come from ContentPresenter (type 1), banners and articles
 * from RecordListPresenter2.
 */
public class InformationMainFragment extends BaseMvpFragment implements ChannelCategoryView, InfoListView, OnRefreshLoadMoreListener {

    /**
     * Assigned by InformationMainFragment_ViewBinding from the inflated layout and set back to
     * null by its unbind.
     */
    @BindView(R.id.title_tv) public TextView titleTv;
    @BindView(R.id.mBannerPager) public LoopViewPager mBannerPager;
    @BindView(R.id.mTabLayout) public SegmentTabLayout mTabLayout;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;

    /**
     * Comes from the "params" argument; it is shown in the toolbar and passed as the page title
     * when a banner opens a web page.
     */
    public String title;
    /**
     * Sent to loadChannelCategories and, as extra_channeltype, to DragLabelInfoActivity, so the
     * list and the editor ask about the same channel type.
     */
    public int defaultChannelType = 1;//频道类型
    /**
     * Held apart from the base presenter; attached in onCreate and destroyed in onDestroy.
     */
    public InfoListPresenter infoPresenter;
    /**
     * Kept in the same order as the tab names, so tab position i is channels.get(i), which
     * tabSelectListener relies on.
     */
    public List<ChannelCommonModel> channels = new ArrayList<>();
    /**
     * Shared with InfoListAdapter and changed in place, so the adapter's reference stays valid
     * across refreshes.
     */
    public List<InfoListModel> infoList = new ArrayList<>();
    public InfoListAdapter adapter;
    /**
     * Channel whose articles are requested; it is 0 when the channel reply was empty.
     */
    public int channelId;
    /**
     * The next page to request; it advances only after a non-empty page arrives.
     */
    public int page = 1;
    /**
     * Set by refreshData; false keeps the loading dialog hidden, as on the foreground refresh.
     */
    public boolean loadingVisible = true;

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information_main, container, false);
    }

    /**
     * The base presenter; refreshData and onActivityResult cast it to ChannelCategoryPresenter.
     */
    @Override public Presenter createPresenter3() {
        return new ContentPresenter();
    }

    @Override public void showLoading() {
        dismissDialog();
    }

    @Override public void hideLoading() {
        // loadingVisible, set by refreshData, decides whether a dialog is shown here.
        if (loadingVisible) {
            showDialog();
        }
    }

    /**
     * infoPresenter must exist before loadData, because loadData's refreshData call uses it at
     * once.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoPresenter = new RecordListPresenter2();
        infoPresenter.attachView(this, savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("params");
        }
    }

    /**
     * Releases infoPresenter before the base class tears the fragment down.
     */
    @Override public void onDestroy() {
        infoPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The adapter is set before refreshData, since every reply calls adapter.notifyDataSetChanged.
     */
    @Override public void loadData() {
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        mTabLayout.setOnTabSelectListener(tabSelectListener);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        RecyclerViewHelper.setUp(mRecyclerView);
        adapter = new InfoListAdapter(activity, infoList, AppUtils.getScreenWidth(activity));
        adapter.setOnItemClickListener(itemClickListener);
        mRecyclerView.setAdapter(adapter);
        refreshData(true);
    }

    /**
     * Reloads banners and channels; the channel reply reloads the list of the first channel.
     * MainActivity calls it with false whenever the app returns to the foreground.
     */
    public void refreshData(boolean showLoading) {
        // Stored before either request goes out, so the loading callbacks of both requests see the
        // new value.
        loadingVisible = showLoading;
        infoPresenter.loadBanners();
        ((ChannelCategoryPresenter) presenter).loadChannelCategories(defaultChannelType);
    }

    /**
     * Reached through the debounced click listeners that InformationMainFragment_ViewBinding puts
     * on these two views.
     */
    @OnClick({ R.id.toolbarSearchLayout, R.id.moreTabImage }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarSearchLayout://搜索
                AppUtils.startActivityOf(activity, InfoListSearchActivity.class);
                break;
            case R.id.moreTabImage://频道栏更多
                // Editing channels needs a login; without one, only the login screen opens and
                // nothing is reloaded on return.
                if (AppPrefs.getAppBoolean("isLogin", false)) {
                    Intent intent = new Intent(activity, DragLabelInfoActivity.class);
                    intent.putExtra("extra_channeltype", defaultChannelType);
                    // Request code 1001 is matched in onActivityResult to reload the channels
                    // after editing.
                    startActivityForResult(intent, 1001);
                } else {
                    AppUtils.startActivityOf(activity, LoginActivity.class);
                }
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads; a cancel keeps the current tabs and list.
        if (requestCode == 1001 && Activity.RESULT_OK == resultCode) {
            ((ChannelCategoryPresenter) presenter).loadChannelCategories(defaultChannelType);
        }
    }

    /**
     * Rebuilds the tabs and shows the first channel; with no channel the list asks for channel 0.
     */
    @Override public void showChannelCategories(List<ChannelCommonModel> channelCategories) {
        // Cleared and refilled in place, so tabSelectListener reads the new list.
        channels.clear();
        channels.addAll(channelCategories);
        String[] names = new String[channels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = channels.get(i).getName();
        }
        mTabLayout.setTabData(names);
        mTabLayout.setCurrentTab(0);
        // Example: with channels of ids 5 and 9, the list loads channel 5, page 1; with no
        // channels, it asks for channel 0.
        channelId = channels.isEmpty() ? 0 : channels.get(0).getId();
        onRefresh(refreshLayout);
    }

    public OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override public void onTabSelect(int position) {
            // position indexes channels in the same order as the names given to setTabData.
            channelId = channels.get(position).getId();
            onRefresh(refreshLayout);
        }

        @Override public void onTabReselect(int position) {

        }
    };

    @Override public void showChannelCategoryTip(String tip) {

    }

    @Override public void showLocationError(String error) {

    }

    @Override public void showLocationSaved(String message) {

    }

    /**
     * Resetting page to 1 makes showInfoList replace the list; the other arguments are the same on
     * every request.
     */
    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        infoPresenter.loadInfoList("", "1", channelId, page, 0);
    }

    /**
     * Asks for the page stored after the last non-empty reply; page is not advanced here.
     */
    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        infoPresenter.loadInfoList("", "1", channelId, page, 0);
    }

    /**
     * A first page replaces the list; an empty later page only reports the end.
     */
    @Override public void showInfoList(List<InfoListModel> models) {
        // Example: at page 1, ten items clear the list, add ten and make page 2; a later empty
        // reply at page 2 adds nothing, shows the toast and leaves page at 2.
        if (page == 1) {
            infoList.clear();
        }
        if (models.size() > 0) {
            infoList.addAll(models);
            page++;
        } else if (page != 1) {
            ToastUtils.showToast(R.string.loading_complete);
        }
        // finishRefreshOrLoad runs on every reply, so the pull or load indicator stops even on an
        // empty page.
        adapter.notifyDataSetChanged();
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * RecordListPresenter2 reports a failed list load here.
     */
    @Override public void showInfoListEmpty(String msg) {
        // Only stops the indicator; the list and page are left as they were, so the next load asks
        // for the same page.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override public void showInfoListError(String msg) {

    }

    /**
     * LinkUrl is the banner picture; a tap opens DirectUrl in the web screen.
     */
    @Override public void showBannerList(final List<BannerListModel> models) {
        // images keeps the order of models, so a pager position matches the models index used in
        // the click listener.
        List<String> images = new ArrayList<>();
        for (BannerListModel model : models) {
            images.add(model.getLinkUrl());
        }
        // An empty banner list hides the pager.
        mBannerPager.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(activity, images);
        pagerAdapter.setmOnItemClickListener(new DragCallback() {
            @Override public void onItemSelected(View view, int position) {
                // models is the final list of this reply, captured here, so a tap reads the URL
                // from the list that built this adapter.
                AppUtils.openWebPage(activity, title, models.get(position).getDirectUrl());
            }
        });
        mBannerPager.setAdapter(pagerAdapter);
    }

    /**
     * position indexes infoList, the same list the adapter shows; an isPaste of 1 becomes the true
     * flag for openInfoDetails.
     */
    public DragCallback itemClickListener = new DragCallback() {
        @Override public void onItemSelected(View view, int position) {
            InfoListModel model = infoList.get(position);
            AppUtils.openInfoDetails(activity, model.getId(), model.getSmallCover(), model.getTitle(),
                    model.getDescribe(), model.getInformationUrl(), model.getIsPaste() == 1);
        }
    };
}
