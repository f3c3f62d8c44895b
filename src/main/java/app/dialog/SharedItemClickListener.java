/*
 * Passes the clicked share item's position, its view and the DialogSharedMulti's dialog to the
 * listener, which decides whether to dismiss.
 */
package app.dialog;

import android.view.View;

import com.nordetia.youguangtong.widget.DialogSharedMulti;

public class SharedItemClickListener implements View.OnClickListener {

    public final DialogSharedMulti.SharedAdapter adapter;
    public final DialogSharedMulti.OnShareItemClickListener listener;
    public final DialogSharedMulti.SharedAdapter.BindViewHolder holder;

    public SharedItemClickListener(DialogSharedMulti.SharedAdapter adapter, DialogSharedMulti.OnShareItemClickListener listener, DialogSharedMulti.SharedAdapter.BindViewHolder holder) {
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time rather than at bind time, so it follows moves; it can
        // be RecyclerView.NO_POSITION (-1) while a layout update is pending.
        listener.onShareItemClick(holder.getAdapterPosition(), holder.itemView,adapter.dialogSharedMulti.dialog);
    }
}
