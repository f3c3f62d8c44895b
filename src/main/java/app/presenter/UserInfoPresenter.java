package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.AccountInfoPresenter;
import app.mvp.contract.AccountInfoView;
import app.net.ApiClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.UserInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * UserInfoPresenter fetches account info without a loading indicator. There is no showLoading or
 * doFinally, so the user sees no progress.
 */
public class UserInfoPresenter extends BasePresenter<AccountInfoView> implements AccountInfoPresenter {
    @Override
    public void loadAccountInfo() {

        ApiClient.create(AdvertService.class)
                .getUserInfo()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel model) {
                        if (isViewAttached()) {
                            // model is forwarded as received. Nothing here replaces a null body.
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
