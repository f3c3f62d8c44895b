/*
 * Receives advert types, uploaded URLs, and warning, message and failure strings; attachment URLs
 * come with an int type, uploaded file URLs with an int position.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface UploadView extends LoadingView {
    void showAdvertTypes(List<AddAdvertEditTyeModel> list);

    void showAttachments(List<String> urls, int type);

    void showUploadedFiles(List<String> urls, int position);

    void showWarning(String msg);

    void showUploadMessage(String msg);

    void showFailure(String msg);
}
