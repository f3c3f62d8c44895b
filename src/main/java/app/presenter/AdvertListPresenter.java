/*
 * Fetches one page of an advert's design pictures or videos from AdvertService and hands the list
 * to an AdvertPictureView. The request runs on an IO thread and its results come back on the
 * Android main thread. A loading indicator brackets the call, and every view call first checks
 * that the view is still attached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AdvertPicturePresenter;
import app.mvp.contract.AdvertPictureView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.AdvertDesignPictureOrVideoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdvertListPresenter extends BasePresenter<AdvertPictureView> implements AdvertPicturePresenter {
    /**
     * Shows loading first, then calls listAdvertDesigns with advertId, a fixed 10 and pageIndex.
     * The 10 is the same for every page, so only pageIndex changes between calls.
     */
    @Override
    public void loadAdvertPictures(int advertId, int pageIndex) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listAdvertDesigns(advertId, 10, pageIndex)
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
                .subscribe(new ApiCallback<List<AdvertDesignPictureOrVideoModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showAdvertPictures(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        // Early return: once the view has detached, the error text is dropped and
                        // nothing is shown.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertPictureError(errorMessage);
                    }
                });
    }
}
