/*
 * Handles the whole-city put-in screen: loading its descriptive content and submitting a put-in
 * record. Both requests go through AdvertService on the io scheduler and deliver results on the
 * main thread. Each one calls the view's hideLoading before the request and showLoading in
 * doFinally. Results and errors reach the view only while it is attached, and the presenter holds
 * no state of its own.
 */
package app.presenter;

import com.nordetia.youguangtong.model.SparkWholeDescriptModel;
import com.nordetia.youguangtong.model.json.SparkWholeCityPutInJson;

import app.base.BasePresenter;
import app.mvp.contract.SparkWholeCityPresenter;
import app.mvp.contract.SparkWholeCityView;
import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class SparkWholePresenter extends BasePresenter<SparkWholeCityView> implements SparkWholeCityPresenter {

    @Override
    public void submitPutIn(SparkWholeCityPutInJson record) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .addShinyRecord(record)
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
                    public void onSuccess(String userId) {
                        if (isViewAttached()) {
                            getView().showSubmitted(userId);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Submit failures go to showSubmitError, while load failures go to
                        // showLoadError, so the two outcomes reach the view through separate
                        // methods.
                        getView().showSubmitError(message);
                    }
                });
    }

    @Override
    public void loadPutIn() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getSparkWholeDescript()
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
                .subscribe(new ApiCallback<SparkWholeDescriptModel>() {
                    @Override
                    public void onSuccess(SparkWholeDescriptModel content) {
                        if (isViewAttached()) {
                            // The model is shown as received, with no null replacement before it
                            // reaches the view.
                            getView().showDescription(content);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showLoadError(message);
                    }
                });
    }
}
