/*
 * Fetches the current user's info from AdvertService and shows it in an AccountInfoView, with no
 * loading indicator.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AccountInfoPresenter;
import app.mvp.contract.AccountInfoView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.UserInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<AccountInfoView> implements AccountInfoPresenter {
    /**
     * There is no showLoading or doFinally here, so the call runs without any indicator. The model
     * goes to showAccountInfo and any error text goes to showAccountError, each only while the
     * view is attached.
     */
    @Override
    public void loadAccountInfo() {

        HttpClient.createService(AdvertService.class)
                .getUserInfo()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<UserInfoModel>() {
                    // The model is passed on exactly as received, with no null check.
                    @Override
                    public void onSuccess(UserInfoModel model) {
                        if (isViewAttached()) {
                            getView().showAccountInfo(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAccountError(errorMessage);
                    }
                });
    }
}
