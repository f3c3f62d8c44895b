package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.BindAccountView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for BindAccountView. It implements the contract interface of the same simple name,
 * which is why that interface is written fully qualified.
 */
public class BindAccountPresenter extends BasePresenter<BindAccountView>
        implements app.mvp.contract.BindAccountPresenter {
    /**
     * Sends acount and type to sendPhoneMessage. Whatever String the server returns goes to the
     * view.
     */
    @Override
    public void bindAccount(String acount,int type ) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).sendPhoneMessage( acount , type)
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
                    // Both callbacks pass their message straight through. Only the view method
                    // chosen tells success from failure.
                    @Override
                    public void onSuccess(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showBindTip(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showBindError(message);
                    }
                });
    }

    /**
     * Arguments go to retrievePassword as type, name, acount. type is a String here, while
     * bindAccount takes an int type.
     */
    @Override
    public void bindAccountWithCode(String type, String name, String acount ) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).retrievePassword(type , name ,acount
                )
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
                    public void onSuccess(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showBindSuccess(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showBindStatus(message);
                    }
                });
    }
}
