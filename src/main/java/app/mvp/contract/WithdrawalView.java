package app.mvp.contract;

import com.nordetia.youguangtong.model.AlipayAuthSuccessModel;
import com.nordetia.youguangtong.model.BindAliapyOrWechatInfo;

import app.mvp.base.LoadingView;

public interface WithdrawalView extends LoadingView {

  /**
   * A withdrawal, the Alipay auth info, binding and unbinding each have done and failed callbacks;
   * the Alipay binding and the binding info arrive as models.
   */
  void showAlipayAuthError(String message);

  void showAlipayAuthInfoError(String message);

  void showWithdrawalError(String message);

  void showWeChatBound(String message);

  void showAlipayAuthInfo(String authInfo);

  void showWeChatBindError(String message);

  void showBindInfoError(String message);

  void showWithdrawalSubmitted(String message);

  void showAlipayAuthSuccess(AlipayAuthSuccessModel model);

  void showBindInfo(BindAliapyOrWechatInfo bind);

  void showUnbound(String message);

  void showUnbindError(String message);
}
