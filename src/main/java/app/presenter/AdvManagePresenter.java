/*
 * Drives a video and advert details screen. Each public method sends one request through an
 * AdvertService made by HttpClient and reports the result to the attached VideoDetailsView. All
 * requests share one pipeline: the transformer from AppUtils, the call itself on the RxJava io
 * scheduler, delivery on the Android main thread, and an ApiCallback that splits the outcome into
 * onSuccess and onFailure. Five of the six methods call hideLoading before the request and
 * showLoading in doFinally when it ends; deleteVideo makes neither call. The class declares no
 * fields, so the methods share no state and may be called in any order.
 */
package app.presenter;

import com.nordetia.youguangtong.model.IshaveadvModel;
import com.nordetia.youguangtong.model.VideoDetailsModel;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.VideoDetailsPresenter;
import app.mvp.contract.VideoDetailsView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The class declares no fields of its own; it reaches the view only through getView from
 * BasePresenter, and only after an isViewAttached check.
 */
public class AdvManagePresenter extends BasePresenter<VideoDetailsView>
        implements VideoDetailsPresenter {

    /**
     * Sends json to addShareRecord. The id is not part of the request; it is captured here and
     * handed back to the view with the success text, so the view gets the video id along with the
     * result.
     */
    @Override
    public void addVideoShareRecord(final int id, AddShareRecordJson json) {
        if (isViewAttached()) {
            // hideLoading runs before the request is built. Its counterpart, showLoading, runs in
            // doFinally below once the stream has ended.
            getView().hideLoading();
        }
        // The request runs on the io scheduler and the callbacks run on the main thread, so every
        // view call below happens on the UI thread.
        HttpClient.createService(AdvertService.class).addShareRecord(json)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs once, after the stream ends in success or error or is
                    // disposed, so showLoading runs whatever the outcome.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String r) {
                        // This check is repeated inside the callback because the response arrives
                        // later, and the view may have been detached by then. Returning early
                        // drops the result.
                        if (!isViewAttached()) {
                            return;
                        }
                        // The server's string r is not used. The view gets the captured id
                        // (declared final so the anonymous class can read it) and a fixed success
                        // message instead.
                        getView().showVideoField(id, "操作成功!");
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Failure text from ApiCallback goes to showVideoTitle.
                        getView().showVideoTitle(message);
                    }
                });
    }

    /**
     * Asks the server whether the user has an advert of the type (hasAdvert) and passes the
     * IshaveadvModel to the view.
     */
    @Override
    public void checkHasAdvert(final int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // type is sent unchanged to hasAdvert; this class checks no range of values.
        HttpClient.createService(AdvertService.class).hasAdvert(type)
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
                .subscribe(new ApiCallback<IshaveadvModel>() {
                    @Override
                    public void onSuccess(IshaveadvModel r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showVideoHaveAdv(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A failed check reports its message through showVideoAuthor.
                        getView().showVideoAuthor(message);
                    }
                });
    }

    /**
     * Fetches getVideoComment for id and passes the raw String response to showVideoUrl; failures
     * go to showVideoTip. The loading calls and attachment checks are the same as in the other
     * requests.
     */
    @Override
    public void loadVideoComment(int id) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getVideoComment(id)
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
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showVideoUrl(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showVideoTip(message);
                    }
                });
    }

    /**
     * Requests getVideoDetails and shows the model.
     */
    @Override
    public void loadVideoDetails(int id) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getVideoDetails(id)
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
                .subscribe(new ApiCallback<VideoDetailsModel>() {
                    @Override
                    public void onSuccess(VideoDetailsModel r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showVideoDetails(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Failures reach the view through showVideoDuration, carrying the message
                        // text.
                        getView().showVideoDuration(message);
                    }
                });
    }

    /**
     * Sends ids and adsIds unchanged to isShareOverLimit, in whatever format the server expects.
     * type is not sent: it is only captured and returned next to the Boolean result, so the view
     * knows which case the answer belongs to.
     */
    @Override
    public void checkShareLimit(String ids, String adsIds, final int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).isShareOverLimit(ids, adsIds)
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
                .subscribe(new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // booleanValue unboxes the result, so a null Boolean reaching onSuccess
                        // would throw NullPointerException here.
                        getView().showVideoStatus(r.booleanValue(), type);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A failed limit check goes to showVideoError.
                        getView().showVideoError(message);
                    }
                });
    }

    /**
     * Sends type and id to deleteAdvertInfo without any hideLoading or showLoading call, so the
     * view's loading state stays as it is. With ApiCallback<Void>, no response value is read;
     * success shows a fixed message through showVideoCover.
     */
    @Override
    public void deleteVideo(int type, int id) {
        HttpClient.createService(AdvertService.class).deleteAdvertInfo(type, id)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showVideoCover("删除成功");
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                    }
                });
    }
}
