/*
 * Lists and deletes the user's uploads for a MyUploadView through listMyUploads and deleteInfos.
 * Both calls show loading first, hide it in doFinally, run on the IO scheduler and deliver on the
 * main thread after checking that the view is still attached. The view receives the returned list
 * or the server's delete message. Load failures go to showUploadTip and delete failures to
 * showUploadError, so the view can tell which request failed.
 */
package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.MyUploadPresenter;
import app.mvp.contract.MyUploadView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.MyUploadListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StatisticsPresenter extends BasePresenter<MyUploadView>
        implements MyUploadPresenter {

    /**
     * title, page, isUser and status are forwarded to listMyUploads with the page size fixed at
     * 10, and the returned list goes to the view.
     */
    @Override
    public void loadUploads(String title, int page, int isUser, int status) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .listMyUploads(title, page, 10, isUser, status)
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
                .subscribe(new ApiCallback<List<MyUploadListModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showUploadList(model);
                        }
                    }

                    // Load failures are reported through showUploadTip, not the showUploadError
                    // that deleteUpload uses.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showUploadTip(msg);
                    }
                });
    }

    /**
     * id is passed to deleteInfos as a String, unchanged. On success the server's own response
     * string, not a fixed message, is passed to showUploadNotice. This presenter does not reload
     * the upload list afterwards.
     */
    @Override
    public void deleteUpload(String id) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .deleteInfos(id)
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
                    public void onSuccess(String msg) {
                        if (isViewAttached()) {
                            getView().showUploadNotice(msg);
                        }
                    }

                    // Delete failures are reported through showUploadError.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showUploadError(msg);
                    }
                });
    }
}
