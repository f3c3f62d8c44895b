/*
 * Receives the industries as a list of IndustryModel, or an error message string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.IndustryModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface IndustryView extends LoadingView {

  void showIndustryError(String errorMessage);

  void showIndustries(List<IndustryModel> models);
}
