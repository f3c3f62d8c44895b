/*
 * Receives the problem details as a list of ProblemDetailsModel, or an error message when loading
 * fails.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.ProblemDetailsModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface ProblemDetailsView extends LoadingView {

  void showProblemDetails(List<ProblemDetailsModel> models);

  void showProblemDetailsError(String errorMessage);
}
