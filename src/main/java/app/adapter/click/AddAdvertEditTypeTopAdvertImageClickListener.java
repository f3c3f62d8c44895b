/*
 * Passes a click on a row's top advert image to the adapter's DragCallback through onItemReleased,
 * giving it the image view and the row's position, so the callback can tell which control and row
 * were tapped.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;

// TopAdvertImage
public class AddAdvertEditTypeTopAdvertImageClickListener implements View.OnClickListener {
    public final AddAdvertEditTypeNewAdapter adapter;
    public final AddAdvertEditTypeNewAdapter.BindHolder holder;

    public AddAdvertEditTypeTopAdvertImageClickListener(AddAdvertEditTypeNewAdapter adapter, AddAdvertEditTypeNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Looked up on each click, so a callback set after binding still takes effect; with no
        // callback set, nothing happens.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.topAdvertImage, holder.getAdapterPosition());
        }
    }
}
