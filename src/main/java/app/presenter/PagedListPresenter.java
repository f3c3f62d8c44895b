package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.VideoListPresenter;
import app.mvp.contract.VideoListView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;

import java.util.List;

/**
 * Loads one page of videos for the VideoListView.
 */
public class PagedListPresenter extends BasePresenter<VideoListView> implements VideoListPresenter {
    @Override
    public void loadVideoList(String keyword, String localPath, int pageIndex, final int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // Page size is fixed at 10 here. Callers choose only keyword, localPath, pageIndex and
        // type, which go to listVideos in that order.
        e.b.a.a_2.a(AdvertService.class).listVideos(keyword, localPath,
                pageIndex, type, 10)
                .compose(d.a.a.a_2.<List>e())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<List>() {
                    // The raw-typed List is handed to the view as received. Nothing is kept in
                    // this presenter.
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
                        getView().showVideoListError(message);
                    }
                });
    }
}
