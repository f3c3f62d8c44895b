/*
 * Builds a full-width sheet anchored at the bottom that shows an amount and two payment options.
 * build() inflates the layout and wires four click handlers. Tapping weChatLayout or alipayLayout
 * stores 1 or 2 in paymentMethod and swaps the checked box, while the close icon and the pay
 * button report paymentMethod to selectListener. Only the close path dismisses the dialog. Call
 * build() before setAmount, which writes into amountTv.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetia.youguangtong.R;

import app.util.AppUtils;

public class PaymentDialog {

    public Context context;
    public Dialog dialog;
    /**
     * Assigned by the caller; both handlers that report a choice skip it when it is null.
     */
    public PaymentSelectListener selectListener;
    public TextView amountTv;

    public LinearLayout weChatLayout,alipayLayout;
    public AppCompatCheckBox weChatBox,alipayBox;

    public AppCompatImageView closeImage;
    public MaterialButton payBtn;

    /**
     * 0 until an option row is tapped, then 1 or 2; the handlers pass it on without checking it.
     */
    public int paymentMethod;

    public Display display;

    public PaymentDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    public PaymentDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_method, null);

        view.setMinimumWidth(display.getWidth());

        amountTv = view.findViewById(R.id.paymentMoneyTv);

        weChatLayout = view.findViewById(R.id.weChatLayout);
        alipayLayout = view.findViewById(R.id.alipayLayout);


        weChatBox = view.findViewById(R.id.weChatBox);
        alipayBox = view.findViewById(R.id.alipayBox);

        closeImage = view.findViewById(R.id.closeImage);
        payBtn = view.findViewById(R.id.paymentBtn);

        weChatLayout.setOnClickListener(new PaymentWeChatClickListener(this));
        alipayLayout.setOnClickListener(new PaymentAlipayClickListener(this));

        closeImage.setOnClickListener(new PaymentCloseClickListener(this));

        payBtn.setOnClickListener(new PaymentPayClickListener(this));

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and only as
        // tall as its content.
        lp.width = -1;
        lp.height = -2;
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Shows the currency sign followed by whatever AppUtils.formatTwoDecimals returns for amount.
     */
    public PaymentDialog setAmount(double amount){
        final String amountStr = String.format("¥%s",AppUtils.formatTwoDecimals(amount));
        amountTv.setText(amountStr);

        return this;
    }

    public interface PaymentSelectListener{
        void onPaymentSelected(View paymentView,int paymentMethod);
    }
}
