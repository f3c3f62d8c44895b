/*
 * Passes a click on a copied advert row's add-top-image layout to the adapter's DragCallback as
 * onItemReleased, with that layout view and the row's position, letting one callback handle every
 * control of the row.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ColleagueAdvertCopyNewAdapter;

// AddTopImage
public class ColleagueAdvertCopyAddTopImageClickListener implements View.OnClickListener {
    public final ColleagueAdvertCopyNewAdapter adapter;
    public final ColleagueAdvertCopyNewAdapter.BindHolder holder;

    public ColleagueAdvertCopyAddTopImageClickListener(ColleagueAdvertCopyNewAdapter adapter, ColleagueAdvertCopyNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the adapter when the click happens; if it is null, the click
        // has no effect.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.addTopImageLayout, holder.getAdapterPosition());
        }
    }
}
