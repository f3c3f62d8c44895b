/*
 * Shows a paged list of common problems loaded by the presenter from createPresenter2. initData
 * wires the refresh layout and recycler view and requests page 1, and the presenter answers
 * through showProblemList or showProblemListError. pageIndex is the shared paging cursor:
 * onRefresh resets it to 1, each non-empty page advances it, and onLoadMore requests whatever
 * value it holds. Tapping a row opens ProblemDetailsActivity with that row's id in the "type"
 * extra.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.ProblemListModel;
import com.nordetia.youguangtong.ui.adapter.ProblemListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.recycler.helper.RecyclerViewHelper;
import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.ProblemListPresenter;
import app.mvp.contract.ProblemListView;
import app.presenter.RecordPresenter;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题列表页
 */
public class ProblemListActivity extends BaseMvpActivity
        implements ProblemListView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public List<ProblemListModel> problemList = new ArrayList<>();
    public ProblemListAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is reset to 1 by onRefresh. It advances only after
     * a non-empty page in showProblemList, so a failed or empty load-more asks for the same page
     * again.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_list;
    }

    @Override
    public Presenter createPresenter2() {
        return new RecordPresenter();
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_common_problem);
    }

    @Override
    public void initData() {
        // This routes pull-down refresh and pull-up load-more into onRefresh and onLoadMore below;
        // the first page request comes after the recycler view is set up.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);

        ((ProblemListPresenter) presenter).loadProblemList(pageIndex);
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void showProblemList(List<ProblemListModel> list) {
        // pageIndex still holds the page just requested, which gives three cases. An empty later
        // page only shows a toast and keeps the rows. An empty first page hides the list and
        // clears old rows. Otherwise rows are appended, after clearing on page 1, and pageIndex
        // moves on. For example, a refresh returning 10 rows leaves 10 rows and pageIndex 2.
        if (pageIndex != 1 && list.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            problemList.clear();
        } else {
            if (pageIndex == 1) problemList.clear();
            mRecyclerView.setVisibility(View.VISIBLE);
            problemList.addAll(list);
            pageIndex++;
        }

        // The adapter is created on the first response, even an empty one, and is given
        // problemList. Later responses only change that list and call notifyDataSetChanged.
        if (adapter == null) {
            adapter = new ProblemListAdapter(this, problemList);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Success and error both end here, so the refresh or load-more state of the same layout is
        // closed either way.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showProblemListError(String msg) {
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * 加载更多
     * @param refreshlayout refreshlayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        ((ProblemListPresenter) presenter).loadProblemList(pageIndex);
    }

    /**
     * 下拉刷新
     * @param refreshlayout refreshlayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting before the request makes the response count as page 1, so it replaces the
        // current rows instead of appending.
        pageIndex = 1;
        ((ProblemListPresenter) presenter).loadProblemList(1);
    }

    /**
     * item点击事件回调
     */
    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
            // position indexes problemList directly, so it must match the adapter's row order; the
            // row's getId value is what the details screen receives.
            int type = problemList.get(position).getId();
            Intent intent = new Intent(ProblemListActivity.this, ProblemDetailsActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    };

    @OnClick(R.id.toolbarBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbarBack) {
            finish();
        }
    }
}
