/*
 * Lifecycle contract for presenters bound to a LoadingView subtype; attachView hands over the view
 * with saved state, and the other methods mirror screen lifecycle and visibility events.
 */
package app.mvp.base;

import android.os.Bundle;

/**
 * 基础Presenter，最顶层
 **/

public interface Presenter<V extends LoadingView> {
  void onCreate(Bundle savedInstanceState);

  void attachView(V view, Bundle savedInstanceState);

  void setUserVisible(boolean isVisibleToUser);

  void onStart();

  void onResume();

  void onPause();

  void onStop();

  void onDestroy();
}
