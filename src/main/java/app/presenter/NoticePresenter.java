/*
 * Loads one page of problem details for a ProblemDetailsView. The request runs on the io scheduler
 * and its result arrives on the main thread. hideLoading is called before the request and
 * showLoading from doFinally after it terminates, and each view call is guarded by isViewAttached.
 */
package app.presenter;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.ProblemDetailsPresenter;
import app.mvp.contract.ProblemDetailsView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.ProblemDetailsModel;

import java.util.List;

public class NoticePresenter extends BasePresenter<ProblemDetailsView> implements ProblemDetailsPresenter {

    /**
     * Calls getProblemDetails with sortType, a fixed 10 and pageIndex, in that order. The returned
     * list goes to showProblemDetails, and an error message goes to showProblemDetailsError.
     */
    @Override
    public void loadProblemDetails(int sortType, int pageIndex) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getProblemDetails(sortType, 10, pageIndex)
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
                }).subscribe(new ApiCallback<List<ProblemDetailsModel>>() {
            @Override
            public void onSuccess(List result) {
                if (isViewAttached()) {
                    getView().showProblemDetails(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showProblemDetailsError(msg);
            }
        });
    }
}
