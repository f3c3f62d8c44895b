/*
 * Loads push info entries for an id at a given list position.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface PushInfoPresenter extends Presenter<PushInfoView> {
  void loadPushInfo(int id, int position);
}
