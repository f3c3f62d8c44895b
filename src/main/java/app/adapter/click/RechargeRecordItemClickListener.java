/*
 * Passes a click on a whole recharge record row to the adapter's DragCallback through
 * onItemSelected, with the row's itemView and its layout position, so the callback can act on that
 * record.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.RechargeRecordAdapter;

public class RechargeRecordItemClickListener implements View.OnClickListener {
    public final RechargeRecordAdapter adapter;
    public final RechargeRecordAdapter.mViewHolder holder;

    public RechargeRecordItemClickListener(RechargeRecordAdapter adapter, RechargeRecordAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is looked up on each click; when the adapter holds none, tapping the row
        // does nothing.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
