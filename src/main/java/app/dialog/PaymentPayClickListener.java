/*
 * Reports the selected paymentMethod to the PaymentDialog's selectListener when one is set, but
 * leaves the dialog open, unlike the close handler.
 */
package app.dialog;

import android.view.View;

public class PaymentPayClickListener implements View.OnClickListener {

    public final PaymentDialog payment;

    public PaymentPayClickListener(PaymentDialog payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        if (null != payment.selectListener) {
            payment.selectListener.onPaymentSelected(v, payment.paymentMethod);
        }
    }
}
