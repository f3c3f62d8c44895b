/*
 * Passes a click on a copied advert row's design-web-link text to the adapter's DragCallback as
 * onItemReleased, with the view and the row's position, so the shared callback can tell this
 * control apart from the row's others.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ColleagueAdvertCopyNewAdapter;

// LinkDesignWebLink
public class ColleagueAdvertCopyLinkDesignWebLinkClickListener implements View.OnClickListener {
    public final ColleagueAdvertCopyNewAdapter adapter;
    public final ColleagueAdvertCopyNewAdapter.BindHolder holder;

    public ColleagueAdvertCopyLinkDesignWebLinkClickListener(ColleagueAdvertCopyNewAdapter adapter, ColleagueAdvertCopyNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // If the adapter has no callback, the tap is silently dropped.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.linkUseDesignWebLinkTv, holder.getAdapterPosition());
        }
    }
}
