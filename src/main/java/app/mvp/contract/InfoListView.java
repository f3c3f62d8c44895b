/*
 * Receives the info list, a separate empty-state message, the banner list and an error string;
 * info items and banners arrive through separate callbacks.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.BannerListModel;
import com.nordetia.youguangtong.model.InfoListModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface InfoListView extends LoadingView {

  void showInfoListError(String errorMessage);

  void showInfoList(List<InfoListModel> models);

  void showInfoListEmpty(String emptyInfo);

  void showBannerList(List<BannerListModel> models);
}
