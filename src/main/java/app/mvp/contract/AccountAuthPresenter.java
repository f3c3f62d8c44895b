package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AccountAuthPresenter extends Presenter<AccountAuthView> {
  void loadAccountAuth();
  void loadAccountAuthByType(String withdrawalParam, int serviceType);
  /**
   * Submission sends name, id card, a URL and the id card name together.
   */
  void submitAccountAuth(String userName, String idCard, String url, String idCardName);

  void refreshAccountAuth();
}
