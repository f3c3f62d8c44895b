package app.mvp.contract;

import com.nordetia.youguangtong.model.AlipayAuthSuccessModel;
import com.nordetia.youguangtong.model.BindAliapyOrWechatInfo;

import app.mvp.base.LoadingView;

public interface WithdrawalView extends LoadingView {

  /**
   * Fee, limit, bank, code, name, account, time and tip each arrive as separate strings; Alipay
   * auth and binding have model callbacks.
   */
  void showWithdrawalError(String message);

  void showWithdrawalSuccess(String message);

  void showWithdrawalFee(String cashProcedure);

  void showWithdrawalLimit(String cashStart);

  void showWithdrawalBank(String bankName);

  void showWithdrawalCode(String bindCode);

  void showWithdrawalName(String userName);

  void showWithdrawalAccount(String account);

  void showAlipayAuthSuccess(AlipayAuthSuccessModel model);

  void showBindInfo(BindAliapyOrWechatInfo bind);

  void showWithdrawalTime(String limit);

  void showWithdrawalTip(String tip);
}
