/*
 * Receives the push entries as AdvertEachPushInfoModel items, or an error message on failure.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface PushInfoView extends LoadingView {
  void showPushInfoList(List<AdvertEachPushInfoModel> models);

  void showPushInfoError(String msg);
}
