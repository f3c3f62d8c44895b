/*
 * Lists the user's colleagues with paging, pull-to-refresh and keyword search, and passes a copied
 * advert back to its caller. initData loads page 1 through the presenter, and showColleagues
 * merges each page into colleagueList and advances pageNum. Refresh, load-more and search all call
 * loadColleagues with the current pageNum and searchKeyword. Tapping a colleague starts
 * ColleagueAdvertCopyActivity for a result. When that screen returns RESULT_OK, its adverts are
 * passed on to this activity's caller and this activity finishes.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.ColleagueAdvertCopyModel;
import com.nordetia.youguangtong.model.ColleaguesListModel;
import com.nordetia.youguangtong.ui.adapter.ColleaguesListNewAdapter;
import com.nordetia.youguangtong.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.ColleaguesPresenter;
import app.mvp.contract.ColleaguesView;
import app.presenter.ReportPresenter;
import app.util2.ToastUtils;
import app.widget.recycler.helper.RecyclerViewHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事圈
 */
public class ColleagueListActivity extends BaseMvpActivity implements ColleaguesView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    @BindView(R.id.toolbarBackTv)
    public AppCompatTextView toolbarBackTv;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.searchEt)
    public IconCenterEditText searchEt;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * The current search text, where an empty string means no filter. It is sent with every load
     * and handed to the adapter in lower case.
     */
    public String searchKeyword = "";
    public List<ColleaguesListModel> colleagueList = new ArrayList<>();
    /**
     * The next page to request, starting at 1. It advances only when a page brings items, and
     * refresh and search reset it to 1.
     */
    public int pageNum = 1;
    public ColleaguesListNewAdapter adapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Read in initData and forwarded unchanged to the copy screen as its display type.
     */
    public int positionType;
    public ArrayList<ColleagueAdvertCopyModel> copiedAdvertList;

    /**
     * 同事圈搜索回调
     */
    public IconCenterEditText.OnEditTextListener searchListener = new IconCenterEditText.OnEditTextListener() {
        @Override
        public void onTextChanged(View v) {

        }

        @Override
        public void onSearch(View v) {
            // 隐藏软键盘
            AppUtils.hideKeyboard(ColleagueListActivity.this);
            // Search does nothing until the first result has created the adapter.
            if (adapter != null) {
                if (!TextUtils.isEmpty(searchEt.getText())) {
                    searchKeyword = searchEt.getText().toString();
                } else {
                    searchKeyword = "";
                }
                // A new keyword restarts from page 1, so showColleagues replaces the list instead
                // of appending to it.
                pageNum = 1;
                ((ColleaguesPresenter) presenter).loadColleagues(pageNum, searchKeyword);
            }
        }

        @Override
        public void onClear(View v) {

        }
    };

    /**
     * 同事圈点击事件回调
     */
    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
            ColleagueListActivity activity = ColleagueListActivity.this;
            // position indexes colleagueList, the same list instance the adapter was built with,
            // so the clicked row and the id stay in step.
            int colleagueAdvertId = colleagueList.get(position).getId();
            Intent intent = new Intent(activity, ColleagueAdvertCopyActivity.class);
            intent.putExtra("extra_top_bottom_center", positionType);
            intent.putExtra("extra_colleague_advert_id", colleagueAdvertId);
            // The request code 1805 is matched in onActivityResult to recognise this screen's
            // result.
            activity.startActivityForResult(intent, 1805);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_colleague_list;
    }

    @Override
    public void initListener() {
        toolbar.setBackgroundColor(Color.parseColor("#EDEDED"));
        // The back arrow is hidden and the close text is shown instead. Only toolbarBackTv is
        // wired to finish.
        toolbarBack.setVisibility(View.GONE);
        toolbarBackTv.setVisibility(View.VISIBLE);
        toolbarBackTv.setText("关闭");
        toolbarTitle.setText(R.string.toolbar_colleagues_list);
    }

    @Override
    public void initData() {
        // This key differs from the one passed on to the copy screen. The default of 3 is the
        // value that screen treats as video.
        positionType = getIntent().getIntExtra("extra_top_or_bottom_or_center", 3);
        // 下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // 搜索回调
        searchEt.setOnEditTextListener(searchListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);
        // 获取同事圈列表
        ((ColleaguesPresenter) presenter).loadColleagues(pageNum, searchKeyword);
    }

    @Override
    public void showMessage(String message) {
        // Any message ends the running refresh or load-more animation.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public Presenter createPresenter2() {
        // initData and the refresh callbacks cast this presenter to ColleaguesPresenter, so it has
        // to implement that interface for those calls to work.
        return new ReportPresenter();
    }

    @Override
    public void showColleagues(List<ColleaguesListModel> list) {
        // Tracing the branches: on page 3, an empty list only shows the end toast and leaves
        // pageNum at 3, so the next load-more asks for page 3 again. On page 1, an empty list
        // hides the list and clears the old rows. On page 1, ten items replace the list and
        // pageNum becomes 2.
        if (pageNum != 1 && list.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else {
            if (pageNum == 1 && list.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                colleagueList.clear();
                ToastUtils.showLongToast("您未加入任何企业,请在“其它”用户资料里面加入或者创建企业");
            } else {
                if (pageNum == 1) {
                    colleagueList.clear();
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                colleagueList.addAll(list);
                pageNum++;
            }
        }
        // The adapter is created on the first result, even an empty one, and this is what lets
        // search start working.
        if (adapter == null) {
            adapter = new ColleaguesListNewAdapter(this, colleagueList);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        // 搜索关键字
        adapter.keyword = searchKeyword.toLowerCase();
        // The refresh or load indicator is stopped in every branch, including the end-of-list
        // toast.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, and this screen stays open.
        if (resultCode == RESULT_OK) {
            /// 同事圈广告
            if (requestCode == 1805 && data != null) {
                // The list is forwarded under the same key, so the caller reads it exactly as if
                // it came straight from the copy screen.
                copiedAdvertList = data.getParcelableArrayListExtra("copyAdvertData");
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("copyAdvertData", copiedAdvertList);
                setResult(RESULT_OK, intent);
                // Finishing here returns the copied adverts to the caller right after the copy.
                finish();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((ColleaguesPresenter) presenter).loadColleagues(pageNum, searchKeyword);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes showColleagues clear colleagueList before adding the new rows.
        pageNum = 1;
        ((ColleaguesPresenter) presenter).loadColleagues(pageNum, searchKeyword);
    }

    @OnClick({R.id.toolbarBackTv})
    public void onViewClicked(View view) {
        // Only the close text is bound to this handler.
        switch (view.getId()) {
            case R.id.toolbarBackTv:
                finish();
                break;
        }
    }

}
