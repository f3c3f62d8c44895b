package app.mvp.contract;

import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.mvp.base.LoadingView;

public interface AuthorizationView extends LoadingView {

  /**
   * Errors, messages, status and tip are strings; user info and authorization arrive as models.
   */
  void showAuthorizationError(String errorMessage);

  void showAuthUserInfo(UserInfoModel data);

  void showAuthorization(GetAuthorization result);

  void showAuthMessage(String message);

  void showAuthStatus(String status);

  void showAuthTip(String tip);
}
