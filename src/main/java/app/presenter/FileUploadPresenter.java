/*
 * Uploads files and loads advert type data for an UploadView. uploadFiles posts multipart parts to
 * the uploadImages endpoint and uploadAttachments posts them to uploadVideo; both echo the
 * caller's viewType back with the returned string list. loadUserDesigns fetches a list of
 * AddAdvertEditTyeModel. Every call shows loading first, hides it in doFinally, runs on the IO
 * scheduler and reports on the main thread after checking that the view is still attached. Each
 * method reports failure through a different view method: showWarning, showFailure and
 * showUploadMessage.
 */
package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.UploadPresenter;
import app.mvp.contract.UploadView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class FileUploadPresenter extends BasePresenter<UploadView>
        implements UploadPresenter {


    /**
     * files must already be built as multipart parts. viewType is not sent and only travels back
     * to showUploadedFiles with the returned list.
     */
    @Override
    public void uploadFiles(List<MultipartBody.Part> files, int viewType) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .uploadImages(files)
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
                            getView().showUploadedFiles(model, viewType);
                        }
                    }

                    // Failures from this upload are shown through showWarning.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showWarning(msg);
                    }
                });
    }

    /**
     * Posts to the uploadVideo endpoint rather than uploadImages. Otherwise it matches
     * uploadFiles, with results going to showAttachments and failures to showFailure.
     */
    @Override
    public void uploadAttachments(List<MultipartBody.Part> files, int viewType) {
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
                            getView().showAttachments(model, viewType);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showFailure(msg);
                    }
                });
    }

    /**
     * Takes no argument and hands the whole list to showAdvertTypes. Unlike
     * AdvertEditPresenter.loadUserDesigns, it has no position to echo back.
     */
    @Override
    public void loadUserDesigns() {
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
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showAdvertTypes(model);
                        }
                    }

                    // Failures here are reported through showUploadMessage.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showUploadMessage(msg);
                    }
                });
    }
}
