/*
 * Shows the user's balance, total payments, total recharges and a membership-term note, all loaded
 * through a bill presenter. initData hooks up pull-to-refresh and starts the first load. A
 * pull-to-refresh or a successful return from the recharge or withdrawal screens (request code
 * 1001) loads the data again. The presenter answers through showBillManage or showBillError, and
 * both end the refresh animation. The balance from the last successful load is kept in totalSum
 * and passed as the "blance" extra to the recharge and withdrawal screens.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.MyBillManageMentModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mvp.base.Presenter;
import app.mvp.contract.BillManagePresenter;
import app.mvp.contract.BillManageView;
import app.util2.AppPrefs;
import app.util.AppUtils;

public class MyBillManageMentActivity extends BaseMvpActivity implements BillManageView, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.balanceTv)
    public AppCompatTextView balanceTv;
    @BindView(R.id.memberTermTipTv)
    public AppCompatTextView memberTermTipTv;
    @BindView(R.id.totalPayTv)
    public AppCompatTextView totalPayTv;
    @BindView(R.id.totalRechargeTv)
    public AppCompatTextView totalRechargeTv;

    /**
     * Balance from the most recent successful load. It stays 0.0 until showBillManage first runs,
     * and showBillError does not reset it, so the recharge and withdrawal screens always receive
     * the last good value.
     */
    public double totalSum;

    /**
     * Fills the four text views from the model, then replaces the membership text with one chosen
     * from stored preferences.
     */
    @Override
    public void showBillManage(MyBillManageMentModel model) {
        totalSum = model.getTotalsum();
        balanceTv.setText(AppUtils.formatTwoDecimals(model.getTotalsum()));

        // This day-count text stays visible only when the stored membership type is outside 1 to
        // 4, because each of those types overwrites it below.
        memberTermTipTv.setText(String.format(getString(R.string.mine_bill_2), model.getDay()));
        totalPayTv.setText(String.format(getString(R.string.mine_bill_3), AppUtils.formatTwoDecimals(model.getPayment())));
        totalRechargeTv.setText(String.format(getString(R.string.mine_bill_4),
                AppUtils.formatTwoDecimals(model.getRecharge())));

        // Both preferences default to 1 when absent, so a user with nothing stored is treated as
        // type 1 and shown the fixed vip_tip_1 text.
        int userVipType = AppPrefs.getAppInt("user_membershipType", 1);
        int userVipDays = AppPrefs.getAppInt("user_daysRemaining", 1);
        if (userVipType == 1) {
            memberTermTipTv.setText(getString(R.string.vip_tip_1));
        } else if (userVipType == 2) {
            // Types 2 and 4 format the remaining days into their tips, while types 1 and 3 show
            // fixed text. userVipDays only serves as the fallback when the same key is read again,
            // so the result is the stored value, or 1 when nothing is stored.
            memberTermTipTv.setText(String.format(getString(R.string.vip_tip_2), AppPrefs.getAppInt("user_daysRemaining", userVipDays)));
        } else if (userVipType == 3) {
            memberTermTipTv.setText(getString(R.string.vip_tip_4));
        } else if (userVipType == 4) {
            memberTermTipTv.setText(String.format(getString(R.string.vip_tip_3), AppPrefs.getAppInt("user_daysRemaining", userVipDays)));
        }

        // Stops the refresh indicator for both a pull-to-refresh and the first load started in
        // initData.
        finishRefreshOrLoad(refreshLayout);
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
    public int getLayoutId() {
        return R.layout.activity_my_bill_managerment;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used, since the screen shows a single summary and not a paged
        // list.
        refreshLayout.setEnableLoadMore(false);
        ((BillManagePresenter) presenter).loadBillManage();
    }

    /**
     * Every load casts presenter to BillManagePresenter, so the object returned here must
     * implement that contract.
     */
    @Override
    public Presenter createPresenter2() {
        return new app.presenter.BillManagePresenter();
    }


    /**
     * Resets the display to zero amounts and clears the membership note so no stale figures
     * remain, while totalSum keeps its previous value.
     */
    @Override
    public void showBillError(String error) {
        balanceTv.setText(AppUtils.formatThreeDigits(0));
        memberTermTipTv.setText("");
        totalPayTv.setText(String.format(getString(R.string.mine_bill_3),
                AppUtils.formatThreeDigits(0)));
        totalRechargeTv.setText(String.format(getString(R.string.mine_bill_4),
                AppUtils.formatThreeDigits(0)));

        finishRefreshOrLoad(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 is shared by recharge and withdrawal, so a RESULT_OK from either one
        // reloads the summary. Any other result leaves the screen unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ((BillManagePresenter) presenter).loadBillManage();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((BillManagePresenter) presenter).loadBillManage();
    }

    /**
     * Single handler for all six views wired by the generated binding. Recharge and withdrawal are
     * started for a result so that finishing them triggers the reload in onActivityResult.
     */
    @OnClick({R.id.toolbarBack, R.id.rechargeLayout, R.id.rechargeRecordLayout,
            R.id.refundRecordLayout, R.id.consumeLayout, R.id.withdrawallCashLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.rechargeLayout:
                // Takes the balance as of the last successful load. If no load has succeeded yet,
                // this is 0.0.
                double blance = totalSum;
                Intent intent = new Intent(MyBillManageMentActivity.this, RechargeActivity.class);
                intent.putExtra("blance", blance);
                startActivityForResult(intent, 1001);
                break;
            case R.id.rechargeRecordLayout:
                AppUtils.startActivityOf(this, RechargeRecordActivity.class);
                break;
            case R.id.refundRecordLayout:
                AppUtils.startActivityOf(this, RefundRecordActivity.class);
                break;
            case R.id.consumeLayout:
                AppUtils.startActivityOf(this, ConsumeRecordActivity.class);
                break;
            case R.id.withdrawallCashLayout:
                double blance1 = totalSum;
                Intent intent1 = new Intent(MyBillManageMentActivity.this, WithdrawalsActivity.class);
                intent1.putExtra("blance", blance1);
                startActivityForResult(intent1, 1001);
                break;
        }
    }

}
