package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AccountAuthPresenter extends Presenter<AccountAuthView> {
  void loadUserInfo();
  void sendCode(String phone, int type);
  /**
   * Registration sends the phone, its code, the password and an invitation code together.
   */
  void register(String phone, String code, String password, String inviteCode);

  void recordNewUserShare();
}
