package app.presenter;

import com.nordetia.youguangtong.model.SharedInfoDetailsTopOrBottomOrCenterPreviewModel;

import app.base.BasePresenter;
import app.mvp.contract.SharedInfoDetailsPresenter;
import app.mvp.contract.SharedInfoDetailsView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;

/**
 * Loads one shared advert's details via getAdvertInfo. The model or the failure message goes to
 * the attached view.
 */
public class SharedInfoPresenter extends BasePresenter<SharedInfoDetailsView>
        implements SharedInfoDetailsPresenter {
    @Override
    public void loadSharedInfoDetails(int id) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        e.b.a.a_2.a(AdvertService.class).getAdvertInfo(id)
                .compose(d.a.a.a_2.<SharedInfoDetailsTopOrBottomOrCenterPreviewModel>e())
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
                .subscribe(new ApiCallback<SharedInfoDetailsTopOrBottomOrCenterPreviewModel>() {
                    // Skipped if the view detached while the request was in flight, so a late
                    // response never reaches a gone screen.
                    @Override
                    public void onSuccess(SharedInfoDetailsTopOrBottomOrCenterPreviewModel r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSharedInfoDetails(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showSharedInfoError(message);
                    }
                });
    }
}
