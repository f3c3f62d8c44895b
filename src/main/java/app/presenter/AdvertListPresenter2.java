package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.CommissionedListPresenter;
import app.mvp.contract.CommissionedListView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;

import java.util.List;

/**
 * Loads the commissioned-design list for CommissionedListView, filtered by type through
 * getDesignTypeList.
 */
public class AdvertListPresenter2 extends BasePresenter<CommissionedListView> implements CommissionedListPresenter {
    @Override
    public void loadCommissionedList(int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        e.b.a.a_2.a(AdvertService.class).getDesignTypeList(type)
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
                    // The raw-typed List is passed on as received. A detached view drops the
                    // result.
                    @Override
                    public void onSuccess(List r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showCommissionedList(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showCommissionedListError(message);
                    }
                });
    }
}
