package app.mvp.contract;

import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.mvp.base.LoadingView;

public interface AccountAuthView extends LoadingView {

  /**
   * The user info and the registration's authorization arrive as models; the code request's
   * outcomes and the failures as strings.
   */
  void showRegisterError(String msg);

  void showUserInfo(UserInfoModel infoModel);

  void showRegistered(GetAuthorization getAuthorization);

  void showUserInfoError(String msg);

  void showCodeError(String msg);

  void showCodeSent(String message);
}
