/*
 * Receives the refund records as one RefundRecordModel, or an error string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.RefundRecordModel;

import app.mvp.base.LoadingView;

public interface RefundView extends LoadingView {
  void showRefundRecord(RefundRecordModel model);
  void showRefundError(String err);
}
