/*
 * Loads industries for an IndustryView given a type and an id.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface IndustryPresenter extends Presenter<IndustryView> {
  void loadIndustries(int type, int id);
}
