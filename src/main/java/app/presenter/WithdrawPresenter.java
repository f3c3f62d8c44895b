/*
 * Sends withdrawal and account-binding requests for a WithdrawalView. There are six methods:
 * submitting a withdrawal, binding a WeChat nickname, binding an Alipay auth code, reading the
 * Alipay auth info, reading the bind info, and cancelling a binding. Each issues one AdvertService
 * call. submitWithdrawal, loadAlipayAuthInfo and unbindAccount wrap their call in hideLoading and
 * a doFinally showLoading, while bindWeChat, bindAlipay and loadBindInfo make no loading calls.
 * All results are delivered on the main thread and dropped when isViewAttached is false. No state
 * is kept between calls, so values such as the auth code must come from the caller each time.
 */
package app.presenter;

import com.nordetia.youguangtong.model.AlipayAuthSuccessModel;
import com.nordetia.youguangtong.model.BindAliapyOrWechatInfo;
import com.nordetia.youguangtong.model.json.WithdrawalsJson;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.WithdrawalPresenter;
import app.mvp.contract.WithdrawalView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The class declares no fields; the view comes from BasePresenter and is read through getView only
 * after an attachment check.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawalView>
        implements WithdrawalPresenter {
    /**
     * Posts json to submitWithdraw as given; no amount or field is checked here. The server's
     * String goes to showWithdrawalSubmitted and failures go to showWithdrawalError.
     */
    @Override
    public void submitWithdrawal(WithdrawalsJson json) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).submitWithdraw(json)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after success, failure or disposal, so showLoading follows every
                    // withdrawal attempt.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The message shown is the server's own text, not a fixed one.
                        getView().showWithdrawalSubmitted(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showWithdrawalError(message);
                    }
                });
    }

    /**
     * Calls editWechatNick with openId and nickname. There are no hideLoading or showLoading calls,
     * so this request leaves the view's loading state alone.
     */
    @Override
    public void bindWeChat(String openId, String nickname) {
        HttpClient.createService(AdvertService.class).editWechatNick(openId, nickname)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // On success the server's message goes to showWeChatBound unchanged.
                        getView().showWeChatBound(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A failed binding reports through showWeChatBindError.
                        getView().showWeChatBindError(message);
                    }
                });
    }

    /**
     * auth_code goes unchanged to aliAuth, with no loading calls. The AlipayAuthSuccessModel
     * result goes to showAlipayAuthSuccess, and failures go to showAlipayAuthError.
     */
    @Override
    public void bindAlipay(String auth_code) {
        HttpClient.createService(AdvertService.class).aliAuth(auth_code)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AlipayAuthSuccessModel>() {
                    @Override
                    public void onSuccess(AlipayAuthSuccessModel r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The model is passed on as received; this class reads none of its fields.
                        getView().showAlipayAuthSuccess(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAlipayAuthError(message);
                    }
                });
    }

    /**
     * getAliAuthor takes no arguments and returns a String, which is passed as is to
     * showAlipayAuthInfo; its content is set by the server. Loading is hidden before the call and
     * shown again in doFinally.
     */
    @Override
    public void loadAlipayAuthInfo() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getAliAuthor()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Reached after success, failure or disposal, matching the hideLoading call
                    // made before the request.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAlipayAuthInfo(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The failure message goes to showAlipayAuthInfoError.
                        getView().showAlipayAuthInfoError(message);
                    }
                });
    }

    /**
     * type is passed straight to cancelAuthor. Its accepted values are decided by the server, not
     * checked here.
     */
    @Override
    public void unbindAccount(int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // cancelAuthor receives the same type the caller passed in.
        HttpClient.createService(AdvertService.class).cancelAuthor(type)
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
                    public void onSuccess(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // On success the server's message goes to showUnbound; on failure, to
                        // showUnbindError.
                        getView().showUnbound(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showUnbindError(message);
                    }
                });
    }

    /**
     * Reads a BindAliapyOrWechatInfo from getNickNameAuthorInfo with no loading calls. The result
     * goes to showBindInfo and failures go to showBindInfoError.
     */
    @Override
    public void loadBindInfo() {
        HttpClient.createService(AdvertService.class).getNickNameAuthorInfo()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BindAliapyOrWechatInfo>() {
                    @Override
                    public void onSuccess(BindAliapyOrWechatInfo r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The model is handed over as received, with none of its fields read here.
                        getView().showBindInfo(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showBindInfoError(message);
                    }
                });
    }
}
