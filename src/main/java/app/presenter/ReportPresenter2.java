/*
 * Submits a report for ReportView through one addReport request. The request runs on the IO
 * scheduler and its result is handled on the main thread. hideLoading is called first and
 * showLoading from doFinally, each only while the view is attached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.ReportPresenter;
import app.mvp.contract.ReportView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import com.nordetia.youguangtong.model.json.ReportAddJson;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;


public class ReportPresenter2 extends BasePresenter<ReportView> implements ReportPresenter {

    /**
     * The ReportAddJson goes out as the request body without checks. On success the server's
     * String reply is not read and showReportSuccess gets a fixed text; failures pass the server
     * message to showReportError.
     */
    @Override
    public void submitReport(ReportAddJson json){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // Each submitReport call sends a new request. Nothing here blocks a repeat call while one
        // is pending, so two calls produce two reports.
        HttpClient.createService(AdvertService.class).addReport(json)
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
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isViewAttached()) {
                            getView().showReportSuccess("操作成功!");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showReportError(message);
                    }
                });
    }

}
