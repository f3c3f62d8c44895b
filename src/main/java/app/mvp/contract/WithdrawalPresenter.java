package app.mvp.contract;

import com.nordetia.youguangtong.model.json.WithdrawalsJson;

import app.mvp.base.Presenter;

public interface WithdrawalPresenter extends Presenter<WithdrawalView> {
  /**
   * Binding and unbinding accounts, the Alipay auth info, submission and the binding info are
   * separate calls on one presenter.
   */
  void bindAlipay(String authCode);
  void unbindAccount(int type);
  void bindWeChat(String openId, String nickname);
  void loadAlipayAuthInfo();
  void submitWithdrawal(WithdrawalsJson withdrawalsJson);

  void loadBindInfo();
}
