/*
 * Passes a click on a copied advert row's top image to the adapter's DragCallback as
 * onItemReleased, with that image view and the row's position, so the callback knows which control
 * and which row were tapped.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ColleagueAdvertCopyNewAdapter;

// TopAdvertImage
public class ColleagueAdvertCopyTopAdvertImageClickListener implements View.OnClickListener {
    public final ColleagueAdvertCopyNewAdapter adapter;
    public final ColleagueAdvertCopyNewAdapter.BindHolder holder;

    public ColleagueAdvertCopyTopAdvertImageClickListener(ColleagueAdvertCopyNewAdapter adapter, ColleagueAdvertCopyNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the adapter when the click happens; with none set, the click
        // is ignored.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.topAdvertImage, holder.getAdapterPosition());
        }
    }
}
