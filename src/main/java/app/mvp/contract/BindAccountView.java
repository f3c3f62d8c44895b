package app.mvp.contract;

import app.mvp.base.LoadingView;

public interface BindAccountView extends LoadingView {

  /**
   * Success, error, tip and status all arrive as plain strings.
   */
  void showBindSuccess(String message);

  void showBindError(String message);

  void showBindTip(String tip);

  void showBindStatus(String status);
}
