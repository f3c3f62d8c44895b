/*
 * Lists paged put-in records for the payment type chosen by the tab layout, shows a total-cost
 * figure in the toolbar, and lets the user open or delete a record. initData requests page 1 and
 * the total, and the presenter answers through showRecordList, showTotalAmount, showRecordError
 * and showRecordTip. pageIndex and payType are the shared query state. A tab change,
 * pull-to-refresh or RESULT_OK return from the details screen resets pageIndex to 1, and each
 * non-empty page advances it. Deletion goes through a confirmation dialog, then deleteRecord, then
 * showRecordTip.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordModel;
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

public class PutInRecordActivity extends BaseMvpActivity implements SparkPutInRecordView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public List<SparkWholeCityPutInRecordModel> records = new ArrayList<>();
    public SparkWholeCityPutInRecordAdapter adapter;
    /**
     * Next page to request. It advances only after a non-empty showRecordList response, so an
     * empty or failed load-more asks for the same page again.
     */
    public int pageIndex = 1;
    /**
     * Filter sent with every page request. It is 2 for the first tab and at start, and 4 for the
     * second tab. Any other tab position leaves it unchanged.
     */
    public int payType = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_in_record;
    }

    @Override
    public Presenter createPresenter2() {
        return new DataPresenter();
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_tfjl);
        toolbarRightTv.setVisibility(View.VISIBLE);
        // This text stays until showTotalAmount replaces it with the result of loadTotalCost.
        toolbarRightTv.setText("总消费");
        toolbarRightTv.setTextColor(getResources().getColor(R.color.colorRed));
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mTabLayout.addOnTabSelectedListener(tabListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, payType);
        ((SparkPutInRecordPresenter) presenter).loadTotalCost();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 10010 is the request code itemListener uses to open
            // SparkWholeCityPutInDetailsActivity, so a RESULT_OK from that screen reloads page 1
            // of the current payType.
            if (requestCode == 10010) {
                pageIndex = 1;
                ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, payType);
            }
        }
    }

    /**
     * TabLayout 选中监听器
     */
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() == 0) {
                payType = 2;
            } else if (tab.getPosition() == 1) {
                payType = 4;
            }
            // A tab switch resets paging so the new type's first page replaces the old rows.
            // Reselecting the same tab does nothing, because onTabReselected is empty.
            pageIndex = 1;
            ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, payType);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, payType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageIndex = 1;
        ((SparkPutInRecordPresenter) presenter).pageRecords(pageIndex, payType);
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
    public void showTotalAmount(double amount) {
        // The double is joined with default formatting, so 12.5 shows as 总消费12.5元 and 10 shows as
        // 总消费10.0元.
        toolbarRightTv.setText("总消费" + amount + "元");
    }

    @Override
    public void showRecordList(List<SparkWholeCityPutInRecordModel> list) {
        // pageIndex still holds the requested page. An empty later page only shows a toast, and an
        // empty first page clears and hides the list. Otherwise rows are appended, clearing first
        // on page 1, and pageIndex advances. For example, after a 20-row page 1, a 20-row page 2
        // leaves 40 rows and pageIndex 3.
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

        // The adapter is created on the first response and uses itemListener for both row taps and
        // swipe-button releases.
        if (adapter == null) {
            adapter = new SparkWholeCityPutInRecordAdapter(this, records);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemListener);
        } else {
            adapter.notifyDataSetChanged();
        }

        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * An error only calls finishRefreshOrLoad; rows and pageIndex stay as they were.
     */
    @Override
    public void showRecordError(String msg) {
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showRecordMessage(String msg) {
    }

    @Override
    public void showRecordNotice(String msg) {
    }

    /**
     * Called once a delete completes. position is the index sent with deleteRecord, so the row
     * must still be at that index when this runs.
     */
    @Override
    public void showRecordTip(String msg, int position) {
        // 删除
        adapter.models.remove(position);
        // pageIndex is left alone here, so the next load-more still asks for the page after the
        // last one fetched.
        adapter.notifyDataSetChanged();
    }

    public DragCallback itemListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
            Intent intent = new Intent(context, SparkWholeCityPutInDetailsActivity.class);
            // The record id goes in "extra_id", and the screen starts with code 10010, which
            // onActivityResult checks before reloading page 1.
            intent.putExtra("extra_id", adapter.models.get(position).getId());
            startActivityForResult(intent, 10010);
        }

        @Override
        public void onItemReleased(View view, int position) {

            // Only the swipe delete button leads to deletion. A confirmation dialog comes first,
            // and then deleteRecord gets the item id and its position.
            if (view.getId() == R.id.itemSwipeDeleteTv) { // 点击删除
                // Cancel has no listener and only closes the dialog. position is captured from the
                // release event and read when the delete button is pressed, not when the dialog
                // opens.
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("是否删除当前投放广告?")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                ((SparkPutInRecordPresenter) presenter).deleteRecord(adapter.getItem(position).getId(), position);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
    };

    @OnClick(R.id.toolbarBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbarBack) {
            finish();
        }
    }
}
