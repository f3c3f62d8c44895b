/*
 * Loads one page of videos for a VideoListView, filtered by keyword, localPath and type. The
 * method calls hideLoading, runs listVideos on the io scheduler with a fixed page size, observes
 * on the main thread and calls showLoading in doFinally. Each result is passed to the view only if
 * isViewAttached is still true.
 */
package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.VideoListPresenter;
import app.mvp.contract.VideoListView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.VideoListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PagedListPresenter extends BasePresenter<VideoListView> implements VideoListPresenter {
    @Override
    public void loadVideoList(String keyword, String localPath, int pageIndex, final int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // Arguments go in the order keyword, localPath, pageIndex, type and then 10, the page
        // size. Changing the 10 changes how many videos each page request asks for.
        HttpClient.createService(AdvertService.class).listVideos(keyword, localPath,
                pageIndex, type, 10)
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
                .subscribe(new ApiCallback<List<VideoListModel>>() {
                    // The parameter is a raw List, so the VideoListModel element type is not
                    // enforced before showVideoList receives it.
                    @Override
                    public void onSuccess(List r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showVideoList(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The failure message goes to showVideoListError.
                        getView().showVideoListError(message);
                    }
                });
    }
}
