/*
 * Reports a tap on a message-center row to the adapter's item click listener as a selection, and
 * does nothing when no listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.MessageCenterAdapter;

/**
 * 消息中心
 */

public class MessageCenterClickListener implements View.OnClickListener {
    public final MessageCenterAdapter adapter;
    public final MessageCenterAdapter.mViewHolder holder;

    public MessageCenterClickListener(MessageCenterAdapter adapter, MessageCenterAdapter.mViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // getLayoutPosition gives the position as of the last layout pass, which can differ
            // from the adapter position while changes are pending.
            adapter.itemClickListener.onItemSelected(holder.itemView, holder.getLayoutPosition());
        }
    }
}
