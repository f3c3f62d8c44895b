/*
 * Receives member info, a pay result tagged with an int type, and error and tip strings, plus
 * LoadingView loading state.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MemberInfoModel;
import com.nordetia.youguangtong.model.PayResultModel;

import app.mvp.base.LoadingView;

public interface PayView2 extends LoadingView {

    void showMemberInfo(MemberInfoModel data);

    void showPayResult(PayResultModel order, int type);

    void showPayError(String e);

    void showPayTip(String code);
}
