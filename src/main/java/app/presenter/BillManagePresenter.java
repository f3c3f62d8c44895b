/*
 * Fetches the account balance through the getBalance endpoint each time loadBillManage is called
 * and shows the returned MyBillManageMentModel on the attached BillManageView. Loading is shown
 * before the request and hidden when the stream ends. The request runs on the IO scheduler, and
 * callbacks arrive on the main thread, each first checking that the view is still attached.
 * Failures reach the view as a message through showBillError.
 */
package app.presenter;

import com.nordetia.youguangtong.model.MyBillManageMentModel;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.BillManageView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class BillManagePresenter extends BasePresenter<BillManageView>
        implements app.mvp.contract.BillManagePresenter {


    @Override
    public void loadBillManage() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getBalance()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Hiding loading here rather than inside both callbacks also covers disposal,
                    // when neither callback runs.
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<MyBillManageMentModel>() {
                    @Override
                    public void onSuccess(MyBillManageMentModel model) {
                        if (isViewAttached()) {
                            getView().showBillManage(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showBillError(msg);
                    }
                });
    }

}
