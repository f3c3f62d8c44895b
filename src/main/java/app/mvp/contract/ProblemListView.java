/*
 * Receives the problems as a list of ProblemListModel, or an error message string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.ProblemListModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface ProblemListView extends LoadingView {

  void showProblemList(List<ProblemListModel> models);

  void showProblemListError(String errorMessage);
}
