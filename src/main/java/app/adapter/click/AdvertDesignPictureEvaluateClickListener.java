/*
 * Passes a click on a picture row's evaluate text to the adapter's DragCallback as onItemReleased,
 * with that view and the row's position, so the shared callback can tell this control from the
 * delete one.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.AdvertDesignPictureAdapter;

public class AdvertDesignPictureEvaluateClickListener implements View.OnClickListener {
    public final AdvertDesignPictureAdapter adapter;
    public final AdvertDesignPictureAdapter.BindHolder holder;

    public AdvertDesignPictureEvaluateClickListener(AdvertDesignPictureAdapter adapter, AdvertDesignPictureAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback is fetched from the adapter on every click; when none is set, the click is
        // ignored.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.evaluateTv, holder.getAdapterPosition());
        }
    }
}
