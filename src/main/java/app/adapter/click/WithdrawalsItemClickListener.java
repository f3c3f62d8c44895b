/*
 * Reports a tap on a withdrawal record row to the adapter's item callback as a selection, passing
 * the row view and its layout position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.WithdrawalsRecordAdapter;

public class WithdrawalsItemClickListener implements View.OnClickListener {

    private final WithdrawalsRecordAdapter withdrawalsAdapter;
    private final WithdrawalsRecordAdapter.mViewHolder withdrawalsHolder;

    public WithdrawalsItemClickListener(WithdrawalsRecordAdapter withdrawalsAdapter, WithdrawalsRecordAdapter.mViewHolder withdrawalsHolder) {
        this.withdrawalsAdapter = withdrawalsAdapter;
        this.withdrawalsHolder = withdrawalsHolder;
    }

    @Override
    public void onClick(View view) {
        // getLayoutPosition returns the position from the last layout pass, which can lag behind
        // the adapter's data while changes are pending. With no callback set, the tap is ignored.
        if (withdrawalsAdapter.itemClickListener != null) {
            withdrawalsAdapter.itemClickListener.onItemSelected(withdrawalsHolder.itemView, withdrawalsHolder.getLayoutPosition());
        }
    }
}
