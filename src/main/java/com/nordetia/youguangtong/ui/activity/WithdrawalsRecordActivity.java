/*
 * Shows a paged list of withdrawal records for one month, together with that month's total.
 * initData requests page 1 for the current month. Choosing a month, pulling to refresh and loading
 * more all call the presenter's loadWithdrawalsRecords with pageIndex and selectedDate. The
 * presenter answers through showWithdrawalsRecords or showWithdrawalsRecordError. pageIndex is the
 * next page to request: it is reset to 1 before a fresh query and advanced only when a page brings
 * rows. The records list is shared with the adapter, so it changes in place and the adapter is
 * only notified.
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
import com.nordetia.youguangtong.model.WithdrawalsRecordMode;
import com.nordetia.youguangtong.ui.adapter.WithdrawalsRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.util.AppUtils;
import app.mvp.base.Presenter;
import app.mvp.contract.WithdrawalsRecordPresenter;
import app.mvp.contract.WithdrawalsRecordView;
import app.presenter.WithdrawRecordPresenter;
import app.util2.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Describe:     提现记录
 */
public class WithdrawalsRecordActivity extends BaseMvpActivity implements WithdrawalsRecordView, OnRefreshLoadMoreListener {

    //region views
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.dateTv)
    public AppCompatTextView dateTv;//日期
    @BindView(R.id.totalCostTv)
    public AppCompatTextView totalCostTv;//提现总计
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;//提现记录数据
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;//SmartRefreshLayout
    //endregion

    //region properties
    public TimePickerView datePicker;//日期选择器
    /**
     * The same list instance is handed to the adapter. It is cleared and appended to but never
     * replaced; a new list would leave the adapter showing the old one.
     */
    public List<WithdrawalsRecordMode.ModelBean> records = new ArrayList<>();
    public WithdrawalsRecordAdapter recordAdapter;
    /**
     * The next page number to ask for. Example: page 1 returns rows, so this becomes 2, and a
     * load-more then asks for 2. If page 2 comes back empty, it stays 2 and a toast reports that
     * loading is complete.
     */
    public int pageIndex = 1;
    /**
     * Used both for the initial label and, through formatDate, for picker results. This gives the
     * displayed month and the query string the same year-month form.
     */
    public String dateFormat = "yyyy-MM"; //日期格式
    //endregion

    /**
     * 提供布局的资源id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_record;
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
    public void initTitle() {
        toolbarTitle.setText(R.string.toolbar_withdrawals_record);
    }

    //选中的日期
    public String selectedDate;
    //开始日期
    public Calendar startCalendar = Calendar.getInstance();
    //结束日期
    public Calendar endCalendar = Calendar.getInstance();

    /**
     * 加载要处理的数据
     */
    @Override
    public void initData() {
        //设置开始日期
        startCalendar.set(2019, 00, 01);

        // This activity receives both the pull-to-refresh and the load-more callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //默认设置为当前日期
        Date date = new Date();
        // The default query month is the month of the current device time, formatted in the
        // default locale.
        selectedDate = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(date);
        dateTv.setText(selectedDate);
        //加载提现记录列表
        ((WithdrawalsRecordPresenter) presenter).loadWithdrawalsRecords(pageIndex, selectedDate);
    }

    @Override
    public Presenter createPresenter2() {
        return new WithdrawRecordPresenter();
    }

    /**
     * 对控件的点击事件进行处理
     */
    @OnClick({R.id.toolbarBack, R.id.dateTv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.dateTv:
                // The listener sets the label and the query month to the same formatted string. It
                // then resets paging so that the response replaces the list instead of appending
                // to it.
                OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dateTv.setText(formatDate(WithdrawalsRecordActivity.this, date));
                        selectedDate = formatDate(WithdrawalsRecordActivity.this, date);
                        pageIndex = 1;
                        ((WithdrawalsRecordPresenter) presenter).loadWithdrawalsRecords(pageIndex, selectedDate);
                    }
                };

                // A new picker is built on every tap. Its range ends at endCalendar, which holds
                // the time the activity was created.
                PickerOptions builder = new PickerOptions(2);

                builder.context = this;

                builder.timeSelectListener = timeSelectListener;

                //设置开始时间
                builder.startDate = startCalendar;
                //设置结束时间
                builder.endDate = endCalendar;

                //年月日时分秒的显示与否
                boolean[] type = new boolean[]{true, true, false, false, false, false};

                // Only the year and month columns are shown, which matches the year-month format
                // the query uses.
                builder.type = type;

                datePicker = new TimePickerView(builder);
                datePicker.show();
                break;
            case R.id.toolbarBack:
                finish();
                break;
        }
    }

    /**
     * 设置正常的提现记录数据
     */
    @Override
    public void showWithdrawalsRecords(WithdrawalsRecordMode withdrawalsRecordMode) {
        //提现总计
        totalCostTv.setText(String.format("合计：%s 元",
                AppUtils.formatDouble("0.00", withdrawalsRecordMode.getNum())));

        //对集合进行判断
        //pageIndex != 1 List.size = 0 <无最新数据>
        //pageIndex = 1 List.size = 0 <隐藏列表>
        //pageIndex = 1 List.size > 0 <显示列表数据>
        //pageIndex != 1 List.size > 0 <追加新加载的数据>

        if (pageIndex != 1 && withdrawalsRecordMode
                .getModel()
                .size() == 0) {
            // On an empty later page nothing is added and pageIndex is not advanced, so a further
            // load-more asks for the same page again.
            ToastUtils.showToast(R.string.loading_complete);
        } else if (pageIndex == 1 && withdrawalsRecordMode
                .getModel()
                .size() == 0) {
            // On an empty first page the list is emptied and hidden; the adapter is still notified
            // below.
            mRecyclerView.setVisibility(View.GONE);
            records.clear();
        } else {
            // A first page replaces the earlier rows, which covers both refresh and a month
            // change; later pages append.
            if (pageIndex == 1) {
                records.clear();
            }

            mRecyclerView.setVisibility(View.VISIBLE);
            records.addAll(withdrawalsRecordMode.getModel());
            // Advanced only after rows arrive, so an empty or failed request leaves the next load
            // on the same page.
            pageIndex += 1;
        }

        // The adapter is created on the first response, even an empty one. After that it is only
        // notified, because it reads the shared records list.
        if (recordAdapter == null) {
            recordAdapter = new WithdrawalsRecordAdapter(this, records);
            mRecyclerView.setAdapter(recordAdapter);
        } else {
            recordAdapter.notifyDataSetChanged();
        }

        //加载完成
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * 获取提现记录错误提示
     */
    @Override
    public void showWithdrawalsRecordError(String error) {
        // On error the list, the total and pageIndex are left as they were. Only the pending
        // refresh or load is finished, as on success.
        finishRefreshOrLoad(refreshLayout);
    }

    /**
     * 按 dateFormat 格式化日期
     */
    public static String formatDate(WithdrawalsRecordActivity activity, Date date) {
        // Although static, it reads the pattern from the given activity, so a null activity throws
        // NullPointerException.
        return new SimpleDateFormat(activity.dateFormat, Locale.getDefault()).format(date);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((WithdrawalsRecordPresenter) presenter).loadWithdrawalsRecords(pageIndex, selectedDate);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Records are not cleared here; the old rows stay visible until the page-1 response
        // replaces them.
        pageIndex = 1;
        ((WithdrawalsRecordPresenter) presenter).loadWithdrawalsRecords(pageIndex, selectedDate);
    }
}
