/*
 * Sends an old and a new password to AdvertService's editPassword call and reports the result to a
 * ProfileEditView, showing a loading indicator before the request and hiding it in doFinally.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.ProfileEditPresenter;
import app.mvp.contract.ProfileEditView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class PasswordPresenter extends BasePresenter<ProfileEditView> implements ProfileEditPresenter {
    /**
     * Both passwords are sent exactly as given and no checks are made here, so any input
     * validation belongs to the caller. The reply string is passed to showPasswordChanged.
     */
    @Override
    public void saveProfile(String oldPwd, String newPwd) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .editPassword(oldPwd, newPwd)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        if (isViewAttached()) {
                            getView().showPasswordChanged(model);
                        }
                    }

                    // The failure text goes to showPasswordChangeFailed, and a detached view
                    // receives nothing.
                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPasswordChangeFailed(errorMessage);
                    }
                });
    }
}
