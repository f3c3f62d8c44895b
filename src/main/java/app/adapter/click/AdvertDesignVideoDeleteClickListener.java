/*
 * Passes a click on a video row's swipe-revealed delete text to the adapter's DragCallback as
 * onItemReleased, with that view and the row's position, so the callback can act on that item.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.AdvertDesignVideoAdapter;

public class AdvertDesignVideoDeleteClickListener implements View.OnClickListener {
    public final AdvertDesignVideoAdapter adapter;
    public final AdvertDesignVideoAdapter.BindHolder holder;

    public AdvertDesignVideoDeleteClickListener(AdvertDesignVideoAdapter adapter, AdvertDesignVideoAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is read when the click happens, so it stays correct after earlier rows
            // have been deleted.
            itemClickListener.onItemReleased(holder.itemSwipeDeleteTv, holder.getAdapterPosition());
        }
    }
}
