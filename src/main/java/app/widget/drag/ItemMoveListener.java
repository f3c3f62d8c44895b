/*
 * Reports an item moving from one list position to another.
 */
package app.widget.drag;

public interface ItemMoveListener {
  void onItemMove(int fromPosition, int toPosition);
}
