/*
 * Reuses the recharge-record screen for refund records by replacing the same hooks again: the
 * presenter, the page request, the adapter and the title. It keeps RechargeRecordActivity's
 * showLoading and hideLoading, and results arrive through the RefundView callbacks.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.nordetia.youguangtong.model.RefundRecordModel;
import com.nordetia.youguangtong.ui.adapter.RefundRecordAdapter;

import app.mvp.base.Presenter;
import app.mvp.contract.RefundPresenter;
import app.mvp.contract.RefundView;

/**
 * The month's refund records, on the recharge records' screen.
 */
public class RefundRecordActivity extends RechargeRecordActivity implements RefundView {

    @Override
    public void initListener() {
        toolbarTitle.setText("退款记录");
    }

    @Override
    public Presenter createPresenter2() {
        return new app.presenter.RefundRecordPresenter();
    }

    /**
     * The presenter is cast to the RefundPresenter contract, so the object built in
     * createPresenter2 must implement it.
     */
    @Override
    public void loadRecords(int page, String month) {
        ((RefundPresenter) presenter).loadRefunds(page, month);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new RefundRecordAdapter(this, records);
    }

    @Override
    public void showRefundRecord(RefundRecordModel recordModel) {
        showRecords(recordModel.getNum(), recordModel.getModel());
    }

    @Override
    public void showRefundError(String msg) {
        // As on the recharge screen, an error only ends the refresh or load state.
        finishRefreshOrLoad(refreshLayout);
    }
}
