/*
 * Loads the commissioned design list for a given list position.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface CommissionedListPresenter extends Presenter<CommissionedListView> {

  void loadCommissionedList(int position);
}
