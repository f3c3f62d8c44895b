/*
 * Drives the staff management screen: listing staff a page at a time, listing join applications,
 * handling an application with a given state, and removing a staff member. Each method creates an
 * AdvertService, runs the call on the io scheduler, observes on the main thread, and routes
 * success and failure to distinct view methods, skipping both when the view is detached. No state
 * is kept between calls, so lists shown by the view are not refreshed here after handleApplication
 * or removeStaff; the view must call loadStaff or loadApplications again itself.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.StaffManagePresenter;
import app.mvp.contract.StaffManageView;
import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.StaffApplyJoinInModel;
import com.nordetia.youguangtong.model.StaffManageModel;

import java.util.List;

public class PagedListPresenter2 extends BasePresenter<StaffManageView> implements StaffManagePresenter {

    @Override
    public void handleApplication(int applicationId, int state) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .handleEnterpriseApplication(applicationId, state)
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
                    public void onSuccess(String content) {
                        if (isViewAttached()) {
                            getView().showStaffMessage(content);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Failures of this call go to showApplyError, which is different from the
                        // methods used by the two list loads.
                        getView().showApplyError(message);
                    }
                });
    }

    @Override
    public void loadStaff(int enterpriseId, int page) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listStaff(enterpriseId, page, 10)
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
                .subscribe(new ApiCallback<List<StaffManageModel>>() {
                    @Override
                    public void onSuccess(List models) {
                        if (isViewAttached()) {
                            getView().showStaffList(models);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Staff list failures go to showStaffNotice, while application list
                        // failures go to showStaffError.
                        getView().showStaffNotice(message);
                    }
                });
    }

    @Override
    public void loadApplications(int enterpriseId) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getEnterpriseApplyForList(enterpriseId)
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
                .subscribe(new ApiCallback<List<StaffApplyJoinInModel>>() {
                    @Override
                    public void onSuccess(List models) {
                        if (isViewAttached()) {
                            getView().showApplyList(models);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showStaffError(message);
                    }
                });
    }

    @Override
    public void removeStaff(int employeeUserId) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .removeStaff(employeeUserId)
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
                    public void onSuccess(String content) {
                        if (isViewAttached()) {
                            getView().showStaffDeleted(content);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showStaffTip(message);
                    }
                });
    }
}
