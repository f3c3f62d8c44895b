package app.presenter;

import java.util.List;

import app.base.BasePresenter;
import app.mvp.contract.PushInfoPresenter;
import app.mvp.contract.PushInfoView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;

/**
 * Loads one page of listSparkPutIns results for PushInfoView.
 */
public class ItemListPresenter extends BasePresenter<PushInfoView> implements PushInfoPresenter {
    @Override
    public void loadPushInfo(int pageIndex, int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // Unlike the other paged presenters, no page size is sent here, only pageIndex and type.
        e.b.a.a_2.a(AdvertService.class).listSparkPutIns(pageIndex, type)
                .compose(d.a.a.a_2.<List>e())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<List>() {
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
                                getView().showPushInfoError(message);
                    }
                });
    }
}
