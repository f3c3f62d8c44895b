/*
 * Sends the user's location and lists channel categories for ChannelCategoryView, each through one
 * AdvertService request. Both methods follow the same pattern: hideLoading first, then the request
 * on the IO scheduler with callbacks on the main thread, then showLoading from doFinally. Success
 * and failure go to separate view hooks, and each view call checks isViewAttached first. No state
 * is kept between calls.
 */
package app.presenter;

import app.base.BasePresenter;
import app.mvp.contract.ChannelCategoryPresenter;
import app.mvp.contract.ChannelCategoryView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;
import app.util.AppUtils;
import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import com.nordetia.youguangtong.model.ChannelCommonModel;

import java.util.List;

/**
 * 内容分类 Presenter
 */
public class ContentPresenter extends BasePresenter<ChannelCategoryView> implements ChannelCategoryPresenter {

    /**
     * Sends a location update. province, city and district are all passed through as given.
     */
    @Override
    public void updateUserLocation(String province,String city,String district){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // province, city and district go to updateUserLocation in that order and are not checked
        // here. The server's String reply goes to showLocationSaved as it arrives.
        HttpClient.createService(AdvertService.class).updateUserLocation(province,city,district)
                .compose(AppUtils.createNoOpTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Guarded again because the view may detach between subscribing and the
                        // end of the stream.
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }
                })
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (isViewAttached()) {
                            getView().showLocationSaved(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure that arrives after the view has detached is discarded;
                        // showLocationError is never called for it.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showLocationError(message);
                    }
                });
    }

    /**
     * Lists the channels of type. The raw List result is handed straight to
     * showChannelCategories; failures go to showChannelCategoryTip.
     */
    @Override
    public void loadChannelCategories(int type){
        if (isViewAttached()) {
            getView().hideLoading();
        }
        // type goes to listUserChannels unchanged. Each call starts its own request, so two quick
        // calls with different types can finish out of order; the list that arrives last is the
        // last one showChannelCategories receives.
        HttpClient.createService(AdvertService.class).listUserChannels(type)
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
                .subscribe(new ApiCallback<List<ChannelCommonModel>>() {
                    @Override
                    public void onSuccess(List data) {
                        if (isViewAttached()) {
                            getView().showChannelCategories(data);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showChannelCategoryTip(message);
                    }
                });
    }

}
