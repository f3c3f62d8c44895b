/*
 * Shows a paged list of problems for the type given in the int extra "type", which defaults to 0.
 * initData sets up the RecyclerView and requests page 1. Pull-to-refresh resets pageNo to 1, and
 * load-more requests the current pageNo. showProblemDetails replaces or extends problemList,
 * advances pageNo only when a page has items, and ends the refresh or load animation;
 * showProblemDetailsError also ends it.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.ProblemDetailsModel;
import com.nordetia.youguangtong.ui.adapter.ProblemDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.Presenter;
import app.mvp.contract.ProblemDetailsPresenter;
import app.mvp.contract.ProblemDetailsView;
import app.presenter.NoticePresenter;
import app.util2.ToastUtils;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ProblemDetailsActivity extends BaseMvpActivity implements ProblemDetailsView,
  OnRefreshLoadMoreListener {

  @BindView(R.id.toolbarTitle)
  public AppCompatTextView toolbarTitle;

  @BindView(R.id.mRecyclerView)
  public RecyclerView mRecyclerView;

  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  /**
   * The same list object is handed to the adapter, so it is cleared and filled in place rather
   * than replaced.
   */
  public List<ProblemDetailsModel> problemList = new ArrayList<>();

  public ProblemDetailsAdapter adapter;
  /**
   * Next page to request; it advances only after a non-empty page, so an empty load-more asks for
   * the same page again next time.
   */
  public int pageNo = 1;
  public int problemType;

  @Override
  public void showLoading() {
    dismissDialog();
  }

  @Override
  public void hideLoading() {
    showDialog();
  }

  @Override
  public void showProblemDetailsError(String msg) {
    finishRefreshOrLoad(refreshLayout);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_problem_list;
  }

  @Override
  public void initListener() {
    toolbarTitle.setText(R.string.toolbar_common_problem);
  }

  @Override
  public void initData() {
    problemType = getIntent().getIntExtra("type",0);
    // This activity handles both pull-to-refresh and load-more through onRefresh and onLoadMore.
    refreshLayout.setOnRefreshLoadMoreListener(this);

    //创建默认的线性LayoutManager
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,
      false);
    mLayoutManager.setSmoothScrollbarEnabled(true);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setHasFixedSize(true);
    RecyclerViewHelper.setUp(mRecyclerView);

    ((ProblemDetailsPresenter) presenter).loadProblemDetails(pageNo,problemType);
  }

  @Override
  public Presenter createPresenter2() {
    return new NoticePresenter();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    ((ProblemDetailsPresenter) presenter).loadProblemDetails(pageNo,problemType);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Resetting to 1 makes showProblemDetails clear the old items before adding the fresh first
    // page.
    pageNo =1;
    ((ProblemDetailsPresenter) presenter).loadProblemDetails(pageNo,problemType);
  }

  @Override
  public void showProblemDetails(List<ProblemDetailsModel> list) {

    // Example: with pageNo 3 and an empty list, the loading-complete toast shows and the items
    // stay; with pageNo 1 and an empty list, the list is hidden and cleared; a non-empty page 1
    // replaces the items and sets pageNo to 2.
    if(pageNo !=1 && list.size() ==0) {
      ToastUtils.showToast(R.string.loading_complete);
    }
    else if(pageNo ==1 && list.size()==0) {
      mRecyclerView.setVisibility(View.GONE);
      problemList.clear();
    }
    else {
      if (pageNo == 1) {
        problemList.clear();
      }
      mRecyclerView.setVisibility(View.VISIBLE);
      problemList.addAll(list);
      pageNo++;
    }

    // The adapter is created on the first result and only notified afterwards, because it was
    // given problemList itself.
    if (adapter == null) {
      adapter = new ProblemDetailsAdapter(this, problemList);
      mRecyclerView.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }

    // Reached on every path, so neither the refresh spinner nor the load-more spinner stays open.
    finishRefreshOrLoad(refreshLayout);
  }

  @OnClick({R.id.toolbarBack})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      //返回
      case R.id.toolbarBack:
        finish();
        break;
    }
  }
}
