/*
 * Passes a click on a whole put-in record row to the adapter's DragCallback through
 * onItemSelected, with the row's itemView and its adapter position, keeping it apart from the
 * delete control, which uses onItemReleased.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.SparkWholeCityPutInRecordAdapter;

public class SparkWholeCityPutInRecordItemClickListener implements View.OnClickListener {
    public final SparkWholeCityPutInRecordAdapter adapter;
    public final SparkWholeCityPutInRecordAdapter.BindHolder holder;

    public SparkWholeCityPutInRecordItemClickListener(SparkWholeCityPutInRecordAdapter adapter, SparkWholeCityPutInRecordAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read from the adapter at click time, and the click is dropped when it is
        // null.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The adapter position is read on each click, so it stays correct after other records
            // have been deleted.
            itemClickListener.onItemSelected(holder.itemView, holder.getAdapterPosition());
        }
    }
}
