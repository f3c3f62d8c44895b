/*
 * Passes a click on a row's poster-code layout to the adapter's DragCallback through
 * onItemReleased, with that layout view and the row's position, so one callback can serve every
 * control in the row.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;

// PosterCode
public class AddAdvertEditTypePosterCodeClickListener implements View.OnClickListener {
    public final AddAdvertEditTypeNewAdapter adapter;
    public final AddAdvertEditTypeNewAdapter.BindHolder holder;

    public AddAdvertEditTypePosterCodeClickListener(AddAdvertEditTypeNewAdapter adapter, AddAdvertEditTypeNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is read at click time, not at bind time, so it stays correct after rows
            // above this one are added or removed.
            itemClickListener.onItemReleased(holder.posterCodeLayout, holder.getAdapterPosition());
        }
    }
}
