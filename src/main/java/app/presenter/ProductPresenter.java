/*
 * Reads and saves channel choices for a ChannelView: saving the user's channel ids, listing the
 * user's channels by type, and listing channels by a recommend flag. Every method creates an
 * AdvertService, runs the request on the io scheduler and observes on the main thread. Each calls
 * hideLoading before and showLoading from doFinally, and checks isViewAttached before each view
 * call. Each request reports success and failure through its own pair of view methods, so the view
 * can tell which list or save a result belongs to.
 */
package app.presenter;

import app.remote.AdvertService;
import app.net.callback.ApiCallback;
import app.base.BasePresenter;
import app.mvp.contract.ChannelPresenter;
import app.mvp.contract.ChannelView;
import app.http.HttpClient;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.ChannelCommonModel;

import java.util.List;

public class ProductPresenter extends BasePresenter<ChannelView> implements ChannelPresenter {

    /**
     * channelIds is sent to setUserChannels as one string, and the presenter neither splits nor
     * checks it.
     */
    @Override
    public void saveChannels(String channelIds) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .setUserChannels(channelIds)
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
                }).subscribe(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    // The view gets an empty string here, not the String the server replied with.
                    getView().showSaveSuccess("");
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showSaveError(msg);
            }
        });
    }

    /**
     * type is the only argument of listUserChannels. The channel list goes to showChannels, and
     * errors go to showChannelLoadFailure.
     */
    @Override
    public void loadUserChannels(int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listUserChannels(type)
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
                }).subscribe(new ApiCallback<List<ChannelCommonModel>>() {
            @Override
            public void onSuccess(List result) {
                if (isViewAttached()) {
                    getView().showChannels(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showChannelLoadFailure(msg);
            }
        });
    }

    /**
     * Requests channels for isRecommend. The List result goes to showRecommendedChannels.
     */
    @Override
    public void loadRecommendedChannels(int isRecommend, int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        HttpClient.createService(AdvertService.class)
                .listChannels(isRecommend)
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
                }).subscribe(new ApiCallback<List<ChannelCommonModel>>() {
            @Override
            public void onSuccess(List result) {
                if (isViewAttached()) {
                    getView().showRecommendedChannels(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!isViewAttached()) {
                    return;
                }
                // Failures here go to showRecommendedChannelsError, kept apart from
                // showChannelLoadFailure so the view can report the two lists separately.
                getView().showRecommendedChannelsError(msg);
            }
        });
    }
}
