/*
 * Loads withdrawal records for a list position with a start-time string.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface WithdrawalsRecordPresenter extends Presenter<WithdrawalsRecordView> {

  void loadWithdrawalsRecords(int position, String startTimes);
}
