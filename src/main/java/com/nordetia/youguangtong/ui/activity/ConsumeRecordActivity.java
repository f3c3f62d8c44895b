/*
 * Lists one month of consumption records in a refreshable, paged list with the month's total.
 * initData loads page 1 of the current month, and the presenter answers through showConsumeRecord.
 * showRecords then merges the items into the records list the adapter shares, advances page and
 * ends the refresh state. Refresh, load-more and the month picker all call loadRecords with the
 * shared page and date; refresh and the picker first reset page to 1.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.ConsumeRecordModel;
import com.nordetia.youguangtong.ui.adapter.ConsumeRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.widget.drag.DragCallback;
import app.mvp.base.Presenter;
import app.mvp.contract.ConsumeRecordPresenter;
import app.mvp.contract.ConsumeRecordView;
import app.util2.ToastUtils;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConsumeRecordActivity extends BaseMvpActivity implements
        ConsumeRecordView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.dateTv)
    public AppCompatTextView dateTv;
    @BindView(R.id.totalCostTv)
    public AppCompatTextView totalCostTv;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Month shown and queried, in datePattern form.
     */
    public String date;
    /**
     * Passed to the adapter by reference and afterwards only cleared or appended to; assigning a
     * new list would leave the adapter showing the old one.
     */
    public List records = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    /**
     * Next page to request. It rises only when a non-empty page arrives and is reset to 1 by
     * refresh or a new month.
     */
    public int page = 1;

    public TimePickerView timePicker;
    public String datePattern = "yyyy-MM";
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    public DragCallback itemListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
        }
    };

    /**
     * A fresh formatter is built on each call, so no SimpleDateFormat instance is shared.
     */
    public String formatDate(Date date) {
        return new SimpleDateFormat(datePattern, Locale.getDefault()).format(date);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_consume_record);
    }

    @Override
    public void initData() {
        // Calendar months are zero-based, so month 0 sets the picker's earliest choice to January
        // of that year.
        startCalendar.set(2019, 0, 1);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //设置管理方式
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        Date d1 = new Date();
        date = new SimpleDateFormat(datePattern, Locale.getDefault()).format(d1);
        dateTv.setText(date);
        loadRecords(page, date);
    }

    @Override
    public Presenter createPresenter2() {
        return new app.presenter.ConsumeRecordPresenter();
    }

    /**
     * The month's records page by page; the recharge and refund records load theirs through the same screen.
     */
    public void loadRecords(int page, String month) {
        ((ConsumeRecordPresenter) presenter).loadConsumeRecords(page, month);
    }

    public RecyclerView.Adapter createAdapter() {
        ConsumeRecordAdapter consumeAdapter = new ConsumeRecordAdapter(this, records);
        consumeAdapter.setOnItemClickListener(itemListener);
        return consumeAdapter;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here: showRecords has already moved page one past the last page that returned
        // items.
        loadRecords(page, date);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadRecords(page, date);
    }

    @OnClick({R.id.toolbarBack, R.id.dateTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;

            case R.id.dateTv:
                // 时间选择器
                OnTimeSelectListener selectListener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dateTv.setText(formatDate(date));
                        ConsumeRecordActivity.this.date = formatDate(date);
                        // Reset first so the new month's first page replaces the old month's items
                        // instead of being appended.
                        page = 1;
                        loadRecords(1, ConsumeRecordActivity.this.date);
                    }
                };
                // 年月选择器
                PickerOptions ymBuilder = new PickerOptions(2);
                ymBuilder.context = this;
                ymBuilder.timeSelectListener = selectListener;
                ymBuilder.startDate = startCalendar;
                ymBuilder.endDate = endCalendar;
                // Only the first two fields, year and month, are enabled, so every day of a month
                // yields the same yyyy-MM string.
                ymBuilder.type = new boolean[]{true, true, false, false, false, false};
                timePicker = new TimePickerView(ymBuilder);

                timePicker.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void showConsumeRecord(ConsumeRecordModel recordModel) {
        showRecords(recordModel.getNum(), recordModel.getModel());
    }

    public void showRecords(double total, List<?> items) {
        totalCostTv.setText(String.format("合计：%s 元", AppUtils.formatDouble("0.00", total)));
        // There are three cases. An empty later page only shows a toast, and an empty first page
        // hides and clears the list. Otherwise a first page replaces the list, a later one
        // appends, and page advances. Example: page 1 returns 10 items, so records holds 10 and
        // page becomes 2; a load-more that returns 0 items then shows the toast and page stays 2.
        if (page != 1 && items.size() == 0) {
            ToastUtils.showToast(R.string.loading_complete);
        } else if (page == 1 && items.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            records.clear();
        } else {
            if (page == 1) {
                records.clear();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            records.addAll(items);
            page++;
        }

        // Built on the first reply and reused after that, with a full data-set change on each
        // later reply.
        if (adapter == null) {
            adapter = createAdapter();
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void showConsumeError(String msg) {
        // A failure leaves records and page untouched, so the next refresh or load-more asks for
        // the same page again.
        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_record;
    }
}
