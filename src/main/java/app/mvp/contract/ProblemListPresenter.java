/*
 * Loads the problem list for a given page number.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface ProblemListPresenter extends Presenter<ProblemListView> {
  void loadProblemList(int page);
}
