/*
 * Fetches one message's details by id through AdvertService on the io scheduler and hands the
 * model, or the failure message, to the attached view on the main thread. The view's hideLoading
 * is called before the request and showLoading in doFinally.
 */
package app.presenter;

import com.nordetia.youguangtong.model.MessageDetailsModel;

import app.base.BasePresenter;
import app.mvp.contract.MessageDetailsPresenter;
import app.mvp.contract.MessageDetailsView;
import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class MessageDetailPresenter extends BasePresenter<MessageDetailsView> implements MessageDetailsPresenter {

    @Override
    public void markDetailsRead(int id) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .getMessageDetails(id)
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
                .subscribe(new ApiCallback<MessageDetailsModel>() {
                    @Override
                    public void onSuccess(MessageDetailsModel details) {
                        if (isViewAttached()) {
                            // details is passed on as received, with no null replacement, unlike
                            // the enterprise info path.
                            getView().showMessageDetails(details);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // If the view has detached, the failure message is discarded and nothing
                        // else happens.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showDetailsError(message);
                    }
                });
    }
}
