/*
 * Loads enterprise data for the enterprise screen through AdvertService: a paged share ranking and
 * the enterprise's own info. Both requests run on the io scheduler and deliver results on the main
 * thread, and the view receives them only while it is attached. The ranking call is bracketed by
 * the view's hideLoading and showLoading, but the info call leaves the loading state untouched.
 */
package app.presenter;

import com.nordetia.youguangtong.model.MineEnterpriseInfoModel;
import com.nordetia.youguangtong.model.MineEnterpriseSharedModel;

import app.base.BasePresenter;
import app.mvp.contract.EnterprisePresenter;
import app.mvp.contract.EnterpriseView;
import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EnterpriseInfoPresenter extends BasePresenter<EnterpriseView> implements EnterprisePresenter {

    @Override
    public void loadSharedRank(int enterpriseId, int isGeneralList, int type, int page) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listCompanySharedRank(enterpriseId, isGeneralList, type, page, 10)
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
                .subscribe(new ApiCallback<List<MineEnterpriseSharedModel>>() {
                    @Override
                    public void onSuccess(List data) {
                        if (isViewAttached()) {
                            getView().showSharedEnterprises(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Ranking failures go to showEnterpriseTip, while info failures go to
                        // showEnterpriseError.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showEnterpriseTip(message);
                    }
                });
    }

    @Override
    public void loadEnterpriseInfo() {
        // No loading calls surround this request and it has no doFinally, so the view's loading
        // state is left as it was.
        HttpClient.createService(AdvertService.class)
                .listEnterpriseAdvert()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MineEnterpriseInfoModel>() {
                    @Override
                    public void onSuccess(MineEnterpriseInfoModel model) {
                        if (isViewAttached()) {
                            // A null model is replaced by a new empty MineEnterpriseInfoModel, so
                            // showEnterpriseInfo never receives null from this path.
                            getView().showEnterpriseInfo(null == model ? new MineEnterpriseInfoModel() : model);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showEnterpriseError(message);
                    }
                });
    }
}
