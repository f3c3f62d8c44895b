/*
 * Passes a click on a design style reference image to the adapter's DragCallback through
 * onItemSelected, with the image view and the row's adapter position, so the callback knows which
 * reference was tapped.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.DesignStyleReferenceAdapter;

// Image
public class DesignStyleReferenceImageClickListener implements View.OnClickListener {
    public final DesignStyleReferenceAdapter adapter;
    public final DesignStyleReferenceAdapter.BindHolder holder;

    public DesignStyleReferenceImageClickListener(DesignStyleReferenceAdapter adapter, DesignStyleReferenceAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is fetched from onItemClickListener on each click; if it is null, nothing
        // happens.
        DragCallback itemClickListener = adapter.onItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(holder.imageView, holder.getAdapterPosition());
        }
    }
}
