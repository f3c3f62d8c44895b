package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.GeneralInfoPresenter;
import app.mvp.contract.GeneralInfoView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

/**
 * Presenter for the general info screen.
 */
public class FeedbackPresenter extends BasePresenter<GeneralInfoView>
        implements GeneralInfoPresenter {


    /**
     * No update request is made. title is passed to getSystemNumber, and the returned string goes
     * to the view on success.
     */
    @Override
    public void updateInfo(String title) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getSystemNumber(title)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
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
                            getView().onGetSystemNumberSuccess(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // An error that arrives after the view has detached is dropped without
                        // notice.
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onGetSystemNumberFailed(msg);
                    }
                });
    }

}
