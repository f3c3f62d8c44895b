/*
 * Reports a tap on an image inside a nested image list to the item click listener of the enclosing
 * shared-info adapter.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.MinePersonalSharedInfoAdapter;

/**
 * 共享点击
 */

public class PersonalSharedImageClickListener implements View.OnClickListener {
    public final MinePersonalSharedInfoAdapter.ImageAdapter adapter;
    public final MinePersonalSharedInfoAdapter.ImageAdapter.ImageHolder holder;

    public PersonalSharedImageClickListener(MinePersonalSharedInfoAdapter.ImageAdapter adapter, MinePersonalSharedInfoAdapter.ImageAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.outerAdapter.itemClickListener != null) {
            // The listener is reached through the inner adapter's outerAdapter field. The position
            // passed is the image's index in the inner list, not the outer row's index.
            adapter.outerAdapter.itemClickListener.onItemSelected(holder.itemView, holder.getAdapterPosition());
        }
    }
}
