/*
 * Reports a tap on a web-type row of the advert design editor to the adapter's item click listener
 * as a selection, and does nothing when no listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.MyAdvertDesignEditWebTypeAdapter;

/**
 * 我的广告网页
 */

public class MyAdvertWebTypeClickListener implements View.OnClickListener {
    public final MyAdvertDesignEditWebTypeAdapter adapter;
    public final MyAdvertDesignEditWebTypeAdapter.mViewHolder holder;

    public MyAdvertWebTypeClickListener(MyAdvertDesignEditWebTypeAdapter adapter, MyAdvertDesignEditWebTypeAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The position comes from the last layout pass, not the adapter position.
            adapter.itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
