/*
 * Reports a tap on an image cell's add layout to the adapter's item callback as a release event,
 * passing that layout and the cell's adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.ImageMultileAdapter;

public class ImageAddListener implements View.OnClickListener {

    private final ImageMultileAdapter imageAdapter;
    private final ImageMultileAdapter.BindHolder imageHolder;

    public ImageAddListener(ImageMultileAdapter imageAdapter, ImageMultileAdapter.BindHolder imageHolder) {
        this.imageAdapter = imageAdapter;
        this.imageHolder = imageHolder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so it may be set after the cell is bound.
        if(imageAdapter.onItemClickListener != null) {
            imageAdapter.onItemClickListener.onItemReleased(imageHolder.addLayout, imageHolder.getAdapterPosition());
        }
    }
}
