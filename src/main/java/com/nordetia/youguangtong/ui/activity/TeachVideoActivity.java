/*
 * Shows a paged, pull-to-refresh list of teaching videos of the type given in the launching
 * intent, with playback handled by the shared video manager. initData asks the presenter for page
 * 1, and the answer comes back through showVideoList or showVideoError, both of which stop the
 * refresh or load-more indicator. The page field holds the next page to request: it grows only
 * after a non-empty response, refresh resets it to 1, and load-more asks for it unchanged. The
 * adapter is built on the first response and afterwards only notified, because it shares the
 * videos list.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.TeachVideoModel;
import com.nordetia.youguangtong.ui.adapter.TeachVideoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.Presenter;
import app.mvp.contract.TeachVideoPresenter;
import app.mvp.contract.TeachVideoView;
import app.presenter.MaterialListPresenter;
import app.ui.listener.TeachVideoScrollListener;
import app.util2.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class TeachVideoActivity extends BaseMvpActivity implements TeachVideoView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public TeachVideoAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter; it is cleared and appended in place, so
     * notifyDataSetChanged is enough for the adapter to see every change.
     */
    public List<TeachVideoModel> videos = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Example: after page 1 returns items it becomes 2, so
     * the next load-more asks for page 2; an empty later page leaves it at 2.
     */
    public int page = 1;
    public int teachType;

    @Override
    public Presenter createPresenter2() {
        return new MaterialListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_video;
    }

    @Override public void onPause() { super.onPause(); GSYVideoManager.onPause(); }
    @Override public void onResume() { super.onResume(); GSYVideoManager.onResume(false); }
    @Override public void onDestroy() { super.onDestroy(); GSYVideoManager.releaseAllVideos(); }
    /**
     * When the manager reports it handled the back press, for example by leaving full screen, the
     * activity stays open.
     */
    @Override public void onBackPressed() { if (GSYVideoManager.backFromWindowFull((Context) this)) return;super.onBackPressed(); }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_teach_video);
    }

    @Override
    public void initData() {
        teachType = getIntent().getIntExtra("extra_type", 0);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        ((TeachVideoPresenter) presenter).loadVideos(page, teachType);
    }

    @Override public void showLoading() { showDialog(); }
    @Override public void hideLoading() { dismissDialog(); }
    @Override public void showVideoError(String msg) { finishRefreshOrLoad(refreshLayout); }

    @Override
    public void showVideoList(List<TeachVideoModel> data) {
        // Three cases: an empty later page only toasts that loading is complete; an empty first
        // page hides and empties the list; otherwise the items are appended, after clearing the
        // old ones when this is page 1.
        if (page != 1 && data.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (page == 1 && data.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            videos.clear();
        } else {
            if (page == 1) videos.clear();
            mRecyclerView.setVisibility(View.VISIBLE);
            videos.addAll(data);
            // Advanced only after data arrived, so an empty or failed load asks for the same page
            // again.
            ++page;
        }
        // The first response creates the adapter and the scroll listener; later responses only
        // notify the existing adapter.
        if (adapter == null) {
            adapter = new TeachVideoAdapter(this, videos);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addOnScrollListener(new TeachVideoScrollListener(this));
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts paging; the old items stay on screen until the page 1 answer clears them in
        // showVideoList.
        page = 1;
        ((TeachVideoPresenter) presenter).loadVideos(page, teachType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((TeachVideoPresenter) presenter).loadVideos(page, teachType);
    }

}
