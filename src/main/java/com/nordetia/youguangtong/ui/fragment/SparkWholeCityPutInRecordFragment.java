/*
 * Shows a paged list of put-in records for the selected tab, with pull-to-refresh, load-more,
 * tap-to-open details and swipe-to-delete. Every fetch goes through the presenter's pageRecords
 * with the shared pageIndex and tabType. The view callback showRecordList then merges the page
 * into records and advances pageIndex. Refresh, a tab change and an OK result from the details
 * screen each reset pageIndex to 1 before fetching, so the next result replaces the rows instead
 * of appending to them. loadData must run first, since it sets up the layout manager and listeners
 * that later fetches and results rely on.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordModel;
import com.nordetia.youguangtong.ui.activity.SparkWholeCityPutInDetailsActivity;
import com.nordetia.youguangtong.ui.adapter.SparkWholeCityPutInRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.SparkPutInRecordPresenter;
import app.mvp.contract.SparkPutInRecordView;
import app.presenter.DataPresenter;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SparkWholeCityPutInRecordFragment extends BaseMvpFragment implements SparkPutInRecordView, OnRefreshLoadMoreListener {

    @BindView(R.id.title_tv) public TextView titleTv;
    @BindView(R.id.mTabLayout) public TabLayout mTabLayout;
    @BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;

    public String title;
    /**
     * Rows given to the adapter. They are cleared only when page 1 comes back, so load-more pages
     * accumulate here.
     */
    public List<SparkWholeCityPutInRecordModel> records = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page arrives, so an
     * empty or failed load-more asks for the same page again.
     */
    public int pageIndex = 1;
    /**
     * Tab filter sent with every fetch. It is the tab position plus one, so the first tab is 1.
     */
    public int tabType = 1;
    public SparkWholeCityPutInRecordAdapter adapter;

    @Override public void showTotalAmount(double amount) {
    }

    /**
     * Chooses one of three cases by pageIndex and list size. Example: page 1 with 10 rows clears
     * records, adds the rows and sets pageIndex to 2. A later page 2 with no rows only shows the
     * end-of-list toast and leaves pageIndex at 2. Page 1 with no rows hides the list and empties
     * records.
     */
    @Override public void showRecordList(List<SparkWholeCityPutInRecordModel> list) {
        if (pageIndex != 1 && list.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            records.clear();
        } else {
            if (pageIndex == 1) records.clear();
            mRecyclerView.setVisibility(View.VISIBLE);
            records.addAll(list);
            pageIndex++;
        }
        // The adapter is built on the first result, and the item click listener is attached at the
        // same time. Later results only notify the adapter of the change.
        if (adapter == null) {
            adapter = new SparkWholeCityPutInRecordAdapter(activity, records);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemListener);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Runs on every branch, as it also does from showRecordError, so finishRefreshOrLoad is
        // called for a full, empty or failed load.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override public void showRecordTip(String tip, int pos) {
        // pos is the position passed to deleteRecord from the delete dialog. The row is dropped
        // locally without refetching, so pageIndex is unchanged.
        adapter.models.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override public void showRecordNotice(String notice) {

    }

    @Override public void showRecordMessage(String msg) {

    }

    @Override public void showRecordError(String error) {
        finishRefreshOrLoad(refreshLayout);
    }

    @Override public void showLoading() {
        dismissDialog();
    }

    @Override public void hideLoading() {
        showDialog();
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sparkwholecity_putin_record, container, false);
    }

    @Override public Presenter createPresenter3() {
        return new DataPresenter();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The title arrives under the "params" argument. It may stay null, and loadData then
            // shows an empty title.
            title = getArguments().getString("params");
        }
    }

    @Override public void loadData() {
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mTabLayout.addOnTabSelectedListener(tabListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, tabType);
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes showRecordList clear the old rows when the result arrives.
        pageIndex = 1;
        ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, tabType);
    }

    /**
     * Requests the page after the last one received, because the previous non-empty result already
     * advanced pageIndex.
     */
    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, tabType);
    }

    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override public void onTabSelected(TabLayout.Tab tab) {
            // A new tab means a new filter, so paging restarts at 1 and the old tab's rows are
            // replaced when the result arrives.
            tabType = tab.getPosition() + 1;
            pageIndex = 1;
            ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, tabType);
        }

        @Override public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public DragCallback itemListener = new DragCallback() {
        @Override public void onItemSelected(View view, int position) {
            Intent intent = new Intent(activity, SparkWholeCityPutInDetailsActivity.class);
            // Reads the id from the adapter's models at the tapped position. Request code 10010 is
            // matched in onActivityResult to reload once the details screen returns.
            intent.putExtra("extra_id", adapter.models.get(position).getId());
            startActivityForResult(intent, 10010);
        }

        // Only the swipe-delete view asks for confirmation. position is final so the dialog
        // callback can send it to deleteRecord.
        @Override public void onItemReleased(View view, final int position) {
            if (view.getId() == R.id.itemSwipeDeleteTv) {
                new AlertDialog.Builder(SparkWholeCityPutInRecordFragment.this.activity)
                        .setTitle("提示")
                        .setMessage("是否删除当前投放广告?")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ((SparkPutInRecordPresenter) SparkWholeCityPutInRecordFragment.this.presenter).deleteRecord(
                                        SparkWholeCityPutInRecordFragment.this.adapter.getItem(position).getId(), position);
                            }
                        }).setNegativeButton("取消", null).show();
            }
        }
    };

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //详情页返回后刷新列表
        if (Activity.RESULT_OK == resultCode && 10010 == requestCode) {
            // Reloads from page 1, so the whole list is fetched again rather than appended to.
            pageIndex = 1;
            ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, tabType);
        }
    }

}
