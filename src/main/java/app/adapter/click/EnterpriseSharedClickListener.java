/*
 * Reports a tap on a whole enterprise-shared row to the adapter's item click listener as a
 * selection, and does nothing when no listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.MineEnterpriseSharedAdapter;

/**
 * 企业共享
 */

public class EnterpriseSharedClickListener implements View.OnClickListener {
    public final MineEnterpriseSharedAdapter adapter;
    public final MineEnterpriseSharedAdapter.SharedHolder holder;

    public EnterpriseSharedClickListener(MineEnterpriseSharedAdapter adapter, MineEnterpriseSharedAdapter.SharedHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // Here the full item view is passed with onItemSelected, not a single field with
            // onItemReleased, and the position is the current adapter position.
            adapter.itemClickListener.onItemSelected(holder.itemView, holder.getAdapterPosition());
        }
    }
}
