/*
 * Receives enterprise info or a list of shared enterprises; an error message and a tip arrive
 * through separate String callbacks, loading state through LoadingView.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MineEnterpriseInfoModel;
import com.nordetia.youguangtong.model.MineEnterpriseSharedModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface EnterpriseView extends LoadingView {

    void showEnterpriseInfo(MineEnterpriseInfoModel body);

    void showEnterpriseError(String message);

    void showEnterpriseTip(String toString);

    void showSharedEnterprises(List<MineEnterpriseSharedModel> list);
}
