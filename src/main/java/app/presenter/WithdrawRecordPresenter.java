/*
 * Loads one page of withdrawal records for a WithdrawalsRecordView. The method calls hideLoading,
 * runs getWithdrawRecord on the io scheduler with a fixed page size, observes on the main thread
 * and calls showLoading in doFinally. The result reaches the view only while isViewAttached is
 * true.
 */
package app.presenter;

import com.nordetia.youguangtong.model.WithdrawalsRecordMode;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.WithdrawalsRecordPresenter;
import app.mvp.contract.WithdrawalsRecordView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawalsRecordView>
        implements WithdrawalsRecordPresenter {
    /**
     * page and date are sent unchanged; date stays a String in whatever format the server accepts,
     * with no parsing here.
     */
    @Override
    public void loadWithdrawalsRecords(int page, String date) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // The arguments go in the order page, 10, date; the 10 is the page size sitting between
        // them, so each page asks for up to ten records.
        HttpClient.createService(AdvertService.class).getWithdrawRecord(page, 10, date)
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
                .subscribe(new ApiCallback<WithdrawalsRecordMode>() {
                    @Override
                    public void onSuccess(WithdrawalsRecordMode r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The WithdrawalsRecordMode model goes to showWithdrawalsRecords as
                        // received.
                        getView().showWithdrawalsRecords(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The failure message goes to showWithdrawalsRecordError.
                        getView().showWithdrawalsRecordError(message);
                    }
                });
    }
}
