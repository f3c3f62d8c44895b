/*
 * On a click of the close icon, reports the PaymentDialog's current paymentMethod to
 * selectListener, if one is set, and then dismisses; the value is 0 if no option was tapped.
 */
package app.dialog;

import android.view.View;

public class PaymentCloseClickListener implements View.OnClickListener {

    public final PaymentDialog payment;

    public PaymentCloseClickListener(PaymentDialog payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        if (null != payment.selectListener) {
            payment.selectListener.onPaymentSelected(v, payment.paymentMethod);
        }
        payment.dialog.dismiss();
    }
}
