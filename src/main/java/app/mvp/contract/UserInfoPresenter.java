package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Bound to UserInfoView; loadUserInfo and loadUnreadCount take no arguments.
 */
public interface UserInfoPresenter extends Presenter<UserInfoView> {

    void loadUserInfo();

    void loadUnreadCount();
}
