/*
 * Declares submitting a PayJson with a payment type, and a no-argument payment check.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.PayJson;

import app.mvp.base.Presenter;

public interface PayPresenter2 extends Presenter<PayView2> {
    void submitPayment(PayJson payInfo, int type);

    void checkPayment();
}
