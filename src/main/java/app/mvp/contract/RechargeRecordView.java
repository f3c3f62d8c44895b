/*
 * Receives the records as one RechargeRecordMode model, or an error string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.RechargeRecordMode;

import app.mvp.base.LoadingView;

public interface RechargeRecordView extends LoadingView {
  void showRechargeRecords(RechargeRecordMode model);

  void showRechargeError(String err);
}
