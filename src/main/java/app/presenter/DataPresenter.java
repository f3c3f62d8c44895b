/*
 * Presenter for the put-in record screen, covering three requests: deleting a record, paging the
 * record list and loading the total cost. Each method builds an AdvertService from HttpClient,
 * runs the call on the io scheduler and delivers the result on the main thread. Every success and
 * failure callback first checks isViewAttached, so a result that arrives after the view is
 * detached is dropped. The view's hideLoading is called before each request and showLoading in
 * doFinally, and no state is kept between calls.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.SparkPutInRecordPresenter;
import app.mvp.contract.SparkPutInRecordView;
import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordModel;

import java.util.List;

public class DataPresenter extends BasePresenter<SparkPutInRecordView> implements SparkPutInRecordPresenter {

    @Override
    public void deleteRecord(int recordId, final int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .deleteShinyRecord(recordId)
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
                    public void onSuccess(String content) {
                        if (isViewAttached()) {
                            getView().showRecordTip(content, type);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Delete failures go to showRecordMessage, while list failures go to
                        // showRecordError and cost failures go to showRecordNotice.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showRecordMessage(message);
                    }
                });
    }

    @Override
    public void pageRecords(int page, int status) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // status is passed before page, followed by the fixed value 10. For example, pageRecords(3,
        // 2) calls listShinyRecords(2, 3, 10).
        HttpClient.createService(AdvertService.class)
                .listShinyRecords(status, page, 10)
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
                .subscribe(new ApiCallback<List<SparkWholeCityPutInRecordModel>>() {
                    @Override
                    public void onSuccess(List modelList) {
                        if (isViewAttached()) {
                            getView().showRecordList(modelList);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showRecordError(message);
                    }
                });
    }

    @Override
    public void loadTotalCost() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getTotalSparkCost()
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
                }).subscribe(new ApiCallback<Double>() {
                    @Override
                    public void onSuccess(Double amount) {
                        if (isViewAttached()) {
                            // amount is unboxed with doubleValue(), so a null Double reaching this
                            // point would throw a NullPointerException instead of calling the
                            // view.
                            getView().showTotalAmount(amount.doubleValue());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showRecordNotice(message);
                    }
                });
    }
}
