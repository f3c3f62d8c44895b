/*
 * Declares a paged, filtered upload list and deleting an upload identified by a string.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface MyUploadPresenter extends Presenter<MyUploadView> {

    void loadUploads(String title, int page, int isUser, int status);

    void deleteUpload(String pic);
}
