package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AuthorizationPresenter extends Presenter<AuthorizationView> {
  void loadAuthorization();

  void loadAuthorizationByType(String signType, int parentId);

  /**
   * submitAuthorization takes signType as an int, while loadAuthorizationByType takes it as a
   * string.
   */
  void submitAuthorization(String userName, String idCard, int signType, String url, String name,
      String contractAuthId);
}
