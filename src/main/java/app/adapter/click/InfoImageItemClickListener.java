/*
 * Reports a tap on an image inside an info list entry to the outer list adapter's callback, which
 * is reached through the inner image adapter's adapter field.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.InfoListAdapter;

public class InfoImageItemClickListener implements View.OnClickListener {

    private final InfoListAdapter.ImageAdapter imageAdapter;
    private final InfoListAdapter.ImageAdapter.ImageHolder imageHolder;

    public InfoImageItemClickListener(InfoListAdapter.ImageAdapter imageAdapter, InfoListAdapter.ImageAdapter.ImageHolder imageHolder) {
        this.imageAdapter = imageAdapter;
        this.imageHolder = imageHolder;
    }

    @Override
    public void onClick(View v) {
        if (imageAdapter.adapter.itemClickListener != null) {
            // The position is the image's index within the inner image adapter, not the entry's
            // position in the outer list.
            imageAdapter.adapter.itemClickListener.onItemSelected(imageHolder.itemView, imageHolder.getAdapterPosition());
        }
    }
}
