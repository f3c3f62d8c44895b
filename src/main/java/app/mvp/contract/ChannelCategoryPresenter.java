package app.mvp.contract;

import app.mvp.base.Presenter;

public interface ChannelCategoryPresenter extends Presenter<ChannelCategoryView> {
  /**
   * Loading takes three strings; selection goes by position, not id.
   */
  void loadChannelCategory(String code, String name, String categoryKey);

  void selectChannelCategory(int position);
}
