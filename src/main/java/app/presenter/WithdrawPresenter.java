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
 * Presenter for the withdrawal screen. It submits withdrawals, handles account authorization and
 * binding, and reports results to WithdrawalView. Methods without loading calls run without any
 * loading change on the view.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawalView>
        implements WithdrawalPresenter {
    /**
     * Submits the WithdrawalsJson as built by the caller. The server's String reply goes to the
     * view on both paths.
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
                        getView().showWithdrawalAccount(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showWithdrawalFee(message);
                    }
                });
    }

    /**
     * Calls editWechatNick with name and account. There are no hideLoading or showLoading calls,
     * so this request leaves the view's loading state alone.
     */
    @Override
    public void bindWithdrawalAccount(String name, String account) {
        HttpClient.createService(AdvertService.class).editWechatNick(name, account)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showWithdrawalLimit(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showWithdrawalCode(message);
                    }
                });
    }

    /**
     * Sends auth_code to aliAuth and shows the returned AlipayAuthSuccessModel. There are no
     * loading calls here either.
     */
    @Override
    public void loadWithdrawalInfo(String auth_code) {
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
                        getView().showAlipayAuthSuccess(r);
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
     * Requests getAliAuthor with no arguments. The returned String goes to the view on success.
     */
    @Override
    public void requestWithdrawalCode() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getAliAuthor()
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
                        getView().showWithdrawalBank(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showWithdrawalSuccess(message);
                    }
                });
    }

    /**
     * flag is passed straight to cancelAuthor. Its accepted values are decided by the server, not
     * checked here.
     */
    @Override
    public void selectWithdrawalType(int flag) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).cancelAuthor(flag)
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
                        getView().showWithdrawalTime(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showWithdrawalTip(message);
                    }
                });
    }

    /**
     * Fetches the current binding info via getNickNameAuthorInfo without loading calls. A failure
     * reaches the view only as a message.
     */
    @Override
    public void checkWithdrawalStatus() {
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
                        getView().showBindInfo(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showWithdrawalName(message);
                    }
                });
    }
}
