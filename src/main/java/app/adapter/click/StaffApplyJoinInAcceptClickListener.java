/*
 * Passes a click on a staff join application's accept button to the adapter's DragCallback as
 * onItemReleased, with that button view and the row's adapter position, so the callback can accept
 * that application.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.StaffApplyJoinInAdapter;

public class StaffApplyJoinInAcceptClickListener implements View.OnClickListener {
    public final StaffApplyJoinInAdapter adapter;
    public final StaffApplyJoinInAdapter.StaffHolder holder;

    public StaffApplyJoinInAcceptClickListener(StaffApplyJoinInAdapter adapter, StaffApplyJoinInAdapter.StaffHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The refuse listener calls the same method, so the callback must compare the view it
            // receives with acceptBtn or refuseBtn to tell the two actions apart.
            itemClickListener.onItemReleased(holder.acceptBtn, holder.getAdapterPosition());
        }
    }
}
