package app.mvp.contract;

import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.mvp.base.LoadingView;

/**
 * Also a LoadingView. Auth, code, bind and login failures have separate callbacks, so each can be
 * shown differently.
 */
public interface AuthorizationView2 extends LoadingView {

    void showNotice(String msg);

    void showAuthorization(GetAuthorization data);

    void showAuthorizationResult(GetAuthorization data, int platform);

    void showUserInfo(UserInfoModel data);

    void showAuthError(String msg);

    void showCodeError(String msg);

    void showBindError(String msg);

    void showLoginError(String msg);
}
