package app.mvp.contract;

import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.mvp.base.LoadingView;

/**
 * Also a LoadingView. Third-party login, login, user info and new-user share failures have separate
 * callbacks, so each can be shown differently.
 */
public interface AuthorizationView2 extends LoadingView {

    void showNotice(String msg);

    void showAuthorization(GetAuthorization data);

    void showAuthorizationResult(GetAuthorization data, int platform);

    void showUserInfo(UserInfoModel data);

    void showAuthError(String msg);

    void showLoginError(String msg);

    void showUserInfoError(String msg);

    void showNewUserShareError(String msg);
}
