/*
 * Passes a click on a whole problem details row to the adapter's DragCallback through
 * onItemSelected, with the row's itemView and its layout position, so the callback can act on that
 * entry.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ProblemDetailsAdapter;

public class ProblemDetailsItemClickListener implements View.OnClickListener {
    public final ProblemDetailsAdapter adapter;
    public final ProblemDetailsAdapter.mViewHolder holder;

    public ProblemDetailsItemClickListener(ProblemDetailsAdapter adapter, ProblemDetailsAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is read at click time from the last layout; with no callback set, the
            // click is ignored.
            itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
