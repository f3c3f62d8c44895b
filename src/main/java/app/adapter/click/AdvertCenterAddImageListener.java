/*
 * Forwards a tap on a row's add-image view to the adapter's item callback as a release event,
 * passing that view and the row's layout position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertEditCenterAdapter;

public class AdvertCenterAddImageListener implements View.OnClickListener {

    private final AdvertEditCenterAdapter centerAdapter;
    private final AdvertEditCenterAdapter.mViewHolder centerHolder;

    public AdvertCenterAddImageListener(AdvertEditCenterAdapter centerAdapter, AdvertEditCenterAdapter.mViewHolder centerHolder) {
        this.centerAdapter = centerAdapter;
        this.centerHolder = centerHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, so one set after binding still applies. Without a
        // callback, the tap is ignored.
        if (centerAdapter.itemClickListener != null) {
            centerAdapter.itemClickListener.onItemReleased(centerHolder.addImage, centerHolder.getLayoutPosition());
        }
    }
}
