package app.mvp.contract;

import app.mvp.base.Presenter;

public interface BindAccountPresenter extends Presenter<BindAccountView> {
  /**
   * A code is sent to the phone; the password is then reset with it.
   */
  void sendCode(String phone, int type);

  void resetPassword(String phone, String code, String password);
}
