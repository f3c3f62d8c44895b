/*
 * Loads a page of industries for an IndustryView. The request runs on the io scheduler with
 * results on the main thread. It is bracketed by hideLoading before and showLoading from
 * doFinally, and every view call is skipped when isViewAttached is false.
 */
package app.presenter;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.IndustryPresenter;
import app.mvp.contract.IndustryView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.IndustryModel;

import java.util.List;

public class ReviewPresenter extends BasePresenter<IndustryView> implements IndustryPresenter {

    /**
     * The arguments reach getIndustryList as pageIndex, a fixed 20 and then the caller's pageSize,
     * so pageSize is the third value sent, not the second.
     */
    @Override
    public void loadIndustries(int pageIndex, int pageSize) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getIndustryList(pageIndex, 20, pageSize)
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
                }).subscribe(new ApiCallback<List<IndustryModel>>() {
            @Override
            public void onSuccess(List result) {
                if (isViewAttached()) {
                    getView().showIndustries(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showIndustryError(msg);
            }
        });
    }
}
