/*
 * Passes a click on a row's add-top-image layout to the adapter's DragCallback through
 * onItemReleased, with that layout view and the row's position, so a single callback can handle
 * this control.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;

// AddTopImage
public class AddAdvertEditTypeAddTopImageClickListener implements View.OnClickListener {
    public final AddAdvertEditTypeNewAdapter adapter;
    public final AddAdvertEditTypeNewAdapter.BindHolder holder;

    public AddAdvertEditTypeAddTopImageClickListener(AddAdvertEditTypeNewAdapter adapter, AddAdvertEditTypeNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the adapter at click time, so one set after binding still
        // applies; with none set the click does nothing.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.addTopImageLayout, holder.getAdapterPosition());
        }
    }
}
