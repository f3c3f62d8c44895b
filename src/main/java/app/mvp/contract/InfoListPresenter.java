package app.mvp.contract;

import app.mvp.base.Presenter;

public interface InfoListPresenter extends Presenter<InfoListView> {
  /**
   * Each load takes five arguments; loadBanners takes none.
   */
  void loadInfoList(String spaceName, String industryCode, int id, int listType,
      int position);

  void loadBanners();
}
