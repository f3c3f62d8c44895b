/*
 * Sends a title string to the getSystemNumber endpoint and shows the string returned by the server
 * on the attached GeneralInfoView. Loading is shown before the request and hidden in doFinally.
 * The request runs on the IO scheduler, and the callbacks run on the main thread, touching the
 * view only while it is attached. Errors are reported through showInfoError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.GeneralInfoPresenter;
import app.mvp.contract.GeneralInfoView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter<GeneralInfoView>
        implements GeneralInfoPresenter {


    @Override
    public void updateInfo(String title) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getSystemNumber(title)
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
                    // The returned string is shown as is through showInfoMessage, with no parsing
                    // or fallback text here.
                    @Override
                    public void onSuccess(String model) {
                        if (isViewAttached()) {
                            getView().showInfoMessage(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showInfoError(msg);
                    }
                });
    }

}
