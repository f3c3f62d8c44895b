/*
 * Loads, updates and uploads a user's profile through AdvertService and reports to a
 * UserProfileView. Each of the four methods shows loading, runs its request on an IO thread,
 * observes on the main thread and hides loading in doFinally. Failures of the load, the
 * cancelLeaveEnterprise call and the update all go to the one showProfileUpdateError method, while
 * the avatar upload has its own error method. The two Void calls ignore the reply and show a fixed
 * message literal instead.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.UserProfilePresenter;
import app.mvp.contract.UserProfileView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.UserInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter<UserProfileView> implements UserProfilePresenter {
    /**
     * Fetches getUserInfo and passes the model to showUserProfile as received, with no null check.
     */
    @Override
    public void loadUserProfile() {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getUserInfo()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel model) {
                        if (isViewAttached()) {
                            getView().showUserProfile(model);
                        }
                    }

                    // A failed load is reported through showProfileUpdateError, the same method
                    // used for update failures.
                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showProfileUpdateError(errorMessage);
                    }
                });
    }


    /**
     * images may hold several parts. The reply is a list of strings, handed to showProfileImages.
     */
    @Override
    public void uploadUserAvatar(List<MultipartBody.Part> images) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .uploadImages(images)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<List<String>>() {
                    @Override
                    public void onSuccess(List photos) {
                        if (isViewAttached()) {
                            getView().showProfileImages(photos);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showProfileImageError(errorMessage);
                    }
                });
    }

    /**
     * Sends cancelLeaveEnterprise, not a profile fetch, and the view hears back through
     * showCancelLeaveSuccess.
     */
    @Override
    public void refreshUserProfile() {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .cancelLeaveEnterprise()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<Void>() {
                    // The Void payload is ignored, and a fixed message literal is shown instead of
                    // anything from the server.
                    @Override
                    public void onSuccess(Void model) {
                        if (isViewAttached()) {
                            getView().showCancelLeaveSuccess("操作成功!");
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showProfileUpdateError(errorMessage);
                    }
                });
    }

    /**
     * profileSave is an already built RequestBody, so its encoding and content type are set by the
     * caller. It is sent unchanged to updateUserInfo.
     */
    @Override
    public void updateUserProfile(RequestBody profileSave) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .updateUserInfo(profileSave)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<Void>() {
                    // As with the cancel call, success shows the fixed literal, here via
                    // showProfileUpdated.
                    @Override
                    public void onSuccess(Void model) {
                        if (isViewAttached()) {
                            getView().showProfileUpdated("操作成功!");
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showProfileUpdateError(errorMessage);
                    }
                });
    }

}
