/*
 * Adds a drag-start notification carrying the ViewHolder to the item-move callback.
 */
package app.widget.drag;

import android.support.v7.widget.RecyclerView;

public interface ItemDragListener extends ItemMoveListener {
  void onDragStarted(RecyclerView.ViewHolder viewHolder);
}
