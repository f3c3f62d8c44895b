/*
 * Submits a payment from a PayJson body with an int pay type.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.PayJson;

import app.mvp.base.Presenter;

public interface PayPresenter extends Presenter<PayView> {
  void submitPayment(PayJson payJson, int payType);
}
