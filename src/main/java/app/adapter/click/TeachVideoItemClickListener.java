/*
 * Reports a tap on a whole teaching video row to the adapter's item callback as a selection,
 * passing the row view and its adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.TeachVideoAdapter;

public class TeachVideoItemClickListener implements View.OnClickListener {

    private final TeachVideoAdapter teachVideoAdapter;
    private final TeachVideoAdapter.BindHolder teachVideoHolder;

    public TeachVideoItemClickListener(TeachVideoAdapter teachVideoAdapter, TeachVideoAdapter.BindHolder teachVideoHolder) {
        this.teachVideoAdapter = teachVideoAdapter;
        this.teachVideoHolder = teachVideoHolder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time. The position may be -1 if the row's position can't
        // be determined.
        if(teachVideoAdapter.itemClickListener != null) {
            teachVideoAdapter.itemClickListener.onItemSelected(teachVideoHolder.itemView, teachVideoHolder.getAdapterPosition());
        }
    }
}
