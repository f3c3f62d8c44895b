/*
 * Reports a tap on an image cell's delete view to the adapter's item callback as a release event,
 * passing that view and the cell's adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.ImageMultileAdapter;

public class ImageDeleteListener implements View.OnClickListener {

    private final ImageMultileAdapter imageAdapter;
    private final ImageMultileAdapter.BindHolder imageHolder;

    public ImageDeleteListener(ImageMultileAdapter imageAdapter, ImageMultileAdapter.BindHolder imageHolder) {
        this.imageAdapter = imageAdapter;
        this.imageHolder = imageHolder;
    }

    @Override
    public void onClick(View v) {
        // The add, delete and image taps all call onItemReleased, so the callback must tell them
        // apart by the view it gets.
        if(imageAdapter.onItemClickListener != null) {
            imageAdapter.onItemClickListener.onItemReleased(imageHolder.deleteImage, imageHolder.getAdapterPosition());
        }
    }
}
