/*
 * Forwards a tap on the area field of a colleague-advert row to the adapter's item click listener,
 * and does nothing when no listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.ColleagueAdvertCopyNewAdapter;

/**
 * 同行广告地区
 */

public class ColleagueAdvertAreaClickListener implements View.OnClickListener {
    public final ColleagueAdvertCopyNewAdapter adapter;
    public final ColleagueAdvertCopyNewAdapter.BindHolder holder;

    public ColleagueAdvertAreaClickListener(ColleagueAdvertCopyNewAdapter adapter, ColleagueAdvertCopyNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The area view tells the receiver which field was tapped. The position is read at tap
            // time, so it follows moves of the row.
            adapter.itemClickListener.onItemReleased(holder.areaTv, holder.getAdapterPosition());
        }
    }
}
