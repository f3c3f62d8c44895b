package app.adapter.click;

import android.view.View;

import com.nordetia.youguangtong.ui.adapter.LabelSelectionAdapter;

/**
 * 选择标签长按监听
 */

public class LabelSelectionLongClickListener implements View.OnLongClickListener {
    /**
     * Starts label dragging on a long press, and switches the adapter into edit mode first if it
     * is not already in it.
     */
    public final LabelSelectionAdapter adapter;
    public final LabelSelectionAdapter.LabelTextHolder holder;

    public LabelSelectionLongClickListener(LabelSelectionAdapter adapter, LabelSelectionAdapter.LabelTextHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!adapter.editMode) {
            // Entering edit mode happens only once. It clears the shared item holder's title and
            // content texts and shows the text holder's delete view.
            adapter.setEditMode(true);
            adapter.itemHolder.titleTv.setText("");
            adapter.itemHolder.contentTv.setText("");
            adapter.textHolder.deleteView.setVisibility(View.VISIBLE);
        }

        if (adapter.dragListener != null) {
            adapter.dragListener.onDragStarted(holder);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
