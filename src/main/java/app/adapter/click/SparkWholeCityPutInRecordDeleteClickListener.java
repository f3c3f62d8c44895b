/*
 * Passes a click on a put-in record row's swipe-revealed delete text to the adapter's DragCallback
 * as onItemReleased, with that view and the row's adapter position, so the callback can delete
 * that record.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.SparkWholeCityPutInRecordAdapter;

public class SparkWholeCityPutInRecordDeleteClickListener implements View.OnClickListener {
    public final SparkWholeCityPutInRecordAdapter adapter;
    public final SparkWholeCityPutInRecordAdapter.BindHolder holder;

    public SparkWholeCityPutInRecordDeleteClickListener(SparkWholeCityPutInRecordAdapter adapter, SparkWholeCityPutInRecordAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The callback also receives onItemSelected when the row itself is clicked, so the
            // method called here is what separates a delete from an ordinary row click.
            itemClickListener.onItemReleased(holder.itemSwipeDeleteTv, holder.getAdapterPosition());
        }
    }
}
