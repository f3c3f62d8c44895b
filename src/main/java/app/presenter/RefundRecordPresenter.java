/*
 * Loads one page of refund records for RefundView, filtered by a status string. The network call
 * runs on the IO scheduler and results arrive on the main thread. The single method calls
 * hideLoading before the request and showLoading from doFinally, and it drops any callback once
 * the view has detached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.RefundPresenter;
import app.mvp.contract.RefundView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import com.nordetia.youguangtong.model.RefundRecordModel;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * 退款记录 Presenter
 */
public class RefundRecordPresenter extends BasePresenter<RefundView> implements RefundPresenter {

    @Override
    public void loadRefunds(int page, String status){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // The fixed size 10 sits between page and status, so loadRefunds(2, s) sends
        // getRefundedModel(2, 10, s). status is passed as given and is not checked here.
        HttpClient.createService(AdvertService.class).getRefundedModel(page, 10, status)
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
                .subscribe(new ApiCallback<RefundRecordModel>() {
                    @Override
                    public void onSuccess(RefundRecordModel data) {
                        // The whole RefundRecordModel goes to showRefundRecord; nothing is kept in
                        // the presenter between pages.
                        if (isViewAttached()) {
                            getView().showRefundRecord(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure text reaches showRefundError only while the view is attached;
                        // otherwise it is discarded.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showRefundError(message);
                    }
                });
    }

}
