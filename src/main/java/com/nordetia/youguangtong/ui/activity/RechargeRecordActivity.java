/*
 * Reuses the consumption-record screen for recharge records by overriding its hooks: the presenter
 * it creates, how a page of a month is requested, the adapter that draws records, and the toolbar
 * title. A loaded page is handed to the inherited showRecords. A failure only ends the refresh or
 * load state of refreshLayout.
 */
package com.nordetia.youguangtong.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.nordetia.youguangtong.model.RechargeRecordMode;
import com.nordetia.youguangtong.ui.adapter.RechargeRecordAdapter;

import app.mvp.base.Presenter;
import app.mvp.contract.RechargeRecordPresenter;
import app.mvp.contract.RechargeRecordView;

/**
 * The month's recharge records, on the consumption records' screen.
 */
public class RechargeRecordActivity extends ConsumeRecordActivity implements RechargeRecordView {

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
        toolbarTitle.setText("充值记录");
    }

    @Override
    public Presenter createPresenter2() {
        return new app.presenter.RechargeRecordPresenter();
    }

    /**
     * loadRecords casts presenter to the RechargeRecordPresenter contract, so createPresenter2
     * must return an object implementing it.
     */
    @Override
    public void loadRecords(int page, String month) {
        ((RechargeRecordPresenter) presenter).loadRechargeRecords(page, month);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new RechargeRecordAdapter(this, records);
    }

    @Override
    public void showRechargeRecords(RechargeRecordMode recordModel) {
        // The response's num and model are passed unchanged to the inherited showRecords.
        showRecords(recordModel.getNum(), recordModel.getModel());
    }

    @Override
    public void showRechargeError(String msg) {
        finishRefreshOrLoad(refreshLayout);
    }
}
