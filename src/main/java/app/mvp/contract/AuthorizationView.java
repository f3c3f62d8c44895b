package app.mvp.contract;

import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.mvp.base.LoadingView;

public interface AuthorizationView extends LoadingView {

  /**
   * The code request's outcomes and the failures are strings; user info and the bound phone's
   * authorization arrive as models.
   */
  void showBindError(String errorMessage);

  void showUserInfo(UserInfoModel data);

  void showPhoneBound(GetAuthorization result);

  void showUserInfoError(String message);

  void showCodeError(String message);

  void showCodeSent(String message);
}
