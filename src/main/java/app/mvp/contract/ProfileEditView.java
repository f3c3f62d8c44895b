package app.mvp.contract;

import app.mvp.base.LoadingView;

public interface ProfileEditView extends LoadingView {
  /**
   * Called with the server's reply once the password is changed; failures go to
   * showPasswordChangeFailed instead.
   */
  void showPasswordChanged(String msg);

  void showPasswordChangeFailed(String msg);
}
