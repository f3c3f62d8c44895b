/*
 * Serves the info list screen with two independent requests: a filtered, paged list of infos and
 * the banner list. Each runs on the IO scheduler and returns on the main thread. Each calls
 * hideLoading before the request and showLoading from doFinally after it, and checks
 * isViewAttached before every view call. The two methods share no state, so they can run at the
 * same time and finish in either order.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.InfoListPresenter;
import app.mvp.contract.InfoListView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.BannerListModel;
import com.nordetia.youguangtong.model.InfoListModel;

import java.util.List;

/**
 *
 * 记录 Presenter2
 */
public class RecordListPresenter2 extends BasePresenter<InfoListView> implements InfoListPresenter {

    @Override
    public void loadInfoList(String value, final String lat, int page, final int status, int type){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // The five arguments go to listInfos with a page size of 10 inserted before type. For
        // example, loadInfoList(v, lat, 1, 0, 3) sends listInfos(v, lat, 1, 0, 10, 3). Nothing is
        // checked here.
        HttpClient.createService(AdvertService.class).listInfos(value, lat, page, status, 10,type)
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
                .subscribe(new ApiCallback<List<InfoListModel>>() {
                    @Override
                    public void onSuccess(List data) {
                        if (isViewAttached()) {
                            getView().showInfoList(data);
                        }
                    }

                    // List failures go to showInfoListEmpty, while banner failures go to
                    // showInfoListError. The two failure sources differ only in the hook they
                    // call.
                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showInfoListEmpty(message);
                    }
                });
    }

    @Override
    public void loadBanners(){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // getBannerList takes no arguments, and its List result goes to showBannerList unchanged.
        HttpClient.createService(AdvertService.class).getBannerList()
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
                .subscribe(new ApiCallback<List<BannerListModel>>() {
                    @Override
                    public void onSuccess(List data) {
                        if (isViewAttached()) {
                            getView().showBannerList(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showInfoListError(message);
                    }
                });
    }
}
