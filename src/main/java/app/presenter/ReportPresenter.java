/*
 * Looks up the colleagues of one enterprise, optionally filtered by name, and shows the returned
 * ColleaguesListModel list on the attached ColleaguesView. The request runs on the IO scheduler
 * and results arrive on the main thread. Loading is shown before the call and hidden in doFinally.
 * Failures are shown through showMessage only while the view is still attached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.ColleaguesPresenter;
import app.mvp.contract.ColleaguesView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import com.nordetia.youguangtong.model.ColleaguesListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReportPresenter extends BasePresenter<ColleaguesView>
        implements ColleaguesPresenter {

    /**
     * enterpriseID and colleaguesName are forwarded with a fixed 10 between them as the second
     * argument of listColleagues. No page number is part of this request.
     */
    @Override
    public void loadColleagues(int enterpriseID, String colleaguesName) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .listColleagues(enterpriseID, 10, colleaguesName)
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
                .subscribe(new ApiCallback<List<ColleaguesListModel>>() {
                    @Override
                    public void onSuccess(List model) {
                        if (isViewAttached()) {
                            getView().showColleagues(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showMessage(msg);
                    }
                });
    }


}
