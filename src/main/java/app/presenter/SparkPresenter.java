/*
 * Shows and changes one put-in record for SparkDetailsView: loadDetails fetches the record, and
 * updateStatus sends a new state for it. Both subscribe on the IO scheduler and observe on the
 * main thread. Both call hideLoading before subscribing and showLoading from doFinally, and both
 * check isViewAttached before every view call. updateStatus does not reload the details, so the
 * view sees fresh details only after another loadDetails call.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.SparkDetailsPresenter;
import app.mvp.contract.SparkDetailsView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordDetailsModel;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * 投放记录详情 Presenter
 */
public class SparkPresenter extends BasePresenter<SparkDetailsView> implements SparkDetailsPresenter {

    /**
     * Sends restartShinyRecord with the record id and its new state.
     */
    @Override
    public void updateStatus(int id, int status){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // id and status go to restartShinyRecord unchanged, with no range check. The server's
        // String reply goes straight to showStatusUpdated.
        HttpClient.createService(AdvertService.class).restartShinyRecord(id,status)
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
                            getView().showStatusUpdated(data);
                        }
                    }

                    // Failure text goes to showStatusError, a different hook from the load failure
                    // hook showEmptyDetails.
                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showStatusError(message);
                    }
                });
    }

    /**
     * Fetches the put-in record details for id; failures go to showEmptyDetails.
     */
    @Override
    public void loadDetails(int id){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // The whole details model goes to showPutInRecordDetails, and this presenter keeps no copy
        // of it. id is not checked before it is sent.
        HttpClient.createService(AdvertService.class).getShinyRecordDetails(id)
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
                .subscribe(new ApiCallback<SparkWholeCityPutInRecordDetailsModel>() {
                    @Override
                    public void onSuccess(SparkWholeCityPutInRecordDetailsModel data) {
                        if (isViewAttached()) {
                            getView().showPutInRecordDetails(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showEmptyDetails(message);
                    }
                });
    }

}
