/*
 * Loads the available advert web types for an AdvertWebTypeView, taking no arguments.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AdvertWebTypePresenter extends Presenter<AdvertWebTypeView> {
  void loadAdvertWebTypes();
}
