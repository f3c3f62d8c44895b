/*
 * Sends a phone message, binds a phone and loads user info for an AuthorizationView. sendCode and
 * loadUserInfo wrap their call in hideLoading and a doFinally showLoading; bindPhone makes no
 * loading calls. Every result is delivered on the main thread and dropped if isViewAttached is
 * false when it arrives. The class keeps no state, so bindPhone gets the code and every other
 * value only through its arguments.
 */
package app.presenter;

import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.AuthorizationPresenter;
import app.mvp.contract.AuthorizationView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The view comes from BasePresenter through getView; each callback checks attachment first because
 * responses arrive asynchronously.
 */
public class UserPresenter extends BasePresenter<AuthorizationView> implements AuthorizationPresenter {
    /**
     * Uses the same sendPhoneMessage endpoint as BindAccountPresenter.sendCode, with phone and
     * type in that order.
     */
    @Override
    public void sendCode(String phone,int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // phone and type are sent unchanged; nothing in this class checks their format or range.
        HttpClient.createService(AdvertService.class).sendPhoneMessage(phone,type )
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
                    public void onSuccess(String s) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The server's String goes to showCodeSent as is.
                        getView().showCodeSent(s);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The failure message goes to showCodeError.
                        getView().showCodeError(msg);
                    }
                });
    }

    /**
     * The six values go to bindPhone as its fields: phone, code, type, openid as id, inviteCode
     * and nickName as wechatnick. This request makes no loading calls.
     */
    @Override
    public void bindPhone(String openid,String phone,int type,String nickName,String code,String inviteCode) {
        // The argument order here differs from bindPhone's own: openid moves to fourth place and
        // nickName to last. For example, bindPhone(o, p, 1, n, c, i) sends (p, c, 1, o, i, n). Any
        // change to either signature must keep this mapping.
        HttpClient.createService(AdvertService.class).bindPhone(phone, code, type, openid, inviteCode, nickName)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GetAuthorization>() {
                    @Override
                    public void onSuccess(GetAuthorization authorization) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The GetAuthorization model from the server goes to showPhoneBound
                        // unchanged.
                        getView().showPhoneBound(authorization);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A failed bind reports its message through showBindError; with no loading
                        // calls made, the view's loading state is left as it was.
                        getView().showBindError(msg);
                    }
                });
    }

    /**
     * Calls getUserInfo and hands the UserInfoModel to showUserInfo.
     */
    @Override
    public void loadUserInfo() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // getUserInfo takes no arguments, so the server decides which user's info comes back.
        HttpClient.createService(AdvertService.class).getUserInfo()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success, failure or disposal, matching the hideLoading call
                        // made before the request.
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel userInfoModel) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showUserInfo(userInfoModel);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The failure message goes to showUserInfoError.
                        getView().showUserInfoError(msg);
                    }
                });
    }
}
