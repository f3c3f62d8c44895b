/*
 * Loads one page of consumption records for a ConsumeRecordView through getConsumeRecordList and
 * shows the returned ConsumeRecordModel. The presenter stores no paging state: the caller passes
 * the page number and token on every call. Loading is shown before the request and hidden in
 * doFinally. Callbacks run on the main thread and touch the view only while it is attached.
 */
package app.presenter;

import com.nordetia.youguangtong.model.ConsumeRecordModel;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.ConsumeRecordView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class ConsumeRecordPresenter extends BasePresenter<ConsumeRecordView>
        implements app.mvp.contract.ConsumeRecordPresenter {


    /**
     * pageNO and token are forwarded as given, with the page size fixed at 10. Loading the next
     * page means calling again with a new pageNO.
     */
    @Override
    public void loadConsumeRecords(int pageNO, String token) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getConsumeRecordList(pageNO, 10, token)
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
                .subscribe(new ApiCallback<ConsumeRecordModel>() {
                    @Override
                    public void onSuccess(ConsumeRecordModel model) {
                        if (isViewAttached()) {
                            getView().showConsumeRecord(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showConsumeError(msg);
                    }
                });
    }


}
