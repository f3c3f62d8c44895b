/*
 * Reports a tap on a whole invitation row to the adapter's item callback as a release event,
 * passing the row view and its adapter position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.InvitedMineAdapter;

public class InvitedItemClickListener implements View.OnClickListener {

    private final InvitedMineAdapter invitedAdapter;
    private final InvitedMineAdapter.BindHolder invitedHolder;

    public InvitedItemClickListener(InvitedMineAdapter invitedAdapter, InvitedMineAdapter.BindHolder invitedHolder) {
        this.invitedAdapter = invitedAdapter;
        this.invitedHolder = invitedHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is read on each click. If it is null, the tap is ignored.
        if (invitedAdapter.itemClickListener != null) {
            invitedAdapter.itemClickListener.onItemReleased(invitedHolder.itemView, invitedHolder.getAdapterPosition());
        }
    }
}
