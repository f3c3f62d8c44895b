/*
 * Handles the enterprise requests behind a CompanyView: saving the user's real name, listing and
 * searching companies, creating a company and applying to join one. Each method makes one
 * AdvertService call, runs it on the IO scheduler, delivers callbacks on the main thread and hides
 * loading in doFinally. saveRealName works differently from the others: it reads the user id from
 * AppPrefs, sends a HashMap body and does not call showLoading before the request. Failures from
 * saveRealName and applyToJoin both go to showSaveError, while listing and creation each have
 * their own error method.
 */
package app.presenter;

import com.nordetia.youguangtong.model.CompanyListModel;
import com.nordetia.youguangtong.model.CreatedNewEnterPriseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.CompanyPresenter;
import app.mvp.contract.CompanyView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import app.util2.AppPrefs;

public class EnterprisePresenter extends BasePresenter<CompanyView>
        implements CompanyPresenter {


    /**
     * Sends realName under the key "name" through updateUsername, together with the stored user
     * id.
     */
    @Override
    public void saveRealName(final String realName, final boolean isNew, final int companyId) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is read from the app preference user_id and defaults to 0 when none has been
        // stored.
        params.put("id", AppPrefs.getAppInt("user_id", 0));
        params.put("name", realName);
        // isNew and companyId are not sent to the server. They are passed back to the view on
        // success.
        HttpClient.createService(AdvertService.class)
                .updateUsername(params)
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
                    // The callback is typed Void, so the response body plays no part. The view
                    // gets a fixed literal message plus the captured isNew and companyId.
                    @Override
                    public void onSuccess(Void model) {
                        if (isViewAttached()) {
                            getView().showRealNameSaved("修改成功", isNew, companyId);
                        }
                    }

                    // A rename failure is reported through showSaveError, the same method
                    // applyToJoin uses.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showSaveError(msg);
                    }
                });
    }

    /**
     * Sends page and keyword with the page size fixed at 10. The returned CompanyListModel list is
     * shown as one page, and paging position stays with the caller.
     */
    @Override
    public void loadCompanies(int page, String keyword) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .listCompanies(page, 10, keyword)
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
                .subscribe(new ApiCallback<List<CompanyListModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showCompanyList(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showCompanyError(msg);
                    }
                });
    }

    /**
     * Only companyname is sent. The CreatedNewEnterPriseModel returned by the server goes directly
     * to showCreatedCompany.
     */
    @Override
    public void createCompany(String companyname) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .createNewEnterPrise(companyname)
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
                .subscribe(new ApiCallback<CreatedNewEnterPriseModel>() {
                    @Override
                    public void onSuccess(CreatedNewEnterPriseModel model) {
                        if (isViewAttached()) {
                            getView().showCreatedCompany(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showCreateError(msg);
                    }
                });
    }

    /**
     * Applies to join enterprise companyId.
     */
    @Override
    public void applyToJoin(int companyId) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .applyForJoinInEnterpriseApplication(companyId)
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
                    // The value the callback delivers is passed straight to showJoinRequested; the
                    // presenter itself builds no data for the view.
                    @Override
                    public void onSuccess(Void model) {
                        if (isViewAttached()) {
                            getView().showJoinRequested(model);
                        }
                    }

                    // Join failures share showSaveError with saveRealName.
                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showSaveError(msg);
                    }
                });
    }
}
