/*
 * Passes a click on a picture row's swipe-revealed delete text to the adapter's DragCallback as
 * onItemReleased, with that view and the row's position, so the callback can act on that item.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.AdvertDesignPictureAdapter;

public class AdvertDesignPictureDeleteClickListener implements View.OnClickListener {
    public final AdvertDesignPictureAdapter adapter;
    public final AdvertDesignPictureAdapter.BindHolder holder;

    public AdvertDesignPictureDeleteClickListener(AdvertDesignPictureAdapter adapter, AdvertDesignPictureAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is read when the click happens, so it follows the row after earlier
            // items have been removed.
            itemClickListener.onItemReleased(holder.itemSwipeDeleteTv, holder.getAdapterPosition());
        }
    }
}
