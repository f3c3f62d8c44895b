/*
 * Loads problem details for a problem type at a given position.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface ProblemDetailsPresenter extends Presenter<ProblemDetailsView> {
  void loadProblemDetails(int problemType, int position);
}
