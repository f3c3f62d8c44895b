/*
 * Receives the upload list plus a tip, an error and a notice, each as its own String callback.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.MyUploadListModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface MyUploadView extends LoadingView {

    void showUploadList(List<MyUploadListModel> list);

    void showUploadTip(String toString);

    void showUploadError(String toString);

    void showUploadNotice(String msg);
}
