/*
 * In the label grid's drag mode, a tap moves the tapped label to just before the first item of
 * type 1 and marks the label as type 1. Outside drag mode, a tap does nothing. When the type-1
 * item's view is on screen, the tapped view and that view's coordinates are also passed to
 * moveView.
 */
package app.adapter.click;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nordetia.youguangtong.model.LabelSelectionItem;
import com.nordetia.youguangtong.ui.adapter.LabelSelectionAdapter;

public class LabelClickListener implements View.OnClickListener {

    private final LabelSelectionAdapter labelAdapter;
    private final LabelSelectionAdapter.LabelTextHolder labelHolder;
    private final LabelSelectionItem labelItem;

    public LabelClickListener(LabelSelectionAdapter labelAdapter, LabelSelectionAdapter.LabelTextHolder labelHolder, LabelSelectionItem labelItem) {
        this.labelAdapter = labelAdapter;
        this.labelHolder = labelHolder;
        this.labelItem = labelItem;
    }

    @Override
    public void onClick(View v) {
        if (labelAdapter.dragMode) {
            RecyclerView.ViewHolder holder = labelHolder;
            LabelSelectionItem item = labelItem;
            // position of the first item of type 1, or -1 if there is none
            int addItemPosition = -1;
            for (int index = 0; index < labelAdapter.items.size(); index++) {
                if(labelAdapter.items.get(index).getItemType() == 1) {
                    addItemPosition = index;
                    break;
                }
            }

            int dragItemPosition = holder.getAdapterPosition();
            // findViewByPosition gives null for a position with no laid-out view, including -1.
            // indexOfChild(null) is -1, so those cases fall to the else branch.
            View addView = labelAdapter.recyclerView.getLayoutManager().findViewByPosition(addItemPosition);
            View dragView = labelAdapter.recyclerView.getLayoutManager().findViewByPosition(dragItemPosition);
            if (labelAdapter.recyclerView.indexOfChild(addView) >= 0 && addItemPosition != -1) {
                // The cast requires the list to use a GridLayoutManager.
                GridLayoutManager layoutManager = (GridLayoutManager) labelAdapter.recyclerView.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                int addItemLeft = addView.getLeft();
                int addItemTop = addView.getTop();

                int addItemCount = labelAdapter.countItems();
                // When countItems() leaves one item past full rows, for example 9 items over 4
                // spans (9 % 4 = 1), the target top is raised by one item height.
                if (addItemCount % spanCount == 1) {
                    addItemTop -= addView.getHeight();
                }
                item.setItemType(1);
                // The destination is the slot just before the type-1 item. For example, a type-1
                // item at 6 gives target 5. The coordinates are read before moveItem is called.
                labelAdapter.moveItem(dragItemPosition, addItemPosition - 1);
                labelAdapter.moveView(dragView, addItemLeft, addItemTop);

            } else {
                item.setItemType(1);
                // With no type-1 item, the target becomes the last index. For example, 8 items
                // give moveItem(drag, 7).
                if (addItemPosition == -1) {
                    addItemPosition = labelAdapter.items.size();
                }
                labelAdapter.moveItem(dragItemPosition, addItemPosition - 1);
            }
        }
    }
}
