/*
 * Forwards a tap on the poster image of an advert-editing row to the adapter's item click
 * listener, and does nothing when no listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;

/**
 * 广告海报
 */

public class AddAdvertPosterClickListener implements View.OnClickListener {
    public final AddAdvertEditTypeNewAdapter adapter;
    public final AddAdvertEditTypeNewAdapter.BindHolder holder;

    public AddAdvertPosterClickListener(AddAdvertEditTypeNewAdapter adapter, AddAdvertEditTypeNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The poster image view tells the receiver which field was tapped. The position is
            // read at tap time, so it follows moves of the row.
            adapter.itemClickListener.onItemReleased(holder.posterCodeImage, holder.getAdapterPosition());
        }
    }
}
