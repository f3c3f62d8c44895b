/*
 * Calls isHaveShiny and reports its Boolean answer to SettingsView through showSwitchState. The
 * request runs on the IO scheduler with callbacks on the main thread. hideLoading comes before the
 * request and showLoading from doFinally, and every view call is skipped once the view is
 * detached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.SettingsPresenter;
import app.mvp.contract.SettingsView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * 状态 Presenter
 */
public class StatusPresenter extends BasePresenter<SettingsView> implements SettingsPresenter {

    /**
     * isHaveShiny takes no arguments. Its Boolean answer goes to showSwitchState unchanged, and
     * the failure text goes to showSaveMessage. showSwitchState is never called on failure, so the
     * view keeps whatever state it had.
     */
    @Override
    public void checkHasPutIn(){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).isHaveShiny()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after either outcome, so showLoading follows
                        // showSwitchState or showSaveMessage while the view is attached.
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (isViewAttached()) {
                            getView().showSwitchState( data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSaveMessage(message);
                    }
                });
    }

}
