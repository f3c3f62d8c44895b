/*
 * Reports a tap anywhere on a row to the adapter's item callback as a selection, passing the whole
 * row view and its layout position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertEditCenterAdapter;

public class AdvertCenterItemClickListener implements View.OnClickListener {

    private final AdvertEditCenterAdapter centerAdapter;
    private final AdvertEditCenterAdapter.mViewHolder centerHolder;

    public AdvertCenterItemClickListener(AdvertEditCenterAdapter centerAdapter, AdvertEditCenterAdapter.mViewHolder centerHolder) {
        this.centerAdapter = centerAdapter;
        this.centerHolder = centerHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback field is read on each click rather than kept, so changing it on the adapter
        // takes effect for rows already bound.
        if (centerAdapter.itemClickListener != null) {
            centerAdapter.itemClickListener.onItemSelected(centerHolder.itemView, centerHolder.getLayoutPosition());
        }
    }
}
