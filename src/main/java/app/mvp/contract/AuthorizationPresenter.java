package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AuthorizationPresenter extends Presenter<AuthorizationView> {
  void loadUserInfo();

  void sendCode(String phone, int type);

  /**
   * Binds the phone to the third-party account with its code and an invitation code.
   */
  void bindPhone(String openId, String phone, int type, String nickName, String code,
      String inviteCode);
}
