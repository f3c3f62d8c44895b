/*
 * Creates a recharge pay order for a PayView. The request runs on the io scheduler with callbacks
 * on the main thread. hideLoading is called before it and showLoading from doFinally once it ends,
 * and each view call is skipped when isViewAttached is false.
 */
package app.presenter;

import com.nordetia.youguangtong.model.PayResultModel;
import com.nordetia.youguangtong.model.json.PayJson;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.PayPresenter;
import app.mvp.contract.PayView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class RechargePayPresenter extends BasePresenter<PayView> implements PayPresenter {

    /**
     * Sends the same createPayOrder request as MemberPayPresenter. type stays local to the
     * callback and is returned with the PayResultModel to showPayResult, while failures go to
     * showPayError.
     */
    @Override
    public void submitPayment(PayJson payJson, int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .createPayOrder(payJson)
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
                }).subscribe(new ApiCallback<PayResultModel>() {
            @Override
            public void onSuccess(PayResultModel result) {
                if (isViewAttached()) {
                    getView().showPayResult(result, type);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showPayError(msg);
            }
        });
    }
}
