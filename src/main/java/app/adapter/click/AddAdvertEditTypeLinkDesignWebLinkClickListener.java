/*
 * Passes a click on a row's design-web-link text to the adapter's DragCallback through
 * onItemReleased, along with that view and the row's position, so the shared callback can see
 * which control of which row fired.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;

// LinkDesignWebLink
public class AddAdvertEditTypeLinkDesignWebLinkClickListener implements View.OnClickListener {
    public final AddAdvertEditTypeNewAdapter adapter;
    public final AddAdvertEditTypeNewAdapter.BindHolder holder;

    public AddAdvertEditTypeLinkDesignWebLinkClickListener(AddAdvertEditTypeNewAdapter adapter, AddAdvertEditTypeNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the adapter when the click happens; if it is null, the tap has
        // no effect.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.linkUseDesignWebLinkTv, holder.getAdapterPosition());
        }
    }
}
