package app.mvp.contract;

import com.nordetia.youguangtong.model.json.WithdrawalsJson;

import app.mvp.base.Presenter;

public interface WithdrawalPresenter extends Presenter<WithdrawalView> {
  /**
   * Account binding, code request, submission and status check are separate calls on one
   * presenter.
   */
  void loadWithdrawalInfo(String withdrawalParam);
  void selectWithdrawalType(int withdrawalType);
  void bindWithdrawalAccount(String account, String userName);
  void requestWithdrawalCode();
  void submitWithdrawal(WithdrawalsJson withdrawalsJson);

  void checkWithdrawalStatus();
}
