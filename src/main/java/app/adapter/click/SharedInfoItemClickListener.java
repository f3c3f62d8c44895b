/*
 * Reports a tap on a row of the advert shared-info details list to the adapter's item click
 * listener as a selection, and does nothing when no listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertSharedInfoDetailsCenterAdapter;

/**
 * 广告共享详情点击
 */

public class SharedInfoItemClickListener implements View.OnClickListener {
    public final AdvertSharedInfoDetailsCenterAdapter adapter;
    public final AdvertSharedInfoDetailsCenterAdapter.mViewHolder holder;

    public SharedInfoItemClickListener(AdvertSharedInfoDetailsCenterAdapter adapter, AdvertSharedInfoDetailsCenterAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The position comes from the last layout pass.
            adapter.itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
