/*
 * Receives the payment result model together with its pay type, or an error string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.PayResultModel;

import app.mvp.base.LoadingView;

public interface PayView extends LoadingView {

  void showPayResult(PayResultModel resultModel, int payType);

  void showPayError(String errorMessage);
}
