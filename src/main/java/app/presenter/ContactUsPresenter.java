package app.presenter;

import com.nordetia.youguangtong.model.ContactUsModel;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.ContactUsView;
import app.mvp.contract.IContactUsPresenter;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

/**
 * Loads the contact details for the contact-us screen.
 */
public class ContactUsPresenter extends BasePresenter<ContactUsView>
        implements IContactUsPresenter {


    /**
     * getContactUs takes no arguments, and the model goes straight to the view. Loading is cleared
     * in doFinally, so it ends on success, failure or disposal.
     */
    @Override
    public void loadContactUs() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getContactUs()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(f.a.c0.a_2.b)
                .observeOn(f.a.w.a.a_2.a())
                .doFinally(new f.a.y.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<ContactUsModel>() {
                    @Override
                    public void onSuccess(ContactUsModel model) {
                        if (isViewAttached()) {
                            getView().onGetContactUsSuccess(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onGetContactUsFailed(msg);
                    }
                });
    }

}
