/*
 * Loads recharge records by page number with a start-time string.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface RechargeRecordPresenter extends Presenter<RechargeRecordView> {

  void loadRechargeRecords(int page, String startTimes);
}
