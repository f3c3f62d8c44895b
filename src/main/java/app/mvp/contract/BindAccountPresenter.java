package app.mvp.contract;

import app.mvp.base.Presenter;

public interface BindAccountPresenter extends Presenter<BindAccountView> {
  /**
   * Binding can go by withdrawal type or with a bind code.
   */
  void bindAccount(String withdrawalParam, int withdrawalType);

  void bindAccountWithCode(String withdrawalParam, String userName, String bindCode);
}
