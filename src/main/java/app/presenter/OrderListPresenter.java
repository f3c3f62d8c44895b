/*
 * Serves a DesignStyleView with two lists: design reference names filtered by trade and status,
 * and the reference types. Each method builds an AdvertService call, runs it on the io scheduler
 * and returns to the main thread. It wraps the call with hideLoading before and showLoading from
 * doFinally, and forwards to the view only while isViewAttached holds. The two methods report
 * failures to different view methods, showStyleError and showStyleTip.
 */
package app.presenter;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.DesignStylePresenter;
import app.mvp.contract.DesignStyleView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.DesignStyleReferenceTypeModel;

import java.util.List;

public class OrderListPresenter extends BasePresenter<DesignStyleView> implements DesignStylePresenter {

    /**
     * Although named save, it only reads. It calls listAdvertDesignReferences with tradeId, a
     * fixed 10, status and pageIndex, in that order, and sends the returned list of strings to
     * showStyleNames.
     */
    @Override
    public void saveDesignStyle(int tradeId, int status, int pageIndex) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listAdvertDesignReferences(tradeId, 10, status, pageIndex)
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
            @Override
            public void onSuccess(List result) {
                if (isViewAttached()) {
                    getView().showStyleNames(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showStyleError(msg);
            }
        });
    }

    /**
     * Requests getReferences with no parameters. The list is typed as
     * DesignStyleReferenceTypeModel in the callback and received as a raw List, and it goes to
     * showStyleTypes.
     */
    @Override
    public void loadDesignStyles() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getReferences()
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
                }).subscribe(new ApiCallback<List<DesignStyleReferenceTypeModel>>() {
            @Override
            public void onSuccess(List result) {
                if (isViewAttached()) {
                    getView().showStyleTypes(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showStyleTip(msg);
            }
        });
    }
}
