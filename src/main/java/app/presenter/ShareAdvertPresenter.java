/*
 * Handles share-related requests for an IsHaveAdvView: recording a share, checking whether an
 * advert exists for a type, fetching an info comment, and checking a share limit. Each method
 * shows loading, runs its AdvertService call on an IO thread, delivers on the main thread and
 * hides loading in doFinally. Each call routes success and failure to its own view methods. The
 * view is checked for attachment before each view call, so replies that arrive after detachment
 * are dropped.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.IsHaveAdvView;
import app.mvp.contract.ShareRecordPresenter;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.IshaveadvModel;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class ShareAdvertPresenter extends BasePresenter<IsHaveAdvView> implements ShareRecordPresenter {
    /**
     * The server's reply string is not used. On success a fixed message literal is shown through
     * showAdvPlacement.
     */
    @Override
    public void addShareRecord(AddShareRecordJson shareRecord) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .addShareRecord(shareRecord)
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
                    @Override
                    public void onSuccess(String model) {
                        if (isViewAttached()) {
                            getView().showAdvPlacement("操作成功!");
                        }
                    }

                    // Share-record failures go to showHaveAdvFailure, which is distinct from the
                    // error methods the other three calls use.
                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showHaveAdvFailure(errorMessage);
                    }
                });
    }

    /**
     * Asks hasAdvert about the given type. The model goes to showHaveAdvResult and an error string
     * goes to showAdvOwner.
     */
    @Override
    public void checkHasAdvert(int type) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .hasAdvert(type)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Same cleanup as the other calls: hides loading after the terminal callback,
                    // or on disposal.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<IshaveadvModel>() {
                    @Override
                    public void onSuccess(IshaveadvModel model) {
                        if (isViewAttached()) {
                            getView().showHaveAdvResult(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvOwner(errorMessage);
                    }
                });
    }

    /**
     * The string reply from getInfoComment is shown as an advert category, and a failure's text
     * goes to showAdvStatusText.
     */
    @Override
    public void loadInfoComment(int infoId) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getInfoComment(infoId)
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
                    @Override
                    public void onSuccess(String advCategory) {
                        if (isViewAttached()) {
                            getView().showAdvCategory(advCategory);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvStatusText(errorMessage);
                    }
                });
    }

    /**
     * targetOpenId and advertId go to isShareOverLimit. advType is not sent; the callback captures
     * it and returns it with the result. For example, advType 2 with a true reply leads to
     * showHaveAdvStatus(true, 2).
     */
    @Override
    public void checkShareLimit(String targetOpenId, final String advertId, final int advType) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .isShareOverLimit(targetOpenId, advertId)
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
                .subscribe(new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean advstatus) {
                        if (isViewAttached()) {
                            // The Boolean reply is unboxed to a primitive flag before it reaches
                            // the view.
                            getView().showHaveAdvStatus(advstatus.booleanValue(), advType);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showHaveAdvMessage(errorMessage);
                    }
                });
    }
}
