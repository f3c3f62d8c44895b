package app.mvp.contract;

import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface AdvertPushView extends LoadingView {

  /**
   * Besides the list, the title, a delete and the save status each arrive as separate strings.
   */
  void showAdvertPushList(List<AdvertEachPushInfoModel> models);

  void showPushTitle(String msg);

  void showPushDeleted(String message);

  void showPushStatus(String status);

  void showPushError(String errorMessage);

  void showPushDeleteError(String message);
}
