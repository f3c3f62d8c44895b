/*
 * Passes a click on a row's advert-type text to the adapter's DragCallback through onItemReleased,
 * with that view and the row's position, so the callback can tell this control apart from the
 * row's others.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;

// AdvertType
public class AddAdvertEditTypeAdvertTypeClickListener implements View.OnClickListener {
    public final AddAdvertEditTypeNewAdapter adapter;
    public final AddAdvertEditTypeNewAdapter.BindHolder holder;

    public AddAdvertEditTypeAdvertTypeClickListener(AddAdvertEditTypeNewAdapter adapter, AddAdvertEditTypeNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is looked up on each click rather than stored here; when the adapter holds
        // none, the click is ignored.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.advertTypeTv, holder.getAdapterPosition());
        }
    }
}
