package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AccountAuthPresenter;
import app.mvp.contract.AccountAuthView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * 账户 Presenter
 */
public class AccountPresenter extends BasePresenter<AccountAuthView>  implements AccountAuthPresenter {

    /**
     * Requests a phone message for phone, forwarding type unchanged. The server's string is passed
     * to the view as is.
     */
    @Override
    public void loadAccountAuthByType(String phone, int type){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).sendPhoneMessage(phone,type)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // Runs on the main thread after success, failure or disposal.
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
                            getView().showAccountAuthTip(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAccountAuthStatus(message);
                    }
                });
    }

    /**
     * Calls addNewUserShareRecords with no arguments. Both outcomes reuse the hooks of
     * loadAccountAuthByType, so the view cannot tell the two requests apart by hook.
     */
    @Override
    public void refreshAccountAuth(){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).addNewUserShareRecords()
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
                            getView().showAccountAuthTip(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAccountAuthStatus(message);
                    }
                });
    }

    /**
     * Sends phone and vCode together with oldMobile and oldCode. This method makes no loading
     * calls, so any progress state stays as the caller left it.
     */
    @Override
    public void submitAccountAuth(String phone, String vCode,String oldMobile,String oldCode){
        HttpClient.createService(AdvertService.class).registerUser(phone,vCode,oldMobile,oldCode)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GetAuthorization>() {
                    @Override
                    public void onSuccess(GetAuthorization data) {
                        if (isViewAttached()) {
                            getView().showAccountAuthorization(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAccountAuthError(message);
                    }
                });
    }


    /**
     * Fetches the current user's info. Failures go to showAccountAuthMessage, not to
     * showAccountAuthStatus as in the other methods.
     */
    @Override
    public void loadAccountAuth(){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).getUserInfo()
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
                .subscribe(new ApiCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel data) {
                        if (isViewAttached()) {
                            getView().showAccountAuthInfo(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAccountAuthMessage(message);
                    }
                });
    }


}
