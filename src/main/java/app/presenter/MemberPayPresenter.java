/*
 * Handles a membership payment screen: creating a pay order and reading member info. Both methods
 * create an AdvertService, request on the io scheduler and deliver on the main thread. Each calls
 * hideLoading first and showLoading from doFinally, and drops every view call while isViewAttached
 * is false. The order result goes back with the caller's type, and member info goes to its own
 * view method.
 */
package app.presenter;

import com.nordetia.youguangtong.model.MemberInfoModel;
import com.nordetia.youguangtong.model.PayResultModel;
import com.nordetia.youguangtong.model.json.PayJson;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.PayPresenter2;
import app.mvp.contract.PayView2;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class MemberPayPresenter extends BasePresenter<PayView2> implements PayPresenter2 {
    /**
     * Posts payJson to createPayOrder. type never reaches the server; the callback captures it so
     * that showPayResult receives it alongside the PayResultModel. Failure text goes to
     * showPayTip.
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
                getView().showPayTip(msg);
            }
        });
    }

    /**
     * Although it takes no arguments and is named as a check, it fetches member info through
     * getMemberInfo. The model goes to showMemberInfo and failures go to showPayError, a different
     * view method from the showPayTip used by submitPayment.
     */
    @Override
    public void checkPayment() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getMemberInfo()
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
                }).subscribe(new ApiCallback<MemberInfoModel>() {
            @Override
            public void onSuccess(MemberInfoModel result) {
                if (isViewAttached()) {
                    getView().showMemberInfo(result);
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
