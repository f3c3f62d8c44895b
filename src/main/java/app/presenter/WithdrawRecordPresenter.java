package app.presenter;

import com.nordetia.youguangtong.model.WithdrawalsRecordMode;

import app.base.BasePresenter;
import app.mvp.contract.WithdrawalsRecordPresenter;
import app.mvp.contract.WithdrawalsRecordView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;

/**
 * Loads one page of withdrawal records for WithdrawalsRecordView, filtered by the given date
 * string.
 */
public class WithdrawRecordPresenter extends BasePresenter<WithdrawalsRecordView>
        implements WithdrawalsRecordPresenter {
    @Override
    public void loadWithdrawalsRecords(int page, String date) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // Page size is fixed at 10 and sits between page and date in the call. Callers choose only
        // page and date.
        e.b.a.a_2.a(AdvertService.class).getWithdrawRecords(page, 10, date)
                .compose(d.a.a.a_2.<WithdrawalsRecordMode>e())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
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
                        getView().showWithdrawalsRecords(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showWithdrawalsRecordError(message);
                    }
                });
    }
}
