/*
 * Loads the available advert design types and passes them to an AdvertWebTypeView. The one method
 * calls hideLoading, runs getAdvertDesignTypeList on the io scheduler, observes on the main thread
 * and calls showLoading in doFinally. Each result is checked against isViewAttached before it
 * reaches the view.
 */
package app.presenter;

import com.nordetia.youguangtong.model.MyAdvertDesignEditWebTypeModel;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.AdvertWebTypeView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The contract interface has the same simple name as this class, so it has to be written out in
 * full after implements.
 */
public class AdvertWebTypePresenter extends BasePresenter<AdvertWebTypeView>
        implements app.mvp.contract.AdvertWebTypePresenter {
    /**
     * Takes no arguments. getAdvertDesignTypeList returns one MyAdvertDesignEditWebTypeModel,
     * which is passed to showAdvertWebType; failures go to showAdvertWebTypeError.
     */
    @Override
    public void loadAdvertWebTypes() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getAdvertDesignTypeList()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after success, failure or disposal, so the view always gets showLoading
                    // once the request ends.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<MyAdvertDesignEditWebTypeModel>() {
                    @Override
                    public void onSuccess(MyAdvertDesignEditWebTypeModel result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertWebType(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertWebTypeError(message);
                    }
                });
    }
}
