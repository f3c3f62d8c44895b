package app.presenter;

import com.nordetia.youguangtong.model.MyAdvertDesignEditPicturesCommitModel;
import com.nordetia.youguangtong.model.json.AdvertDesignWebCommitJson;

import app.base.BasePresenter;
import app.mvp.contract.AdvertWebPresenter;
import app.mvp.contract.AdvertWebView;
import app.net.callback.ApiCallback;
import app.remote.AdvertService;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Uploads images and submits a design web page for the AdvertWebView. Both calls take a
 * caller-supplied type that is not sent to the server. It is handed back to the view on success so
 * the view can tell which flow a result belongs to.
 */
public class AdvertDesignPresenter extends BasePresenter<AdvertWebView> implements AdvertWebPresenter {
    @Override
    public void uploadAdvertWeb(List<MultipartBody.Part> parts,final int type) {
    if (isViewAttached()) {
        getView().hideLoading();
    }
    e.b.a.a_2.a(AdvertService.class).uploadImages(parts)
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
                @Override
                public void onSuccess(List list) {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().showAdvertWebImages(list, type);
                }

                @Override
                public void onFailure(String message) {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().showAdvertWebMessage(message);
                }

        });
    }
    @Override
    public void submitAdvertWeb(AdvertDesignWebCommitJson commitJson,final int type) {
        if (isViewAttached()) {
            getView().hideLoading();
        }
        e.b.a.a_2.a(AdvertService.class).addDesignWeb(commitJson)
                .compose(d.a.a.a_2.<MyAdvertDesignEditPicturesCommitModel>e())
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
                .subscribe(new ApiCallback<MyAdvertDesignEditPicturesCommitModel>() {
                    // Success passes the model along with type. Failure passes only the message,
                    // without type.
                    @Override
                    public void onSuccess(MyAdvertDesignEditPicturesCommitModel result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertWebResult(result,type);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showAdvertWebError(message);
                        }
                });
    }
}
