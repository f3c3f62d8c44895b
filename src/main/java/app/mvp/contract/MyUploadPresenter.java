package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Bound to MyUploadView; width and height are passed as ints beside the URL.
 */
public interface MyUploadPresenter extends Presenter<MyUploadView> {

    void saveUpload(String url, int type, int width, int height);

    void deleteUpload(String pic);
}
