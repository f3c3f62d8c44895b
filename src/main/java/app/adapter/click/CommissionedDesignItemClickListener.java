/*
 * Passes a click anywhere on a commissioned design row, via its itemView, to the adapter's
 * DragCallback through onItemSelected, with the row's layout position, so the callback can handle
 * selecting that row.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.CommissionedDesignAdapter;

public class CommissionedDesignItemClickListener implements View.OnClickListener {
    public final CommissionedDesignAdapter adapter;
    public final CommissionedDesignAdapter.mViewHolder holder;

    public CommissionedDesignItemClickListener(CommissionedDesignAdapter adapter, CommissionedDesignAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // This adapter keeps its callback in onItemClickListener; if that is null, the click does
        // nothing.
        DragCallback itemClickListener = adapter.onItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
