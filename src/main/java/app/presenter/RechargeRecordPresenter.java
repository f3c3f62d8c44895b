/*
 * Loads one page of recharge records for a month for a RechargeRecordView. The request runs on the
 * io scheduler and reports on the main thread. It is wrapped by hideLoading before and showLoading
 * from doFinally, and view calls are skipped once isViewAttached is false.
 */
package app.presenter;

import com.nordetia.youguangtong.model.RechargeRecordMode;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.RechargeRecordView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The interface is written with its full name because this class has the same simple name,
 * RechargeRecordPresenter, as the contract it implements.
 */
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordView>
        implements app.mvp.contract.RechargeRecordPresenter {

    /**
     * Calls getRechargeRecord with pageIndex, a fixed 10 and month, passing month through
     * unchecked. The single RechargeRecordMode reply goes to showRechargeRecords.
     */
    @Override
    public void loadRechargeRecords(int pageIndex, String month) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getRechargeRecord(pageIndex, 10, month)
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
                }).subscribe(new ApiCallback<RechargeRecordMode>() {
            @Override
            public void onSuccess(RechargeRecordMode result) {
                if (isViewAttached()) {
                    getView().showRechargeRecords(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showRechargeError(msg);
            }
        });
    }
}
