/*
 * Receives the loaded account as a UserInfoModel, or a failure message string.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.UserInfoModel;

import app.mvp.base.LoadingView;

public interface AccountInfoView extends LoadingView {
  void showAccountInfo(UserInfoModel data);

  void showAccountError(String msg);
}
