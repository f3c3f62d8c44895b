/*
 * Passes a click on a staff join application's refuse button to the adapter's DragCallback as
 * onItemReleased, with that button view and the row's adapter position, so the callback can refuse
 * that application.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.StaffApplyJoinInAdapter;

public class StaffApplyJoinInRefuseClickListener implements View.OnClickListener {
    public final StaffApplyJoinInAdapter adapter;
    public final StaffApplyJoinInAdapter.StaffHolder holder;

    public StaffApplyJoinInRefuseClickListener(StaffApplyJoinInAdapter adapter, StaffApplyJoinInAdapter.StaffHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DragCallback itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // The accept listener calls the same method, so the callback can only tell the two
            // actions apart by which button view it receives.
            itemClickListener.onItemReleased(holder.refuseBtn, holder.getAdapterPosition());
        }
    }
}
