/*
 * Loads the commissioned-design list for one type and hands it to a CommissionedListView. The
 * single method calls hideLoading, runs getDesignTypeList on the io scheduler, delivers the result
 * on the main thread and calls showLoading again in doFinally. Both outcomes are dropped when
 * isViewAttached is false by the time they arrive.
 */
package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.CommissionedListPresenter;
import app.mvp.contract.CommissionedListView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.CommissionedDesignModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdvertListPresenter2 extends BasePresenter<CommissionedListView> implements CommissionedListPresenter {
    /**
     * type goes unchanged to getDesignTypeList. No page argument is sent, so each call asks for
     * the list in a single request.
     */
    @Override
    public void loadCommissionedList(int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getDesignTypeList(type)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // This runs once, after success, failure or disposal, so showLoading follows
                    // every request.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<List<CommissionedDesignModel>>() {
                    // The parameter is a raw List, so the CommissionedDesignModel element type is
                    // not enforced before showCommissionedList receives it.
                    @Override
                    public void onSuccess(List r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showCommissionedList(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The failure message goes to showCommissionedListError.
                        getView().showCommissionedListError(message);
                    }
                });
    }
}
