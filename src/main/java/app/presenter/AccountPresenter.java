/*
 * Handles the account screens. Each public method builds one AdvertService request through
 * HttpClient, runs it on the IO scheduler and hands the result or the failure text back to the
 * AccountAuthView on the Android main thread. The presenter has no fields of its own; the only
 * shared state is the view attachment reached through isViewAttached and getView from
 * BasePresenter, and every callback checks it first. sendCode, recordNewUserShare and loadUserInfo
 * call hideLoading before subscribing and showLoading from doFinally; register makes neither call.
 * The calls are independent, so several can be in flight at once, and their callbacks arrive in
 * the order the requests finish.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AccountAuthPresenter;
import app.mvp.contract.AccountAuthView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * 账户 Presenter
 */
public class AccountPresenter extends BasePresenter<AccountAuthView>  implements AccountAuthPresenter {

    /**
     * Asks the server for a phone message: phone and type go to sendPhoneMessage unchanged. The
     * returned String goes to showCodeSent and the failure text goes to showCodeError.
     */
    @Override
    public void sendCode(String phone, int type){
        // Runs on the caller's thread before the request exists, so hideLoading reaches the view
        // at once rather than after the network call. The guard skips the call when no view is
        // attached.
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // subscribeOn moves the network call onto the IO scheduler. observeOn brings the success
        // and failure callbacks back to the main thread, where the view methods below are called.
        HttpClient.createService(AdvertService.class).sendPhoneMessage(phone,type)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs once the stream ends, whether by success, failure or
                    // disposal, so showLoading is reached on both outcomes. It is guarded again
                    // because the view may detach while the request is in flight.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<String>() {
                    // The reply String is passed to the view as it arrives; nothing here parses or
                    // checks it.
                    @Override
                    public void onSuccess(String data) {
                        if (isViewAttached()) {
                            getView().showCodeSent(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // With no view attached the message is dropped, and nothing else records
                        // the failure.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showCodeError(message);
                    }
                });
    }

    /**
     * Calls addNewUserShareRecords with no arguments. Both outcomes reuse the hooks of
     * sendCode, so the view cannot tell the two requests apart by hook.
     */
    @Override
    public void recordNewUserShare(){
        if (isViewAttached()) {
            getView().hideLoading();
        }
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
                            getView().showCodeSent(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showCodeError(message);
                    }
                });
    }

    /**
     * Sends phone and code together with password and inviteCode. This method makes no loading
     * calls, so any progress state stays as the caller left it.
     */
    @Override
    public void register(String phone, String code,String password,String inviteCode){
        // The GetAuthorization result goes whole to showRegistered and the failure text to
        // showRegisterError. A second call while the first is pending sends a second registerUser
        // request, and both report back.
        HttpClient.createService(AdvertService.class).registerUser(phone,code,password,inviteCode)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GetAuthorization>() {
                    @Override
                    public void onSuccess(GetAuthorization data) {
                        if (isViewAttached()) {
                            getView().showRegistered(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showRegisterError(message);
                    }
                });
    }


    /**
     * Fetches the current user's info. Failures go to showUserInfoError, not to
     * showCodeError as in the other methods.
     */
    @Override
    public void loadUserInfo(){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // This is the same chain as sendCode, but the payload is a UserInfoModel handed whole to
        // showUserInfo. The presenter keeps no copy of it.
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


}
