/*
 * Sets a PaymentDialog's paymentMethod to 2 and checks only alipayBox, clearing weChatBox, so the
 * two boxes act as a single choice.
 */
package app.dialog;

import android.view.View;

public class PaymentAlipayClickListener implements View.OnClickListener {

    public final PaymentDialog payment;

    public PaymentAlipayClickListener(PaymentDialog payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        payment.paymentMethod = 2;
        payment.weChatBox.setChecked(false);
        payment.alipayBox.setChecked(true);
    }
}
