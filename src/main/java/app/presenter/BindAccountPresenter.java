/*
 * Sends phone-message and password-retrieval requests for a BindAccountView. Each of the two
 * methods wraps a single AdvertService call in hideLoading, io-scheduler work, main-thread
 * delivery and a doFinally showLoading. Nothing from sendCode is stored, so resetPassword relies
 * entirely on its arguments for the phone and the code. Results are dropped when isViewAttached is
 * false at delivery time.
 */
package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.BindAccountView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The contract interface shares this class's simple name, so it is written out in full.
 */
public class BindAccountPresenter extends BasePresenter<BindAccountView>
        implements app.mvp.contract.BindAccountPresenter {
    /**
     * Sends phone and type to sendPhoneMessage. Whatever String the server returns goes to the
     * view.
     */
    @Override
    public void sendCode(String phone,int type ) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // phone and type are sent unchanged; no format or range check happens in this class.
        HttpClient.createService(AdvertService.class).sendPhoneMessage( phone , type)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached after success, failure or disposal, matching the hideLoading
                        // call made before the request.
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
                        // The server's own String, not a fixed text, is what showCodeSent
                        // displays.
                        getView().showCodeSent(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The failure message from ApiCallback goes to showCodeError.
                        getView().showCodeError(message);
                    }
                });
    }

    /**
     * Arguments go to retrievePassword as phone, code, password.
     */
    @Override
    public void resetPassword(String phone, String code, String password ) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // The three strings are sent as given; password is neither validated nor transformed
        // before it leaves this class.
        HttpClient.createService(AdvertService.class).retrievePassword(phone , code ,password
                )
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
                        // On success the server's message goes to showPasswordReset unchanged.
                        getView().showPasswordReset(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A failed reset reports its message through showResetError.
                        getView().showResetError(message);
                    }
                });
    }
}
