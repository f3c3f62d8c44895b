package app.presenter;

import com.nordetia.youguangtong.model.MyAdvertDesignEditWebTypeModel;

import app.base.BasePresenter;
import app.mvp.contract.AdvertWebTypeView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;

/**
 * Loads the design-web type list for AdvertWebTypeView. It implements the same-named contract
 * interface, hence the qualified name.
 */
public class AdvertWebTypePresenter extends BasePresenter<AdvertWebTypeView>
        implements app.mvp.contract.AdvertWebTypePresenter {
    /**
     * Takes no arguments, so every call repeats the same request. Results are not cached here.
     */
    @Override
    public void loadAdvertWebTypes() {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        e.b.a.a_2.a(AdvertService.class).getDesignWebTypes()
                .compose(d.a.a.a_2.<MyAdvertDesignEditWebTypeModel>e())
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
                .subscribe(new ApiCallback<MyAdvertDesignEditWebTypeModel>() {
                    @Override
                    public void onSuccess(MyAdvertDesignEditWebTypeModel result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertWebType(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertWebTypeError(message);
                    }
                });
    }
}
