/*
 * Sends an advert id, type and path to one of two AdvertService endpoints and reports the outcome
 * to an AdvertTemplateView. The two methods differ only in the endpoint they call. Both show
 * loading first, hide it in doFinally, and route success to showTemplateSaved and failure to
 * showTemplateError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AdvertTemplatePresenter;
import app.mvp.contract.AdvertTemplateView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter<AdvertTemplateView> implements AdvertTemplatePresenter {
    /**
     * Calls commentDesignWeb, and the reply string is delivered to showTemplateSaved, the same
     * method the save path uses.
     */
    @Override
    public void loadAdvertTemplate(int id, int type, String path) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .commentDesignWeb(id, type, path)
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
                            getView().showTemplateSaved(model);
                        }
                    }

                    // Errors from both endpoints land in showTemplateError, and are skipped when
                    // the view has already detached.
                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showTemplateError(errorMessage);
                    }
                });
    }


    /**
     * Calls commentDesignPictureOrVideo with the same three arguments. Because both methods share
     * their view callbacks, the view cannot tell from the callback alone which endpoint answered.
     */
    @Override
    public void saveAdvertTemplate(int id, int type, String path) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .commentDesignPictureOrVideo(id, type, path)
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
                            getView().showTemplateSaved(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showTemplateError(errorMessage);
                    }
                });
    }

}
