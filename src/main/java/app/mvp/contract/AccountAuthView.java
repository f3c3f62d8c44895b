package app.mvp.contract;

import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.mvp.base.LoadingView;

public interface AccountAuthView extends LoadingView {

  /**
   * Info and authorization arrive as models; error, message, status and tip as strings.
   */
  void showAccountAuthError(String msg);

  void showAccountAuthInfo(UserInfoModel infoModel);

  void showAccountAuthorization(GetAuthorization getAuthorization);

  void showAccountAuthMessage(String msg);

  void showAccountAuthStatus(String msg);

  void showAccountAuthTip(String tip);
}
