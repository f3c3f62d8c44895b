/*
 * Passes a click on a company search result's apply-to-join button to the adapter's DragCallback
 * through onItemReleased, with that button view and the row's adapter position, so the callback
 * can act for that company.
 */
package app.adapter.click;

import android.view.View;

import app.widget.drag.DragCallback;
import com.nordetia.youguangtong.ui.adapter.CompanySearchResultAdapter;

public class CompanySearchResultApplyJoinClickListener implements View.OnClickListener {
    public final CompanySearchResultAdapter adapter;
    public final CompanySearchResultAdapter.BindHolder holder;

    public CompanySearchResultApplyJoinClickListener(CompanySearchResultAdapter adapter, CompanySearchResultAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the adapter's onItemClickListener field at click time, and the
        // click is dropped when it is null.
        DragCallback itemClickListener = adapter.onItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemReleased(holder.applyJoinInBtn, holder.getAdapterPosition());
        }
    }
}
