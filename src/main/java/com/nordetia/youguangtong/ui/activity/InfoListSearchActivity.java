/*
 * Keyword search over the info list with pull-to-refresh and load-more paging. onSearch and
 * onRefresh set page to 1 and request the first page for the current keyword. onLoadMore requests
 * the current page instead. showInfoList merges each reply into infoList and moves page forward,
 * creating the adapter on the first reply. A tapped item opens the details screen with its fields.
 * Every presenter call casts to InfoListPresenter, so createPresenter2 must return an object
 * implementing it.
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
import com.nordetia.youguangtong.model.BannerListModel;
import com.nordetia.youguangtong.model.InfoListModel;
import com.nordetia.youguangtong.ui.adapter.InfoListAdapter;
import com.nordetia.youguangtong.widget.IconCenterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.Presenter;
import app.mvp.contract.InfoListPresenter;
import app.mvp.contract.InfoListView;
import app.presenter.RecordListPresenter2;
import app.util.AppUtils;
import app.util2.ToastUtils;
import app.widget.drag.DragCallback;
import app.widget.recycler.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class InfoListSearchActivity extends BaseMvpActivity
        implements InfoListView, OnRefreshLoadMoreListener {

    @BindView(R.id.searchEt)
    public IconCenterEditText searchEt;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Set to the screen width in initData and handed to the adapter when it is first created.
     */
    public int itemWidth;
    public String keyword = "";

    public List<InfoListModel> infoList = new ArrayList<>();
    public InfoListAdapter adapter;
    /**
     * The next page to request. Each non-empty reply adds one, so after the first page arrives it
     * is 2. While it is 1, the next reply replaces the list.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_list_search;
    }

    @Override
    public void initListener() {

    }

    @Override
    public Presenter createPresenter2() {
        return new RecordListPresenter2();
    }

    @Override
    public void initData() {
        // The activity itself handles both refresh and load-more from the layout.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchEt.setOnEditTextListener(searchListener);
        itemWidth = AppUtils.getScreenWidth(this);
        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewHelper.setUp(mRecyclerView);
    }

    public IconCenterEditText.OnEditTextListener searchListener = new IconCenterEditText.OnEditTextListener() {
        @Override
        public void onSearch(View v) {
            AppUtils.hideKeyboard(InfoListSearchActivity.this);
            // Empty input clears the keyword. Any other text becomes the new keyword for this
            // search and for later refresh and load-more calls.
            if (!TextUtils.isEmpty(searchEt.getText()))
                keyword = searchEt.getText().toString();
            else
                keyword = "";
            // Reset before the request so that showInfoList treats the reply as a fresh first
            // page.
            page = 1;
            ((InfoListPresenter) presenter).loadInfoList(keyword, "1", 0, 1, 0);
        }

        @Override
        public void onClear(View v) {

        }

        @Override
        public void onTextChanged(View v) {

        }
    };

    @OnClick(R.id.cancelTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same request as a new search, using the keyword already stored.
        page = 1;
        ((InfoListPresenter) presenter).loadInfoList(keyword, "1", 0, 1, 0);
    }

    /**
     * page was already moved forward by the last non-empty reply, so this asks for the page after
     * the ones shown.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((InfoListPresenter) presenter).loadInfoList(keyword, "1", 0, page, 0);
    }

    @Override
    public void showInfoList(List<InfoListModel> models) {
        // There are three cases. On a later page, an empty reply only shows a toast and page stays
        // the same, so the next load-more asks for it again. On page 1, an empty reply hides the
        // list and clears it. Otherwise the reply is added to the list, replacing it on page 1,
        // and page moves forward.
        if (page != 1 && models.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (page == 1 && models.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            infoList.clear();
            ToastUtils.showShortToast("搜索无结果");
        } else {
            // 初始化/更新列表
            if (page == 1) infoList.clear();
            mRecyclerView.setVisibility(View.VISIBLE);
            infoList.addAll(models);
            page++;
        }
        // The adapter is built on the first reply and holds infoList itself. Later replies change
        // that same list and only need notifyDataSetChanged.
        if (adapter == null) {
            adapter = new InfoListAdapter(this, infoList, itemWidth);
            mRecyclerView.setAdapter(adapter);
            // 设置Item点击监听
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Runs in every case, so the refresh or load-more spinner always stops after a reply.
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * Looks up the tapped model in infoList by position and passes its fields to openInfoDetails.
     * An isPaste of 1 becomes true and any other value becomes false.
     */
    public DragCallback itemClickListener = new DragCallback() { @Override public void onItemSelected(View view, int position) {
        InfoListModel model = infoList.get(position);
        AppUtils.openInfoDetails(InfoListSearchActivity.this, model.getId(), model.getSmallCover(),
                model.getTitle(), model.getDescribe(), model.getInformationUrl(),
                model.getIsPaste() == 1 ? true : false);
    }};

    @Override
    public void showInfoListEmpty(String msg) {

    }

    @Override
    public void showInfoListError(String msg) {

    }

    @Override
    public void showBannerList(List<BannerListModel> models) {

    }

    @Override
    public void showLoading() {
        dismissDialog();
    }

    @Override
    public void hideLoading() {
        showDialog();
    }


}
