/*
 * Fetches one page of invited friends for InviteView. listInviteFriends runs on the IO scheduler,
 * and its InviteMineModel result or the failure text reaches the view on the main thread.
 * hideLoading comes before the request and showLoading from doFinally after it, and every view
 * call is skipped once the view has detached.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.InvitePresenter;
import app.mvp.contract.InviteView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import com.nordetia.youguangtong.model.InviteMineModel;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请记录
 */
public class InviteRecordPresenter extends BasePresenter<InviteView> implements InvitePresenter {
    /**
     * Reads the invite list for page through listInviteFriends. The whole InviteMineModel goes to
     * showInviteInfo, and the failure text goes to showMessage.
     */
    @Override
    public void removeInvite(int page){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // The page size is fixed at 10, so removeInvite(2) requests listInviteFriends(2, 10). page
        // is not checked before it is sent.
        HttpClient.createService(AdvertService.class).listInviteFriends(page, 10)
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
                .subscribe(new ApiCallback<InviteMineModel>() {
                    @Override
                    public void onSuccess(InviteMineModel data) {
                        if (isViewAttached()) {
                            getView().showInviteInfo(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showMessage(message);
                    }
                });
    }
}
