/*
 * Shows one channel's videos in a paged pull-to-refresh list. channelId and sortId come from the
 * arguments in onCreate, and loadData wires the adapter and starts with onRefresh. Every request
 * sends the current channelId, sortId and pageIndex to the presenter's loadVideoList. Replies land
 * in showVideoList, which fills videoList and advances pageIndex, or in showVideoListError, which
 * only stops the indicator.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.VideoListModel;
import com.nordetia.youguangtong.ui.adapter.VideoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.Presenter;
import app.mvp.contract.VideoListPresenter;
import app.mvp.contract.VideoListView;
import app.presenter.PagedListPresenter;
import app.util.AppUtils;
import app.util2.ToastUtils;
import app.widget.drag.DragCallback;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表Fragment: one channel page of VideoFragment. VideoFragment changes channelId and sortId
 * and calls onRefresh when a sort option is picked.
 */
public class VideoListFragment extends BaseMvpFragment implements VideoListView, OnRefreshLoadMoreListener {

    /**
     * Assigned by VideoListFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;

    /**
     * Read at each request, so a change from outside takes effect on the next onRefresh or
     * onLoadMore.
     */
    public int channelId;
    /**
     * Bundle.getString gives null when the argument is missing, and it is then sent as it is.
     */
    public String sortId;
    /**
     * Shared with VideoListAdapter and changed in place, so the adapter's reference stays valid.
     */
    public List<VideoListModel> videoList = new ArrayList<>();
    public VideoListAdapter adapter;
    /**
     * The next page to request; it advances only after a non-empty page arrives.
     */
    public int pageIndex = 1;

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    @Override public Presenter createPresenter3() {
        return new PagedListPresenter();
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
            // getInt gives 0 when the key is absent, so channel 0 is requested.
            channelId = getArguments().getInt("channelId");
            sortId = getArguments().getString("sortId");
        }
    }

    @Override public void loadData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        RecyclerViewHelper.setUp(mRecyclerView);
        adapter = new VideoListAdapter(activity, videoList, AppUtils.getScreenWidth(activity));
        adapter.setOnItemClickListener(itemClickListener);
        mRecyclerView.setAdapter(adapter);
        // The first load goes through onRefresh so pageIndex starts at 1.
        onRefresh(refreshLayout);
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showVideoList replace the list instead of appending.
        pageIndex = 1;
        ((VideoListPresenter) presenter).loadVideoList("", sortId, channelId, pageIndex);
    }

    /**
     * No increment here; showVideoList advances pageIndex only after a non-empty reply, so a
     * failed load asks for the same page again.
     */
    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((VideoListPresenter) presenter).loadVideoList("", sortId, channelId, pageIndex);
    }

    /**
     * A first page replaces the list; an empty later page only reports the end.
     */
    @Override public void showVideoList(List<VideoListModel> models) {
        // Example: at pageIndex 1, twenty videos clear the list, add twenty and make 2; an empty
        // reply at 2 shows the toast and stays 2; an empty reply at 1 empties the list and stays
        // 1.
        if (pageIndex == 1) {
            videoList.clear();
        }
        if (models.size() > 0) {
            videoList.addAll(models);
            pageIndex++;
        } else if (pageIndex != 1) {
            ToastUtils.showToast(R.string.loading_complete);
        }
        adapter.notifyDataSetChanged();
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * Stops the indicator only; videoList and pageIndex stay unchanged.
     */
    @Override public void showVideoListError(String msg) {
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * As in VideoListSearchActivity: an isPaste of 1 opens the web page with videoUrl, any other
     * value the player with linkUrl.
     */
    public DragCallback itemClickListener = new DragCallback() {
        @Override public void onItemSelected(View itemView, int position) {
            // position indexes videoList, the same list the adapter shows.
            VideoListModel model = videoList.get(position);
            if (model.getIsPaste() == 1) {
                AppUtils.openVideoDetailsWeb(activity, model.getId(), model.getCover(), model.getTitle(), model.getVideoUrl(), model.getCreateTime());
            } else {
                AppUtils.openVideoDetails(activity, model.getId(), model.getCover(), model.getTitle(), model.getLinkUrl(), model.getCreateTime());
            }
        }
    };
}
