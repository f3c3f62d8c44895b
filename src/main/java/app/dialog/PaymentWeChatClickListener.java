/*
 * Sets a PaymentDialog's paymentMethod to 1 and checks only weChatBox, clearing alipayBox.
 */
package app.dialog;

import android.view.View;

public class PaymentWeChatClickListener implements View.OnClickListener {

    public final PaymentDialog payment;

    public PaymentWeChatClickListener(PaymentDialog payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        payment.paymentMethod = 1;
        payment.weChatBox.setChecked(true);
        payment.alipayBox.setChecked(false);
    }
}
