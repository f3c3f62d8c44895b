/*
 * Loads one page of teaching videos from AdvertService for a given flag and shows them in a
 * TeachVideoView. A loading indicator surrounds the request, and each view call is skipped once
 * the view has detached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.TeachVideoPresenter;
import app.mvp.contract.TeachVideoView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.TeachVideoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MaterialListPresenter extends BasePresenter<TeachVideoView> implements TeachVideoPresenter {
    /**
     * flag and pageIndex go to getTeachVideoList with a fixed 10 between them. The presenter keeps
     * no list of its own, so each reply is passed on as received and combining pages is left to
     * the view.
     */
    @Override
    public void loadVideos(int flag, int pageIndex) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getTeachVideoList(flag, 10, pageIndex)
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
                .subscribe(new ApiCallback<List<TeachVideoModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showVideoList(model);
                        }
                    }

                    // The error text goes straight to showVideoError, unless the view detached in
                    // the meantime, in which case it is dropped.
                    @Override
                    public void onFailure(String error) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showVideoError(error);
                    }
                });
    }
}
