/*
 * Passes a click on a whole refund record row to the adapter's DragCallback through
 * onItemSelected, with the row's itemView and its layout position, so the callback can act on that
 * record.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.RefundRecordAdapter;

public class RefundRecordItemClickListener implements View.OnClickListener {
    public final RefundRecordAdapter adapter;
    public final RefundRecordAdapter.mViewHolder holder;

    public RefundRecordItemClickListener(RefundRecordAdapter adapter, RefundRecordAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read from the adapter at click time; if it is null, the click has no
        // effect.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
