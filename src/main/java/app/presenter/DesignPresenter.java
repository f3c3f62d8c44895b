/*
 * Uploads design material files as multipart parts and registers a design record with
 * AdvertService, reporting both to an AdvertDesignEditView. The upload returns a list of strings,
 * which the view receives. The add call takes its own json object, so nothing here links the two
 * methods, and any ordering between them is up to the caller. Both wrap their request in
 * showLoading and a doFinally hideLoading, with results delivered on the main thread.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AdvertDesignEditPresenter;
import app.mvp.contract.AdvertDesignEditView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.MyAdvertDesignEditPicturesCommitModel;
import com.nordetia.youguangtong.model.json.AddDesignMaterialJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class DesignPresenter extends BasePresenter<AdvertDesignEditView> implements AdvertDesignEditPresenter {

    /**
     * Sends the parts through the service's uploadVideo endpoint, and the reply list is shown via
     * showDesignEditImages. An empty list is forwarded to the server as is, because no check is
     * made here.
     */
    @Override
    public void uploadDesignMaterial(List<MultipartBody.Part> materials) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .uploadVideo(materials)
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
                            getView().showDesignEditImages(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showDesignEditMessage(errorMessage);
                    }
                });
    }

    /**
     * noticeTitle is final so the anonymous callback can capture it. It is not sent to the server;
     * it is handed back unchanged alongside the result model.
     */
    @Override
    public void addDesignMaterial(AddDesignMaterialJson saveJson, final int noticeTitle) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .addAdvertDesigns(saveJson)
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
                .subscribe(new ApiCallback<MyAdvertDesignEditPicturesCommitModel>() {
                    @Override
                    public void onSuccess(MyAdvertDesignEditPicturesCommitModel model) {
                        if (isViewAttached()) {
                            getView().showDesignEditResult(model, noticeTitle);
                        }
                    }

                    // Errors from the add call go to showDesignEditError, while upload errors use
                    // showDesignEditMessage.
                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showDesignEditError(errorMessage);
                    }
                });
    }
}
