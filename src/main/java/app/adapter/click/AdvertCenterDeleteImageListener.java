/*
 * Forwards a tap on a row's delete-image view to the adapter's item callback as a release event,
 * passing that view and the row's layout position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AdvertEditCenterAdapter;

public class AdvertCenterDeleteImageListener implements View.OnClickListener {

    private final AdvertEditCenterAdapter centerAdapter;
    private final AdvertEditCenterAdapter.mViewHolder centerHolder;

    public AdvertCenterDeleteImageListener(AdvertEditCenterAdapter centerAdapter, AdvertEditCenterAdapter.mViewHolder centerHolder) {
        this.centerAdapter = centerAdapter;
        this.centerHolder = centerHolder;
    }

    @Override
    public void onClick(View view) {
        // getLayoutPosition gives the position as of the last layout pass, which can lag behind
        // the adapter's data while changes are pending.
        if (centerAdapter.itemClickListener != null) {
            centerAdapter.itemClickListener.onItemReleased(centerHolder.deleteImage, centerHolder.getLayoutPosition());
        }
    }
}
