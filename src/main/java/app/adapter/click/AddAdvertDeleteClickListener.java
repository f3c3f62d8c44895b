/*
 * Forwards a tap on the delete control of an advert-editing row to the adapter's item click
 * listener, and does nothing when no listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;

/**
 * 广告创建删除点击
 */

public class AddAdvertDeleteClickListener implements View.OnClickListener {
    public final AddAdvertEditTypeNewAdapter adapter;
    public final AddAdvertEditTypeNewAdapter.BindHolder holder;

    public AddAdvertDeleteClickListener(AddAdvertEditTypeNewAdapter adapter, AddAdvertEditTypeNewAdapter.BindHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The delete view tells the receiver which field was tapped. The position is read at
            // tap time, so it follows moves of the row.
            adapter.itemClickListener.onItemReleased(holder.deleteView, holder.getAdapterPosition());
        }
    }
}
