/*
 * Passes a click on a copied advert row's poster-code layout to the adapter's DragCallback as
 * onItemReleased, with that layout view and the row's position, so one callback can serve every
 * control of the row.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ColleagueAdvertCopyNewAdapter;

// PosterCode
public class ColleagueAdvertCopyPosterCodeClickListener implements View.OnClickListener {
    public final ColleagueAdvertCopyNewAdapter adapter;
    public final ColleagueAdvertCopyNewAdapter.BindHolder holder;

    public ColleagueAdvertCopyPosterCodeClickListener(ColleagueAdvertCopyNewAdapter adapter, ColleagueAdvertCopyNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is taken at click time, so it stays correct after rows have moved since
            // binding.
            itemClickListener.onItemReleased(holder.posterCodeLayout, holder.getAdapterPosition());
        }
    }
}
