/*
 * Presenter contract for loading account info into an AccountInfoView.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AccountInfoPresenter extends Presenter<AccountInfoView> {
  void loadAccountInfo();
}
