/*
 * Passes a click on a copied advert row's advert-type text to the adapter's DragCallback as
 * onItemReleased, with that view and the row's position, so the callback can tell which control
 * and which row were tapped.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ColleagueAdvertCopyNewAdapter;

// AdvertType
public class ColleagueAdvertCopyAdvertTypeClickListener implements View.OnClickListener {
    public final ColleagueAdvertCopyNewAdapter adapter;
    public final ColleagueAdvertCopyNewAdapter.BindHolder holder;

    public ColleagueAdvertCopyAdvertTypeClickListener(ColleagueAdvertCopyNewAdapter adapter, ColleagueAdvertCopyNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is looked up on every click rather than kept here, so one set after binding
        // still applies.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.advertTypeTv, holder.getAdapterPosition());
        }
    }
}
