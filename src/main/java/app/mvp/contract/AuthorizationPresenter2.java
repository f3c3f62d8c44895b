/*
 * Declares login, third-party login, user info and new-user share requests, with results going to
 * AuthorizationView2.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AuthorizationPresenter2 extends Presenter<AuthorizationView2> {

    void loadUserInfo();

    void recordNewUserShare();

    void login(String account, String password);

    void loginWithThirdParty(int type, String openId);


}
