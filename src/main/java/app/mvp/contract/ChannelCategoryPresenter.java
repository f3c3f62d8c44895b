/*
 * Saves the user's province, city and district, and loads channel categories by type.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface ChannelCategoryPresenter extends Presenter<ChannelCategoryView> {
  void updateUserLocation(String province, String city, String district);

  void loadChannelCategories(int type);
}
