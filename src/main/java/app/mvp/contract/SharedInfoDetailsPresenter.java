/*
 * Loads the details of a shared info item by its int id.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface SharedInfoDetailsPresenter extends Presenter<SharedInfoDetailsView> {
  void loadSharedInfoDetails(int id);
}
