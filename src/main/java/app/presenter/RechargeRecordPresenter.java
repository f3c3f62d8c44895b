package app.presenter;

import com.nordetia.youguangtong.model.RechargeRecordMode;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.client.core.base.BasePresenter;
import app.client.core.mvp.contract.RechargeRecordPresenter2;
import app.mvp.contract.RechargeRecordView;
import app.network.client.ApiClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

/**
 * Presenter for the recharge record list.
 */
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordView>
        implements RechargeRecordPresenter2 {

    /**
     * Requests one page of records with the page size fixed at 10. The month string is passed as
     * given.
     */
    @Override
    public void loadRechargeRecords(int pageIndex, String month) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // Callbacks run on the Android main thread because they update the view.
        ApiClient.create(AdvertService.class)
                .getRechargeRecords(pageIndex, 10, month)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs after success, failure or disposal, once the callback has run.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                }).subscribe(new ApiCallback<RechargeRecordMode>() {
            @Override
            public void onSuccess(RechargeRecordMode result) {
                // A reply is dropped if the view has detached in the meantime.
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
