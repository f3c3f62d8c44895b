/*
 * Reports a tap on an industry row to the adapter's item callback as a selection, passing the row
 * view and the row's layout position.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.IndustryAdapter;

public class IndustryItemClickListener implements View.OnClickListener {

    private final IndustryAdapter industryAdapter;
    private final IndustryAdapter.mViewHolder industryHolder;

    public IndustryItemClickListener(IndustryAdapter industryAdapter, IndustryAdapter.mViewHolder industryHolder) {
        this.industryAdapter = industryAdapter;
        this.industryHolder = industryHolder;
    }

    @Override
    public void onClick(View view) {
        if (industryAdapter.onItemClickListener != null) {
            // getLayoutPosition reflects the last layout pass, which can differ from the adapter's
            // data while updates are pending.
            industryAdapter.onItemClickListener.onItemSelected(industryHolder.itemView, industryHolder.getLayoutPosition());
        }
    }
}
