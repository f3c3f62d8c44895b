/*
 * Lets a presenter turn a view's refreshing indicator on or off.
 */
package app.mvp.base;

public interface RefreshToggleView {
  void setRefreshing(boolean refreshing);
}
