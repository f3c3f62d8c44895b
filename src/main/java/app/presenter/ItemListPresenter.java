/*
 * Loads one page of pushed advert entries for a PushInfoView. The single method calls hideLoading,
 * runs listOtherUserAdverts on the io scheduler, observes on the main thread and calls showLoading
 * in doFinally. Results are delivered only while isViewAttached holds.
 */
package app.presenter;

import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.PushInfoPresenter;
import app.mvp.contract.PushInfoView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

public class ItemListPresenter extends BasePresenter<PushInfoView> implements PushInfoPresenter {
    /**
     * pageIndex and type go unchanged to listOtherUserAdverts. No page size is sent from here,
     * unlike PagedListPresenter, which fixes it at 10.
     */
    @Override
    public void loadPushInfo(int pageIndex, int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class).listOtherUserAdverts(pageIndex, type)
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
                .subscribe(new ApiCallback<List<AdvertEachPushInfoModel>>() {
                    // The parameter is a raw List, so the AdvertEachPushInfoModel element type is
                    // not enforced before showPushInfoList receives it.
                    @Override
                    public void onSuccess(List r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPushInfoList(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                                // The failure message goes to showPushInfoError.
                                getView().showPushInfoError(message);
                    }
                });
    }
}
