/*
 * Lists industries from the presenter in pages inside a pull-to-refresh list and returns the
 * tapped one to the caller. Every load passes the current page and the isUser flag read from the
 * launch intent. showIndustries merges each result, advances page and creates the adapter when
 * data first arrives. Tapping a row puts its id and title into the result as industId and
 * industName with RESULT_OK and finishes, so callers start this screen for a result.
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
import com.nordetia.youguangtong.model.IndustryModel;
import com.nordetia.youguangtong.ui.adapter.IndustryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.Presenter;
import app.mvp.contract.IndustryPresenter;
import app.mvp.contract.IndustryView;
import app.presenter.ReviewPresenter;
import app.util2.ToastUtils;
import app.widget.drag.DragCallback;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class IndustryActivity extends BaseMvpActivity implements IndustryView, OnRefreshLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Read from the extra_isUser extra, 0 when absent, and sent with every page request.
     */
    public int isUser;
    public IndustryAdapter adapter;
    public List<IndustryModel> industryList = new ArrayList<>();
    /**
     * Next page to request: starts at 1, is reset by refresh and advances only when a page brings
     * rows.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry;
    }

    @Override
    public void showIndustryError(String msg) {
        // Stops the refresh or load-more spinner on failure as well; page is unchanged, so the
        // next pull retries the same page.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_industry);
    }

    @Override
    public void initData() {
        isUser = getIntent().getIntExtra("extra_isUser", 0);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);

        ((IndustryPresenter) presenter).loadIndustries(page, isUser);
    }

    @Override
    public Presenter createPresenter2() {
        return new ReviewPresenter();
    }

    /**
     * Requests the page after the last one that returned rows, because showIndustries has already
     * incremented page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((IndustryPresenter) presenter).loadIndustries(page, isUser);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1; the old rows stay until that page arrives and showIndustries
        // clears them.
        page = 1;
        ((IndustryPresenter) presenter).loadIndustries(page, isUser);
    }

    @OnClick({R.id.toolbarBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
        }
    }

    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
            Intent intent = new Intent();
            intent.putExtra("industId", industryList.get(position).getId());
            intent.putExtra("industName", industryList.get(position).getTitle());
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    @Override
    public void showIndustries(List<IndustryModel> industries) {
        // Example: a first load of 10 rows fills the list and sets page to 2. A load-more that
        // returns none shows the loading-complete toast and leaves page at 2. A refresh that
        // returns none hides and empties the list.
        if (page != 1 && industries.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (page == 1 && industries.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            industryList.clear();
        } else {
            if (page == 1) {
                industryList.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            industryList.addAll(industries);
            page++;
        }
        // The adapter is created when rows are first delivered, and the click listener is attached
        // then; later calls only refresh it.
        if (adapter == null) {
            adapter = new IndustryAdapter(this, industryList);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefreshOrLoad(refreshLayout);
    }
}
