/*
 * Loads one page of message-center entries for MessageCenterView. The request runs on the IO
 * scheduler, and the list or the failure text is delivered on the main thread. hideLoading is
 * called before the request and showLoading from doFinally after it ends, each only while the view
 * is attached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.MessageCenterPresenter;
import app.mvp.contract.MessageCenterView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.MessageCenterModel;

import java.util.List;

/**
 * 消息列表 Presenter
 */
public class HistoryPresenter extends BasePresenter<MessageCenterView> implements MessageCenterPresenter {

    /**
     * Calls getMessageCenterList with page as the first argument and 10 as the second, the same
     * fixed size the other list calls use.
     */
    @Override
    public void loadMessages(int page){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // loadMessages(3) sends getMessageCenterList(3, 10). page is not checked here, so zero or
        // negative values reach the server unchanged.
        HttpClient.createService(AdvertService.class).getMessageCenterList(page,10)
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
                .subscribe(new ApiCallback<List<MessageCenterModel>>() {
                    @Override
                    public void onSuccess(List data) {
                        if (isViewAttached()) {
                            getView().showMessageList(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure after the view detaches is dropped silently.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showMessageError(message);
                    }
                });
    }
}
