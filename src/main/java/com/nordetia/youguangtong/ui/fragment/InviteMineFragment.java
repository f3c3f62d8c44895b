package com.nordetia.youguangtong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.InviteMineModel;
import com.nordetia.youguangtong.ui.adapter.InvitedMineAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.Presenter;
import app.mvp.contract.InvitePresenter;
import app.mvp.contract.InviteView;
import app.presenter.InviteRecordPresenter;
import app.util.AppUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请: the users I invited, paged, with what they paid and the total.
 */
public class InviteMineFragment extends BaseMvpFragment implements InviteView, OnRefreshLoadMoreListener {

    /**
     * Assigned by InviteMineFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.totalTv) public AppCompatTextView totalTv;
    @BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;

    /**
     * Shared with InvitedMineAdapter and changed in place.
     */
    public List<InviteMineModel.DataBean> items = new ArrayList<>();
    /**
     * The next page to request; it goes up after each reply that is kept, including an empty first
     * page.
     */
    public int pageIndex = 1;
    public InvitedMineAdapter adapter;

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_mine, container, false);
    }

    @Override public Presenter createPresenter3() {
        return new InviteRecordPresenter();
    }

    @Override public void loadData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new InvitedMineAdapter(activity, items);
        mRecyclerView.setAdapter(adapter);
        ((InvitePresenter) presenter).removeInvite(pageIndex);
    }

    @Override public void showInviteInfo(InviteMineModel data) {
        // The total is rewritten from getNum on every reply, even on an empty later page.
        totalTv.setText(String.format("累计收益：%s元", AppUtils.formatTwoDecimals(data.getNum())));
        // Example: at pageIndex 3, an empty reply shows the toast and keeps 3; at pageIndex 1, an
        // empty reply clears the list and moves to 2.
        if (pageIndex != 1 && data.getData().size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else {
            if (pageIndex == 1) items.clear();
            items.addAll(data.getData());
            pageIndex++;
        }
        adapter.notifyDataSetChanged();
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * The failure path stops the indicator and keeps both the list and pageIndex.
     */
    @Override public void showMessage(String msg) {
        finishRefreshOrLoad(refreshLayout);
    }

    @Override public void showLoading() {
        dismissDialog();
    }

    @Override public void hideLoading() {
        showDialog();
    }

    /**
     * Back to 1 so that the reply replaces the list instead of appending to it.
     */
    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        ((InvitePresenter) presenter).removeInvite(pageIndex);
    }

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((InvitePresenter) presenter).removeInvite(pageIndex);
    }
}
