/*
 * Receives the withdrawal records as one WithdrawalsRecordMode model, or an error message string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.WithdrawalsRecordMode;

import app.mvp.base.LoadingView;

public interface WithdrawalsRecordView extends LoadingView {
  void showWithdrawalsRecords(WithdrawalsRecordMode model);

  void showWithdrawalsRecordError(String msg);
}
