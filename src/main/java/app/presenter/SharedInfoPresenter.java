/*
 * Loads the details of one shared advert for a SharedInfoDetailsView. The method calls
 * hideLoading, requests getAdvertInfo on the io scheduler, observes on the main thread and calls
 * showLoading in doFinally. The returned preview model, or the failure text, reaches the view only
 * while isViewAttached is true.
 */
package app.presenter;

import com.nordetia.youguangtong.model.SharedInfoDetailsTopOrBottomOrCenterPreviewModel;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.SharedInfoDetailsPresenter;
import app.mvp.contract.SharedInfoDetailsView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class SharedInfoPresenter extends BasePresenter<SharedInfoDetailsView>
        implements SharedInfoDetailsPresenter {
    /**
     * id is sent unchanged to getAdvertInfo. The resulting
     * SharedInfoDetailsTopOrBottomOrCenterPreviewModel goes to showSharedInfoDetails, and failures
     * go to showSharedInfoError.
     */
    @Override
    public void loadSharedInfoDetails(int id) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getAdvertInfo(id)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after success, failure or disposal, so showLoading always follows the
                    // earlier hideLoading call.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<SharedInfoDetailsTopOrBottomOrCenterPreviewModel>() {
                    @Override
                    public void onSuccess(SharedInfoDetailsTopOrBottomOrCenterPreviewModel r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSharedInfoDetails(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSharedInfoError(message);
                    }
                });
    }
}
