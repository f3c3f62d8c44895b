package app.presenter;

import com.nordetia.youguangtong.model.json.AddAdvertEditTypeNewJson;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.AdvertEditView;
import app.mvp.contract.IAdvertEditPresenter;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Backs the advert editor: uploads, ordering, design lists, previews and saving. Each call shows
 * loading first and clears it in doFinally. The view is touched only while attached.
 */
public class AdvertEditPresenter extends BasePresenter<AdvertEditView>
        implements IAdvertEditPresenter {


    /**
     * All image parts go in one request. viewType is never sent to the server; it is handed back
     * unchanged with the returned list.
     */
    @Override
    public void uploadImages(List<MultipartBody.Part> files, int viewType) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .uploadImages(files)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
                    // Runs after success, failure or disposal. The attach check guards a view that
                    // closed while the upload was still in flight.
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
                        // A failure after detach is dropped, so the view is never called once it
                        // is gone.
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onUploadImagesFailed(msg);
                    }
                });
    }

    /**
     * Same flow as uploadImages, but posts to the video upload endpoint. viewType is again only
     * echoed back to the view.
     */
    @Override
    public void uploadVideos(List<MultipartBody.Part> files, int viewType) {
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
     * viewAdapterPosition is sent as the argument of deleteAdvertEachPush. direction is not sent;
     * it comes back to the view with the response string on success.
     */
    @Override
    public void updateSort(int viewAdapterPosition, int direction) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .deleteAdvertEachPush(viewAdapterPosition)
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
                            getView().onDeleteAdvertEachPushSuccess(model, direction);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onDeleteAdvertEachPushFailed(msg);
                    }
                });
    }

    /**
     * ownerId is not part of the request, since listUserDesigns takes no arguments. It is only
     * passed to the view alongside the returned list.
     */
    @Override
    public void deleteAdvert(int ownerId) {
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
                            getView().onListUserDesignsSuccess(model, ownerId);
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

    /**
     * Fetches the push info list for id and hands it to the view unchanged.
     */
    @Override
    public void previewAdvert(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getAdvertEachPushInfos(id)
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
                            getView().onGetAdvertEachPushInfosSuccess(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onGetAdvertEachPushInfosFailed(msg);
                    }
                });
    }

    /**
     * Saves params through saveAdvertEditType. The response body is ignored. On success the view
     * gets a fixed message plus isfinish exactly as it was passed in.
     */
    @Override
    public void submitAdvert(AddAdvertEditTypeNewJson params, boolean isfinish) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .saveAdvertEditType(params)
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
                            getView().onSaveAdvertEditTypeSuccess("操作成功!",isfinish);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onSaveAdvertEditTypeFailed(msg);
                    }
                });
    }
}
