/*
 * Drag hooks: subclasses must handle item selection, while the drag-state and release hooks
 * default to doing nothing.
 */
package app.widget.drag;

import android.view.View;

public abstract class DragCallback {
  public abstract void onItemSelected(View view, int position);

  public void onDragStateChanged(boolean isDragging) {}

  public void onItemReleased(View view, int position) {}
}
