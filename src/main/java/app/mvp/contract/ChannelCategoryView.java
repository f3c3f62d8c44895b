package app.mvp.contract;

import com.nordetia.youguangtong.model.ChannelCommonModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface ChannelCategoryView extends LoadingView {

  /**
   * Errors and empty results have separate callbacks, both taking a string.
   */
  void showChannelCategoryError(String err);

  void showChannelCategories(List<ChannelCommonModel> commonModels);

  void showChannelCategoryEmpty(String err);

  void showChannelCategoryTip(String tip);
}
