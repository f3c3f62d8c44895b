/*
 * Shows a paged list of videos matching a typed keyword. A search from the edit text and a
 * pull-to-refresh both reset the page to 1 and ask the presenter for that page. Load-more asks for
 * the current page number. The presenter answers through showVideoList, which clears, appends or
 * only shows a toast, and moves the page counter forward only when a page brings items. The
 * adapter is created on the first answer and shares the same list object. Tapping a row opens one
 * of two detail screens, chosen by the model's paste flag.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.VideoListModel;
import com.nordetia.youguangtong.ui.adapter.VideoListAdapter;
import com.nordetia.youguangtong.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.AppUtils;

import app.widget.drag.DragCallback;
import app.base.BasePresenter;
import app.presenter.PagedListPresenter;
import app.mvp.contract.VideoListView;
import app.mvp.contract.VideoListPresenter;
import app.util2.ToastUtils;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 视频列表搜索
 */
public class VideoListSearchActivity extends BaseMvpActivity implements VideoListView, OnRefreshLoadMoreListener {

    @BindView(R.id.searchEt)
    public IconCenterEditText searchEt;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    // 搜索关键字
    public String searchKeyword = "";
    /**
     * The list object shared with the adapter. It is cleared and filled in place, never replaced,
     * so notifyDataSetChanged shows the new contents.
     */
    public List<VideoListModel> videoList = new ArrayList<>();
    public VideoListAdapter adapter;
    /**
     * The next 1-based page to request. A search or refresh sets it back to 1, and it grows only
     * after a non-empty page, so after pages 1 and 2 load it is 3 and load-more asks for page 3.
     */
    public int pageIndex = 1;
    /**
     * Holds the screen width from AppUtils and is passed unchanged to the adapter constructor.
     */
    public int listMode;

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchEt.setOnEditTextListener(searchIconListener);
        // Stores the screen width value in listMode for the adapter built later in showVideoList.
        listMode = AppUtils.getScreenWidth(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Runs after the layout manager is set, so the helper sees a configured RecyclerView.
        RecyclerViewHelper.setUp(mRecyclerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list_search;
    }

    @Override
    public void initListener() {
    }

    @Override
    public BasePresenter createPresenter2() {
        return new PagedListPresenter();
    }

    public IconCenterEditText.OnEditTextListener searchIconListener = new IconCenterEditText.OnEditTextListener() {
        @Override
        public void onTextChanged(View v) {
        }

        @Override
        public void onSearch(View v) {
            AppUtils.hideKeyboard(VideoListSearchActivity.this);

            // An empty field searches with an empty keyword, so a blank search still asks for page
            // 1 with "".
            if (!TextUtils.isEmpty(searchEt.getText())) {
                searchKeyword = searchEt.getText().toString();
            } else {
                searchKeyword = "";
            }

            // The page is reset before the request, so showVideoList treats the answer as a first
            // page and drops the old results.
            pageIndex = 1;
            ((VideoListPresenter) presenter).loadVideoList(searchKeyword, "1", 0, pageIndex);
        }

        @Override
        public void onClear(View v) {
        }
    };

    @OnClick(R.id.cancelTv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cancelTv) {
            finish();
        }
    }

    @Override
    public void showVideoList(List<VideoListModel> videoList) {
        // There are three cases. An empty later page only shows a toast. An empty first page hides
        // the list and clears it. Otherwise a first page replaces the rows and a later page is
        // appended.
        if (pageIndex != 1 && videoList.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && videoList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            this.videoList.clear();

            ToastUtils.showToast("搜索无结果");
        } else {
            if (pageIndex == 1) {
                this.videoList.clear();
            }

            mRecyclerView.setVisibility(View.VISIBLE);
            this.videoList.addAll(videoList);
            // This is reached only for a non-empty result, so an empty load-more asks for the same
            // page again next time.
            pageIndex++;
        }

        // The first answer creates the adapter over this.videoList and attaches the click
        // callback. Later answers only notify it, because the list object stays the same.
        if (adapter == null) {
            adapter = new VideoListAdapter(this, this.videoList, listMode);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }

        // This runs after every branch, including empty pages, so the refresh or load state of the
        // layout is ended in each case.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showVideoListError(String msg) {
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    public DragCallback itemClickListener = new DragCallback() {

        @Override
        public void onItemSelected(View itemView, int position) {
            // The position indexes the same videoList the adapter displays, so it stays valid
            // while the two stay in step.
            VideoListModel model = videoList.get(position);
            // A paste flag of 1 opens the web details screen with the video URL. Any other value
            // opens the details screen with the link URL.
            if (model.getIsPaste() == 1) {
                AppUtils.openVideoDetailsWeb(VideoListSearchActivity.this, model.getId(), model.getCover(), model.getTitle(), model.getVideoUrl(), model.getCreateTime());
            } else {
                AppUtils.openVideoDetails(VideoListSearchActivity.this, model.getId(), model.getCover(), model.getTitle(), model.getLinkUrl(), model.getCreateTime());
            }
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((VideoListPresenter) presenter).loadVideoList(searchKeyword, "1", 0, pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads page 1 with the last keyword that was submitted, not with whatever
        // text is now in the field.
        pageIndex = 1;
        ((VideoListPresenter) presenter).loadVideoList(searchKeyword, "1", 0, pageIndex);
    }
}
