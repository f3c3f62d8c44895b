/*
 * Runs the network calls for the advert edit screen and reports each result to the attached
 * AdvertEditView. Each public method builds one AdvertService request through HttpClient, shows
 * loading first if a view is attached, runs the request on the IO scheduler and delivers callbacks
 * on the Android main thread. Success or failure is routed to a view method chosen per request,
 * and loading is hidden when the stream ends. Values such as viewType and isfinish are never sent
 * to the server; the callbacks capture them and hand them back with the result. The class keeps no
 * fields of its own; view attachment is tracked by BasePresenter.
 */
package app.presenter;

import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;
import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;
import com.nordetia.youguangtong.model.json.AddAdvertEditTypeNewJson;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.AdvertEditView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class AdvertEditPresenter extends BasePresenter<AdvertEditView>
        implements app.mvp.contract.AdvertEditPresenter {


    /**
     * Posts the multipart parts to the uploadImages endpoint. On success the returned string list
     * goes to showImageList together with the caller's viewType, which only travels back to the
     * view and is not part of the request.
     */
    @Override
    public void uploadImages(List<MultipartBody.Part> files, int viewType) {
        // A view may be detached before the call starts or before the response arrives, so every
        // view call in this class is guarded by isViewAttached instead of assuming the screen is
        // still alive.
        if (isViewAttached()) {
            getView().showLoading();
        }

        // subscribeOn puts the request on the IO scheduler so the main thread is not blocked.
        // observeOn delivers both callbacks on the Android main thread, where the view methods are
        // called.
        HttpClient.createService(AdvertService.class)
                .uploadImages(files)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs once the stream ends, whether by success, error or disposal,
                    // after the terminal callback has been delivered. The loading shown above is
                    // therefore hidden on every outcome, including disposal, when neither callback
                    // runs.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<List<String>>() {
                    // The list from the server is passed to the view as received, paired with the
                    // viewType captured from the method argument.
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showImageList(model, viewType);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure reaches the view only as a message string; nothing is retried
                        // or cached here.
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showUploadError(msg);
                    }
                });
    }

    /**
     * Same flow as uploadImages, but posts to the uploadVideo endpoint and delivers the list to
     * showVideoList. Failures go to the same showUploadError that image uploads use.
     */
    @Override
    public void uploadVideos(List<MultipartBody.Part> files, int viewType) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .uploadVideo(files)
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
                .subscribe(new ApiCallback<List<String>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showVideoList(model, viewType);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showUploadError(msg);
                    }
                });
    }

    /**
     * id is sent as the argument of deleteAdvertEachPush. position is not sent; it comes back to
     * the view with the response string on success.
     */
    @Override
    public void deleteAdvert(int id, int position) {
        // Loading is shown before the request; the matching hideLoading is in the doFinally below.
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .deleteAdvertEachPush(id)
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
                    // The server's response string is passed through unchanged together with the
                    // captured position.
                    @Override
                    public void onSuccess(String model) {
                        if (isViewAttached()) {
                            getView().showAdvertDeleted(model, position);
                        }
                    }

                    // A failed delete is reported through showDeleteResult with the server or
                    // network message.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showDeleteResult(msg);
                    }
                });
    }

    /**
     * position is not part of the request, since listUserDesigns takes no arguments. It is only
     * passed to the view alongside the returned list.
     */
    @Override
    public void loadUserDesigns(int position) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .listUserDesigns()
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
                .subscribe(new ApiCallback<List<AddAdvertEditTyeModel>>() {
                    // The AddAdvertEditTyeModel list is handed over without filtering, alongside
                    // the captured position.
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showAdvertList(model, position);
                        }
                    }

                    // Load failures are reported through showLoadError.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showLoadError(msg);
                    }
                });
    }

    /**
     * Fetches the push info list for type and hands it to the view unchanged.
     */
    @Override
    public void loadAdverts(int type) {
        // type is the only request argument, and nothing from the result is stored in the
        // presenter.
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .listAdvertEachRecords(type)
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
                            getView().showPushInfo(model);
                        }
                    }

                    // A failure of this fetch is reported through showSaveError.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showSaveError(msg);
                    }
                });
    }

    /**
     * Sends params through saveAdvertEditType. isfinish is not part of the request; the success
     * callback captures it and returns it to the view.
     */
    @Override
    public void submitAdvert(AddAdvertEditTypeNewJson params, boolean isfinish) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .saveAdvertEditType(params)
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
                    // The server's response string is not used. On success the view always
                    // receives the fixed literal message below together with isfinish.
                    @Override
                    public void onSuccess(String model) {
                        if (isViewAttached()) {
                            getView().showUploadResult("操作成功!",isfinish);
                        }
                    }

                    // Submit failures are reported through showEmptyTip.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showEmptyTip(msg);
                    }
                });
    }
}
