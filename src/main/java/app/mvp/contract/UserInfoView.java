/*
 * Receives user info, an error or tip string, and an int status, plus LoadingView loading state.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.UserInfoModel;

import app.mvp.base.LoadingView;

public interface UserInfoView extends LoadingView {

    void showUserInfo(UserInfoModel body);

    void showUserError(String message);

    void showUserTip(String toString);

    void showUserStatus(int oid);
}
