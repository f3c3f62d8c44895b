/*
 * Passes a click on a colleague row's look-advert button to the adapter's DragCallback through
 * onItemSelected, with the button view and the row's layout position, so the callback can open
 * that colleague's item.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ColleaguesListNewAdapter;

public class ColleaguesListLookAdvertClickListener implements View.OnClickListener {
    public final ColleaguesListNewAdapter adapter;
    public final ColleaguesListNewAdapter.mViewHolder holder;

    public ColleaguesListLookAdvertClickListener(ColleaguesListNewAdapter adapter, ColleaguesListNewAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // This uses the layout position, the row's index as of the last layout pass, where the
            // release-style listeners use the adapter position.
            itemClickListener.onItemSelected(holder.lookAdvertBtn, holder.getLayoutPosition());
        }
    }
}
