/*
 * Runs five server calls for one detail screen: loading an item's preview, saving an advert edit,
 * recording a share, checking a share limit and deleting an item. Every method builds an
 * AdvertService through HttpClient, applies the AppUtils transformer, subscribes on the io
 * scheduler and observes on the Android main thread. It then forwards the result or error message
 * to a method of the attached InfoDetailsView. The first four methods call hideLoading on the view
 * before the request and showLoading from doFinally once it ends. Each view call is guarded by
 * isViewAttached, so a response that arrives after the view detaches is dropped.
 */
package app.presenter;

import com.nordetia.youguangtong.model.InfoDetailsTopOrBottomPreviewModel;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.InfoDetailsPresenter;
import app.mvp.contract.InfoDetailsView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields of its own; all view access goes through getView and isViewAttached from
 * BasePresenter, so the methods share nothing but the attached view.
 */
public class AdvertPresenter extends BasePresenter<InfoDetailsView> implements InfoDetailsPresenter {

    /**
     * Fetches the preview model for infoId. On success the model goes to showInfoPreview, and on
     * failure the error message goes to showInfoAuthor.
     */
    @Override
    public void loadInfoDetails(int infoId) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // A new service proxy is created on every call. subscribeOn moves the request onto the io
        // scheduler, while observeOn hands the callbacks back to the main thread, where the view
        // may be touched.
        HttpClient.createService(AdvertService.class)
                .getInfoDetails(infoId)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs once the stream terminates or is disposed, so this fires once
                    // per request whether it succeeded or failed.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                }).subscribe(new ApiCallback<InfoDetailsTopOrBottomPreviewModel>() {
            @Override
            public void onSuccess(InfoDetailsTopOrBottomPreviewModel result) {
                if (isViewAttached()) {
                    getView().showInfoPreview(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                // The early return keeps a failure that arrives after the view has detached from
                // reaching getView.
                if (!isViewAttached()) {
                    return;
                }
                getView().showInfoAuthor(msg);
            }
        });
    }

    /**
     * Posts the edited advert through addAdvertInfo. Success shows a fixed tip through
     * showInfoTip, and failure passes the server message to showInfoDate.
     */
    @Override
    public void saveInfoAdvert(InfoAdvertEditSaveJson advertEditSaveJson) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .addAdvertInfo(advertEditSaveJson)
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
                    getView().showInfoTip("保存成功!");
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showInfoDate(msg);
            }
        });
    }

    /**
     * Records a share through addShareRecord. Success shows a fixed message through showInfoCover,
     * and failure goes to showInfoTitle.
     */
    @Override
    public void addInfoShareRecord(AddShareRecordJson shareRecordJson) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .addShareRecord(shareRecordJson)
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
                    getView().showInfoCover("操作成功!");
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showInfoTitle(msg);
            }
        });
    }

    /**
     * Asks isShareOverLimit about infoIds and channel. status is never sent to the server; the
     * callback captures it and hands it back with the Boolean result to showInfoStatus, so the
     * caller's value comes back paired with the answer.
     */
    @Override
    public void checkShareLimit(String infoIds, String channel, int status) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .isShareOverLimit(infoIds, channel)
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
                }).subscribe(new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (isViewAttached()) {
                    getView().showInfoStatus(result, status);
                }
            }

            // A failed limit check reports through showInfoError, a separate method from the
            // success path.
            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showInfoError(msg);
            }
        });
    }

    /**
     * Sends deleteAdvertInfo for the type and id. No loading calls are made around this request.
     */
    @Override
    public void deleteInfo(int type, int id) {
        HttpClient.createService(AdvertService.class)
                .deleteAdvertInfo(type, id)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Void>() {
                    // A Void result carries no data, so only reaching onSuccess matters; a fixed
                    // message then goes to showInfoUrl.
                    @Override
                    public void onSuccess(Void result) {
                        if (isViewAttached()) {
                            getView().showInfoUrl("删除成功");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                    }
                });
    }
}
