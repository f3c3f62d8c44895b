/*
 * Drives a personal page through a PersonalView by deleting selected adverts, paging shared info
 * and fetching counts. The delete and list calls show and hide a loading indicator, but the count
 * refresh does not, so it can run alongside them without touching the indicator. All requests run
 * on an IO thread and report on the main thread, and each view call checks that the view is still
 * attached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.PersonalPresenter;
import app.mvp.contract.PersonalView;
import app.http.HttpClient;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.MinePersonalCountModel;
import com.nordetia.youguangtong.model.MinePersonalSharedInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MinePresenter extends BasePresenter<PersonalView> implements PersonalPresenter {
    /**
     * ids arrives as a single string and is sent to deleteAdvertInfos unchanged. The server reply
     * goes to showSelectedDeleted.
     */
    @Override
    public void deleteSelected(String ids) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .deleteAdvertInfos(ids)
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
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String model) {
                        if (isViewAttached()) {
                            getView().showSelectedDeleted(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showDeleteError(errorMessage);
                    }
                });
    }

    /**
     * The argument order here is pageIndex first, then the fixed 10, then commentLabel, which
     * differs from the other paged calls, where the page index comes last.
     */
    @Override
    public void loadSharedInfo(int pageIndex, int commentLabel) {

        if (isViewAttached()) {
            getView().showLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listAdvertInfos(pageIndex, 10, commentLabel)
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
                .subscribe(new ApiCallback<List<MinePersonalSharedInfoModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showSharedInfo(model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSharedError(errorMessage);
                    }
                });
    }

    /**
     * Fetches counts with no loading indicator and no doFinally, so a slow reply leaves no spinner
     * behind and a failure only calls showCountError.
     */
    @Override
    public void refreshPersonal() {

        HttpClient.createService(AdvertService.class)
                .getUserAdverCount()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MinePersonalCountModel>() {
                    @Override
                    public void onSuccess(MinePersonalCountModel model) {
                        if (isViewAttached()) {
                            // A null body is replaced by a freshly constructed
                            // MinePersonalCountModel, so showPersonalCount never receives null.
                            // For example, a success with no data shows the default values of an
                            // empty model.
                            getView().showPersonalCount(model == null ? new MinePersonalCountModel() : model);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showCountError(errorMessage);
                    }
                });
    }
}
