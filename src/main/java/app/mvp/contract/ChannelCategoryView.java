package app.mvp.contract;

import com.nordetia.youguangtong.model.ChannelCommonModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface ChannelCategoryView extends LoadingView {

  /**
   * A saved location and a failed one have separate callbacks, both taking a string.
   */
  void showLocationSaved(String message);

  void showChannelCategories(List<ChannelCommonModel> commonModels);

  void showLocationError(String message);

  void showChannelCategoryTip(String tip);
}
