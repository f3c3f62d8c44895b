package app.presenter;

import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.UserInfoModel;

import app.base.BasePresenter;
import app.mvp.contract.AuthorizationPresenter;
import app.mvp.contract.AuthorizationView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;

/**
 * Presenter for AuthorizationView. It sends a phone message, binds a phone through bindPhone and
 * loads user info.
 */
public class UserPresenter extends BasePresenter<AuthorizationView> implements AuthorizationPresenter {
    /**
     * Uses the same sendPhoneMessage endpoint as BindAccountPresenter.bindAccount, with phone and
     * type in that order.
     */
    @Override
    public void loadAuthorizationByType(String phone,int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        e.b.a.a_2.a(AdvertService.class).sendPhoneMessage(phone,type )
                .compose(d.a.a.a_2.<String>e())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAuthTip(s);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAuthStatus(msg);
                    }
                });
    }

    /**
     * All six values go to bindPhone in parameter order. Swapping two of the String arguments
     * still compiles but sends the wrong fields. This request makes no loading calls.
     */
    @Override
    public void submitAuthorization(String openid,String phone,int type,String nickName,String code,String acount) {
        e.b.a.a_2.a(AdvertService.class).bindPhone(openid , phone, type, nickName ,code , acount)
                .compose(d.a.a.a_2.<GetAuthorization>e())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .subscribe(new ApiCallback<GetAuthorization>() {
                    // When the view is gone, the authorization result is discarded, not stored.
                    @Override
                    public void onSuccess(GetAuthorization authorization) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAuthorization(authorization);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAuthorizationError(msg);
                    }
                });
    }

    /**
     * Calls getUserInfo and hands the UserInfoModel to showAuthUserInfo.
     */
    @Override
    public void loadAuthorization() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        e.b.a.a_2.a(AdvertService.class).getUserInfo()
                .compose(d.a.a.a_2.<UserInfoModel>e())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel userInfoModel) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAuthUserInfo(userInfoModel);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAuthMessage(msg);
                    }
                });
    }
}
