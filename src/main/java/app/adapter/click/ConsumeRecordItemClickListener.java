/*
 * Passes a click on a whole consume record row to the adapter's DragCallback through
 * onItemSelected, passing the row's itemView and its layout position, so the callback can act on
 * that record.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ConsumeRecordAdapter;

public class ConsumeRecordItemClickListener implements View.OnClickListener {
    public final ConsumeRecordAdapter adapter;
    public final ConsumeRecordAdapter.mViewHolder holder;

    public ConsumeRecordItemClickListener(ConsumeRecordAdapter adapter, ConsumeRecordAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The adapter's onItemClickListener is read at click time; with no listener set, the row
        // does nothing when tapped.
        DragCallback itemClickListener = adapter.onItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
