/*
 * Moves a tapped label into the selected group of a grid and animates it into place when the last
 * selected label is on screen. It reads the adapter's last selected position and the tapped
 * holder's position. It marks the item as type 2 and moves it to just after the last selected
 * label. It then lets the adapter refresh the selected state of all rows.
 */
package app.adapter.click;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.nordetia.youguangtong.model.LabelSelectionItem;
import com.nordetia.youguangtong.ui.adapter.LabelSelectionAdapter;

/**
 * 选择标签
 */

public class LabelSelectionItemClickListener implements View.OnClickListener {
    public final LabelSelectionAdapter adapter;
    public final LabelSelectionAdapter.LabelItemHolder holder;
    public final LabelSelectionItem item;

    public LabelSelectionItemClickListener(LabelSelectionAdapter adapter, LabelSelectionAdapter.LabelItemHolder holder, LabelSelectionItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // handle the behavior when selecting an item
        int last_pos = adapter.getLastSelectedPosition();
        int pos = holder.getAdapterPosition();
        // The views are looked up before the move, so currentView is still the tapped label's view
        // when the animation starts.
        View last = adapter.recyclerView.getLayoutManager().findViewByPosition(last_pos);
        View currentView = adapter.recyclerView.getLayoutManager().findViewByPosition(pos);

        int from_top = 0;
        int from_left = 0;

        // indexOfChild returns -1 for a view that is not a child, including null, so this branch
        // also covers a last selected label scrolled off screen. With no selection the item goes
        // to position 1; otherwise it goes to last_pos + 1, with no animation.
        if (last_pos == -1 || adapter.recyclerView.indexOfChild(last) < 0) { // no selected item, or it is off the screen
            item.setItemType(2);
            adapter.moveItem(pos, last_pos == -1 ? 0 + 1 : last_pos + 1);
        } else {
            GridLayoutManager gl = (GridLayoutManager) adapter.recyclerView.getLayoutManager();
            int spanCount = gl.getSpanCount();
            // By default the animation starts just right of the last selected label, where the
            // next cell in the same row begins.
            from_left = last.getLeft() + last.getWidth();
            from_top = last.getTop();

            // 标签最后一位
            if (adapter.getSelectedCount() % spanCount == 0) {
                View lastViewInLastSelectedColumn = adapter.recyclerView.getLayoutManager().findViewByPosition(adapter.getLastSelectedPosition() - (gl.getSpanCount() - 1));
                // If that first-column view is not laid out, the right-of-last start point is
                // kept.
                if (lastViewInLastSelectedColumn != null) {
                    from_left = lastViewInLastSelectedColumn.getLeft();
                    from_top = lastViewInLastSelectedColumn.getTop() + lastViewInLastSelectedColumn.getHeight();
                }
            }
            item.setItemType(2);
            adapter.moveItem(pos, last_pos + 1);
            adapter.animateTo(currentView, from_left, from_top);
        }
        adapter.refreshSelectedState();
    }
}
