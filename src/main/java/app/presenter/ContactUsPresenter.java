/*
 * Fetches contact information through the getContactUs endpoint and shows the returned
 * ContactUsModel on the attached ContactUsView. It shows loading first, runs the request on the IO
 * scheduler and delivers results on the main thread. Loading is hidden in doFinally on every
 * outcome, and failures are reported through showContactError.
 */
package app.presenter;

import com.nordetia.youguangtong.model.ContactUsModel;

import app.base.BasePresenter;
import app.http.HttpClient;
import app.mvp.contract.ContactUsView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class ContactUsPresenter extends BasePresenter<ContactUsView>
        implements app.mvp.contract.ContactUsPresenter {


    @Override
    public void loadContactUs() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        HttpClient.createService(AdvertService.class)
                .getContactUs()
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally fires after success, error or disposal, so loading cannot stay
                    // visible once the request has ended.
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
                            getView().showContactUs(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().showContactError(msg);
                    }
                });
    }

}
