package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.UploadPresenter;
import app.mvp.contract.UploadView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Presenter for the upload screen. It shows loading, clears it in doFinally, and delivers results
 * only to an attached view.
 */
public class FileUploadPresenter extends BasePresenter<UploadView>
        implements UploadPresenter {


    /**
     * Parts go through the image upload endpoint. viewType is not sent; it is echoed back with the
     * returned list.
     */
    @Override
    public void uploadFiles(List<MultipartBody.Part> files, int viewType) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .uploadImages(files)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
                    // Clearing loading here covers success, failure and disposal with one action.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<List>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().onUploadImagesSuccess(model, viewType);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onUploadImagesFailed(msg);
                    }
                });
    }

    /**
     * Attachments are posted through the video upload endpoint, not the image one. viewType is
     * only echoed back.
     */
    @Override
    public void uploadAttachments(List<MultipartBody.Part> files, int viewType) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .uploadVideos(files)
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
                .subscribe(new ApiCallback<List>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().onUploadVideosSuccess(model, viewType);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onUploadVideosFailed(msg);
                    }
                });
    }

    /**
     * Shows loading and fetches the user's design list, then reports it to the view. The request
     * takes no arguments.
     */
    @Override
    public void cancelUpload() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .listUserDesigns()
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
                .subscribe(new ApiCallback<List>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().onListUserDesignsSuccess(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onListUserDesignsFailed(msg);
                    }
                });
    }
}
