/*
 * Declares two multipart uploads, each taking parts and an int type, and loading user designs,
 * answered through UploadView.
 */
package app.mvp.contract;

import java.util.List;

import app.mvp.base.Presenter;
import okhttp3.MultipartBody;

public interface UploadPresenter extends Presenter<UploadView> {

    void uploadFiles(List<MultipartBody.Part> parts, int type);

    void uploadAttachments(List<MultipartBody.Part> parts, int type);

    void loadUserDesigns();
}
