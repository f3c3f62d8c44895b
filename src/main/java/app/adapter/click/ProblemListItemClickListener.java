/*
 * Passes a click on a whole problem list row to the adapter's DragCallback through onItemSelected,
 * with the row's itemView and its layout position, so the callback can open that problem.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.ProblemListAdapter;

public class ProblemListItemClickListener implements View.OnClickListener {
    public final ProblemListAdapter adapter;
    public final ProblemListAdapter.mViewHolder holder;

    public ProblemListItemClickListener(ProblemListAdapter adapter, ProblemListAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read from the adapter when the click happens, so one set after binding
        // still applies.
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
