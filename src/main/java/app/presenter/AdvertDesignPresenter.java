/*
 * Sends two kinds of request for an AdvertWebView: uploading image parts and submitting an advert
 * design. Both use the same pipeline: hideLoading before the call, the request on the io
 * scheduler, callbacks on the main thread, showLoading in doFinally, and an isViewAttached check
 * before any view call. The caller passes in a type and gets it back unchanged with the result.
 * The two calls are not linked here, so any order between upload and submit is up to the caller.
 */
package app.presenter;

import com.nordetia.youguangtong.model.MyAdvertDesignEditPicturesCommitModel;
import com.nordetia.youguangtong.model.json.AdvertDesignWebCommitJson;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.AdvertWebPresenter;
import app.mvp.contract.AdvertWebView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class AdvertDesignPresenter extends BasePresenter<AdvertWebView> implements AdvertWebPresenter {
    /**
     * parts go to uploadImages exactly as given, so an empty list is still sent. On success, the
     * returned list goes to showAdvertWebImages together with the captured type.
     */
    @Override
    public void uploadAdvertWeb(List<MultipartBody.Part> parts,final int type) {
    if (isViewAttached()) {
        getView().hideLoading();
    }
    HttpClient.createService(AdvertService.class).uploadImages(parts)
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
            .subscribe(new ApiCallback<List<String>>() {
                // The parameter is a raw List, so the String element type declared on
                // ApiCallback<List<String>> is not enforced at this point; the view receives the
                // list unchecked.
                @Override
                public void onSuccess(List list) {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().showAdvertWebImages(list, type);
                }

                @Override
                public void onFailure(String message) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // An upload failure passes its message to showAdvertWebMessage.
                    getView().showAdvertWebMessage(message);
                }

        });
    }
    /**
     * Posts commitJson to pushAdvertDesignWebCommit. The resulting model goes to
     * showAdvertWebResult with the caller's type, and failures go to showAdvertWebError.
     */
    @Override
    public void submitAdvertWeb(AdvertDesignWebCommitJson commitJson,final int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).pushAdvertDesignWebCommit(commitJson)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // showLoading runs here after either outcome, matching the hideLoading call
                    // made before the request.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<MyAdvertDesignEditPicturesCommitModel>() {
                    @Override
                    public void onSuccess(MyAdvertDesignEditPicturesCommitModel result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertWebResult(result,type);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertWebError(message);
                        }
                });
    }
}
