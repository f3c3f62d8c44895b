/*
 * Loads and deletes design records for a CommissionedDesignView: paged design pictures or videos,
 * design types, design web entries, and deletion of design webs and designs. Each method makes one
 * AdvertService call, shows loading first, runs the request on the IO scheduler, delivers on the
 * main thread and hides loading in doFinally. Four of the five methods report failures through
 * showDesignError; loadDesignTypes uses showDesignTip instead. The two delete methods ignore the
 * response string and send a fixed literal message, each through a different view method. Nothing
 * here reloads a list after a delete.
 */
package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.CommissionedDesignPresenter;
import app.mvp.contract.CommissionedDesignView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.AdvertDesignPictureOrVideoModel;
import com.nordetia.youguangtong.model.AdvertDesignWebModel;
import com.nordetia.youguangtong.model.CommissionedDesignModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecordListPresenter extends BasePresenter<CommissionedDesignView>
        implements CommissionedDesignPresenter {


    /**
     * page and ownerId are forwarded with the page size fixed at 10. The returned
     * AdvertDesignPictureOrVideoModel list is shown as received, and paging state stays with the
     * caller.
     */
    @Override
    public void loadCommissionedDesigns(int page, int ownerId) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class).listAdvertDesigns(page, 10, ownerId)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after success, error or disposal, so every path through this call ends
                    // with loading hidden.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<List<AdvertDesignPictureOrVideoModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showDesignPictures(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showDesignError(msg);
                    }
                });
    }

    /**
     * Requests the design type list for id and hands the list to the view.
     */
    @Override
    public void loadDesignTypes(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getDesignTypeList(id)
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
                .subscribe(new ApiCallback<List<CommissionedDesignModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showCommissionedDesigns(model);
                        }
                    }

                    // Failures here go to showDesignTip rather than showDesignError.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showDesignTip(msg);
                    }
                });
    }

    /**
     * Sends ownerId with a fixed 10 as the second argument of getAdvertDesignWebs; no page number
     * is passed. The returned AdvertDesignWebModel list goes to showDesignWebs.
     */
    @Override
    public void loadDesignWebs(int ownerId) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getAdvertDesignWebs(ownerId, 10)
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
                .subscribe(new ApiCallback<List<AdvertDesignWebModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showDesignWebs(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showDesignError(msg);
                    }
                });
    }

    /**
     * Deletes the design web entry id. On success the server's string is dropped and
     * showDesignSubmitted receives a fixed literal message. The presenter does not reload the list
     * afterwards.
     */
    @Override
    public void deleteDesignWeb(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .deleteDesignWeb(id)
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
                            getView().showDesignSubmitted("操作成功");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showDesignError(msg);
                    }
                });
    }

    /**
     * Same flow as deleteDesignWeb but calls deleteDesigns and confirms through showDesignMessage.
     * Failures share showDesignError.
     */
    @Override
    public void deleteDesigns(int id) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .deleteDesigns(id)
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
                            getView().showDesignMessage("操作成功");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showDesignError(msg);
                    }
                });
    }
}
