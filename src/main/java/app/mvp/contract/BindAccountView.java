package app.mvp.contract;

import app.mvp.base.LoadingView;

public interface BindAccountView extends LoadingView {

  /**
   * The code request and the reset each have done and failed callbacks taking plain strings.
   */
  void showPasswordReset(String message);

  void showCodeError(String message);

  void showCodeSent(String message);

  void showResetError(String message);
}
