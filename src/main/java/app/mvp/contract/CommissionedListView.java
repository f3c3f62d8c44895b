/*
 * Receives the commissioned designs as a list of models, or an error message when loading fails.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.CommissionedDesignModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface CommissionedListView extends LoadingView {

  void showCommissionedListError(String errorMessage);

  void showCommissionedList(List<CommissionedDesignModel> models);
}
