/*
 * Sends create-or-update, delete and list requests for an advert's push records to AdvertService
 * and reports each outcome to an AdvertPushView. All three methods share one shape: showLoading,
 * build the service, run the call on an IO thread, observe on the main thread, hideLoading in
 * doFinally, then route success and failure to separate view methods. The methods share no state
 * besides the attached view, so calls can overlap, and each call's doFinally hides the single
 * loading indicator on its own.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AdvertPushView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;
import com.nordetia.youguangtong.model.json.AdvertEachPushOtherAddOrUpdateJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The interface is named with its full package because this class has the same simple name, and
 * importing it would clash.
 */
public class AdvertPushPresenter extends BasePresenter<AdvertPushView> implements app.mvp.contract.AdvertPushPresenter {
    /**
     * Posts the given json object unchanged. The server's reply string goes to showPushStatus as
     * is.
     */
    @Override
    public void saveAdvertPush(AdvertEachPushOtherAddOrUpdateJson commentAdd) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .saveAdvertEachPushOther(commentAdd)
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
                            getView().showPushStatus(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPushError(errorMessage);
                    }
                });
    }

    /**
     * Deletes by advertId. The success reply goes to showPushDeleted and any error text goes to
     * showPushDeleteError.
     */
    @Override
    public void deleteAdvertPush(int advertId) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .deleteAdvertEachPush(advertId)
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
                            getView().showPushDeleted(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPushDeleteError(errorMessage);
                    }
                });
    }


    /**
     * Lists push records for advertId in a single request with no page arguments, unlike the
     * page-based lists in the other presenters.
     */
    @Override
    public void loadAdvertPush(int advertId) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listAdvertEachRecords(advertId)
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
                .subscribe(new ApiCallback<List<AdvertEachPushInfoModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showAdvertPushList(model);
                        }
                    }

                    // A failed listing passes its message to showPushTitle, so the view receives
                    // the error through that method rather than through a separate error method.
                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPushTitle(errorMessage);
                    }
                });
    }
}
