/*
 * Handles sign-in and user data for AuthorizationView2: account login, third-party login, fetching
 * user info and recording a new-user share, each as one AdvertService request. All four methods
 * subscribe on the IO scheduler and observe on the main thread, and every callback checks
 * isViewAttached before touching the view. The two login methods make no loading calls.
 * loadUserInfo and recordNewUserShare call hideLoading before the request and showLoading from
 * doFinally. The methods share no state apart from the attached view.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AuthorizationPresenter2;
import app.mvp.contract.AuthorizationView2;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;


public class UserPresenter2 extends BasePresenter<AuthorizationView2> implements AuthorizationPresenter2 {


    /**
     * Sends account and password to loginUser. The GetAuthorization result goes to
     * showAuthorization and the failure text to showLoginError. Because this method makes no
     * loading calls, any progress state stays as the caller left it.
     */
    @Override
    public void login(String account, String password){
        HttpClient.createService(AdvertService.class).loginUser(account,password)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GetAuthorization>() {
                    @Override
                    public void onSuccess(GetAuthorization data) {
                        if (isViewAttached()) {
                            getView().showAuthorization(data);

                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showLoginError(message);
                    }
                });

    }

    /**
     * type is sent to thirdPartyLogin along with value, and the callback also captures it. On
     * success, loginWithThirdParty(2, v) calls showAuthorizationResult(data, 2); failures go to
     * showAuthError without the type.
     */
    @Override
    public void loginWithThirdParty(final int type,String value){
        // Each call starts its own request, so two logins in flight both report back, in whichever
        // order they finish.
        HttpClient.createService(AdvertService.class).thirdPartyLogin(type,value )
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GetAuthorization>() {
                    @Override
                    public void onSuccess(GetAuthorization data) {
                        if (isViewAttached()) {
                            getView().showAuthorizationResult(data,type);

                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAuthError(message);
                    }
                });

    }

    /**
     * Makes the same getUserInfo request as AccountPresenter.loadUserInfo, but reports through
     * this view's hooks.
     */
    @Override
    public void loadUserInfo(){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // Unlike the two login methods, this request has hideLoading before it and showLoading
        // from doFinally after it.
        HttpClient.createService(AdvertService.class).getUserInfo()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel data) {
                        if (isViewAttached()) {
                            getView().showUserInfo(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showUserInfoError(message);
                    }
                });
    }


    /**
     * Calls addNewUserShareRecords. The server's string goes to showNotice and failures go to
     * showNewUserShareError.
     */
    @Override
    public void recordNewUserShare(){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // With no arguments, repeated calls send identical addNewUserShareRecords requests, and
        // each one reports back separately.
        HttpClient.createService(AdvertService.class).addNewUserShareRecords()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isViewAttached()) {
                            getView().showNotice(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showNewUserShareError(message);
                    }
                });
    }
}
