/*
 * Drives the info paste screen through six AdvertService requests: load an info's details, save an
 * advert edit, add an info, record a share, check a share limit, and delete an advert info. Every
 * request is subscribed on the IO scheduler and observed on the main thread, and every callback
 * checks isViewAttached before calling InfoPasteView. Five of the six methods call hideLoading
 * before the request and showLoading from doFinally; deleteInfo makes neither call. Each method
 * sends success and failure to its own view hooks. saveInfoPaste, addInfoPasteShare and deleteInfo
 * pass a fixed text on success instead of the server reply.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.InfoPastePresenter;
import app.mvp.contract.InfoPasteView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import com.nordetia.youguangtong.model.InfoDetailsTopOrBottomPreviewModel;
import com.nordetia.youguangtong.model.json.AddPasteInfoJson;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * 信息 Presenter
 */
public class InfoPresenter extends BasePresenter<InfoPasteView> implements InfoPastePresenter {
    /**
     * Fetches the details for infoId and passes the InfoDetailsTopOrBottomPreviewModel whole to
     * showPastePreview. The failure text goes to showPasteDate.
     */
    @Override
    public void loadInfoPaste(int infoId){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getInfoDetails(infoId)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after either callback, so showLoading follows
                        // showPastePreview or showPasteDate when the view is still attached.
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<InfoDetailsTopOrBottomPreviewModel>() {
                    @Override
                    public void onSuccess(InfoDetailsTopOrBottomPreviewModel data) {
                        if (isViewAttached()) {
                            getView().showPastePreview(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPasteDate(message);
                    }
                });
    }

    /**
     * Posts the edit JSON through addAdvertInfo. The server's String reply is not read: success
     * shows a fixed text through showPasteTip, and failures pass the server message to
     * showPasteNote.
     */
    @Override
    public void saveInfoPaste(InfoAdvertEditSaveJson json){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).addAdvertInfo(json)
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
                    public void onSuccess(String data) {
                        if (isViewAttached()) {
                            getView().showPasteTip("保存成功!");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPasteNote(message);
                    }
                });

    }

    /**
     * Sends json through addInfo and expects an AddPasteInfoJson back, the same type as the
     * request body. showPasteResult receives that reply, and failures go to showPasteError.
     */
    @Override
    public void addPasteInfo(AddPasteInfoJson json){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).addInfo(json)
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
                .subscribe(new ApiCallback<AddPasteInfoJson>() {
                    @Override
                    public void onSuccess(AddPasteInfoJson data) {
                        if (isViewAttached()) {
                            getView().showPasteResult(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPasteError(message);
                    }
                });
    }

    /**
     * Records a share through addShareRecord. Success passes a fixed text to showPasteUrl rather
     * than the reply, and failures go to showPasteCover.
     */
    @Override
    public void addInfoPasteShare(AddShareRecordJson json){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).addShareRecord(json)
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
                    public void onSuccess(String data) {
                        if (isViewAttached()) {
                            getView().showPasteUrl("操作成功!");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPasteCover(message);
                    }
                });
    }


    /**
     * ids and phone are sent to isShareOverLimit. shareType is not sent; the callback captures it
     * and returns it with the answer.
     */
    @Override
    public void checkShareLimit(final String  ids, String phone, final int shareType){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).isShareOverLimit(ids,phone)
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
                    // For example, checkShareLimit(ids, phone, 2) answered with true calls
                    // showPasteStatus(true, 2). Failures go to showPasteTitle without the share
                    // type.
                    @Override
                    public void onSuccess(Boolean  data) {
                        if (isViewAttached()) {
                            getView().showPasteStatus(data,shareType);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPasteTitle(message);
                    }
                });
    }

    /**
     * Sends deleteAdvertInfo for type and id. Unlike most methods here, it makes no loading calls
     * before or after the request.
     */
    @Override
    public void deleteInfo(int type, int id){
        // Both outcomes end in showPasteAuthor: success sends a fixed text and failure sends the
        // server's message, so the view gets one hook for either result.
        HttpClient.createService(AdvertService.class).deleteAdvertInfo(type,id)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<Void>() {
                    // The Void payload is not read; only the fact that onSuccess ran is used.
                    @Override
                    public void onSuccess(Void data) {
                        if (isViewAttached()) {
                            getView().showPasteAuthor("删除成功");

                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPasteAuthor(message);
                    }
                });
    }

}
