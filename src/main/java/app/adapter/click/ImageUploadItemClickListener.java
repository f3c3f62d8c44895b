/*
 * Passes a click on an image in a nested upload image list to the DragCallback held by the outer
 * upload list adapter, through onItemSelected, with the image row's view and its position.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.MyUploadListAdapter;

public class ImageUploadItemClickListener implements View.OnClickListener {
    public final MyUploadListAdapter.ImageAdapter adapter;
    public final MyUploadListAdapter.ImageAdapter.ImageHolder holder;

    public ImageUploadItemClickListener(MyUploadListAdapter.ImageAdapter adapter, MyUploadListAdapter.ImageAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback is taken from the outer adapter through parent, while the position passed
        // is the index within this inner image adapter, not within the outer list.
        DragCallback itemClickListener = adapter.parent.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(holder.itemView, holder.getAdapterPosition());
        }
    }
}
