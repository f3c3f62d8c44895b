/*
 * Sends feedback images as multipart parts and submits the feedback body, as two separate requests
 * for a FeedbackView. Both run on the io scheduler with results delivered on the main thread. Each
 * is bracketed by hideLoading before the call and showLoading from doFinally after it ends. Every
 * view call is skipped when isViewAttached is false. Nothing is kept between the two calls, and
 * whatever the upload returns goes to the view, not into submitFeedback.
 */
package app.presenter;

import com.nordetia.youguangtong.model.json.FeedbackJson;

import java.util.List;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.FeedbackPresenter;
import app.mvp.contract.FeedbackView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;

public class FeedbackPresenter2 extends BasePresenter<FeedbackView> implements FeedbackPresenter {

    /**
     * Uploads all parts in one request. The list of strings the server returns goes to
     * showFeedbackImages, and an error message goes to showUploadError.
     */
    @Override
    public void uploadFeedbackImages(List<MultipartBody.Part> parts) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .uploadImages(parts)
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
                }).subscribe(new ApiCallback<List<String>>() {
            // The raw List parameter overrides the List<String> callback through erasure, and the
            // list is forwarded unchanged.
            @Override
            public void onSuccess(List result) {
                if (isViewAttached()) {
                    getView().showFeedbackImages(result);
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
     * Posts feedbackJson through addFeedback. Success shows a fixed message through
     * showSubmitSuccess, and failure sends the message to showFeedbackError.
     */
    @Override
    public void submitFeedback(FeedbackJson feedbackJson) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .addFeedback(feedbackJson)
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
                }).subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().showSubmitSuccess("操作成功!");
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showFeedbackError(msg);
            }
        });
    }
}
