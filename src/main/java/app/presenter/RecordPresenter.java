/*
 * Loads one page of the problem list for a ProblemListView. The request runs on the io scheduler
 * and its result comes back on the main thread. hideLoading is called before the request and
 * showLoading from doFinally after it, and each view call is guarded by isViewAttached.
 */
package app.presenter;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.ProblemListPresenter;
import app.mvp.contract.ProblemListView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.ProblemListModel;

import java.util.List;

public class RecordPresenter extends BasePresenter<ProblemListView> implements ProblemListPresenter {

    /**
     * Calls listProblemTypes with pageIndex followed by a fixed 10. The list goes to
     * showProblemList, and the error text goes to showProblemListError.
     */
    @Override
    public void loadProblemList(int pageIndex) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listProblemTypes(pageIndex, 10)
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
                }).subscribe(new ApiCallback<List<ProblemListModel>>() {
            @Override
            public void onSuccess(List result) {
                if (isViewAttached()) {
                    getView().showProblemList(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showProblemListError(msg);
            }
        });
    }
}
