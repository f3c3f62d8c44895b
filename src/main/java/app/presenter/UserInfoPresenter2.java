/*
 * Fetches the user's profile and an unread count for a UserInfoView. Both calls run on the io
 * scheduler and report back on the main thread, and neither touches the loading methods. The
 * unread request takes the user id from AppPrefs, so it depends on that id having been stored
 * earlier. Each view call is guarded by isViewAttached.
 */
package app.presenter;

import com.nordetia.youguangtong.model.UserInfoModel;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.UserInfoPresenter;
import app.mvp.contract.UserInfoView;
import app.util2.AppPrefs;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoPresenter2 extends BasePresenter<UserInfoView> implements UserInfoPresenter {

    /**
     * Requests getUserInfo with no arguments. The model goes to showUserInfo, and an error message
     * goes to showUserTip.
     */
    @Override
    public void loadUserInfo() {
        HttpClient.createService(AdvertService.class)
                .getUserInfo()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel result) {
                        if (isViewAttached()) {
                            getView().showUserInfo(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showUserTip(msg);
                    }
                });
    }

    @Override
    public void loadUnreadCount() {
        // When no user_id is stored, the default 0 is sent. The id is read on every call, so a
        // newly stored id takes effect on the next request.
        int userId = AppPrefs.getAppInt("user_id", 0);
        HttpClient.createService(AdvertService.class)
                .getUnreadCount(userId)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Integer>() {
                    // The Integer from getUnreadCount goes to showUserStatus, and failures go to
                    // showUserError.
                    @Override
                    public void onSuccess(Integer result) {
                        if (isViewAttached()) {
                            getView().showUserStatus(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showUserError(msg);
                    }
                });
    }
}
