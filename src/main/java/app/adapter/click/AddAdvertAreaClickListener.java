/*
 * Forwards a tap on the area field of an advert-editing row to the adapter's item click listener,
 * and does nothing when no listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;

/**
 * 投放区域
 */

public class AddAdvertAreaClickListener implements View.OnClickListener {
    public final AddAdvertEditTypeNewAdapter adapter;
    public final AddAdvertEditTypeNewAdapter.BindHolder holder;

    public AddAdvertAreaClickListener(AddAdvertEditTypeNewAdapter adapter, AddAdvertEditTypeNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The area view tells the receiver which field was tapped. The position is read at tap
            // time, so it follows moves of the row.
            adapter.itemClickListener.onItemReleased(holder.areaTv, holder.getAdapterPosition());
        }
    }
}
