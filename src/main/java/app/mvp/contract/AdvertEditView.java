/*
 * Receives results for AdvertEditPresenter's requests and, as a LoadingView, loading state too.
 * Upload, save and load failures each arrive through their own String callback.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;
import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface AdvertEditView extends LoadingView {

    void showUploadResult(String url, boolean state);

    void showUploadError(String toString);

    void showSaveError(String toString);

    void showAdvertList(List<AddAdvertEditTyeModel> body, int limit);

    /**
     * Takes a position as deleteAdvert does, so a caller can match the message to a row.
     */
    void showAdvertDeleted(String message, int position);

    void showDeleteResult(String message);

    void showEmptyTip(String message);

    void showSubmitSuccess(String message);

    void showLoadError(String toString);

    void showVideoList(List<String> body, int limit);

    void showImageList(List<String> body, int limit);

    void showPushInfo(List<AdvertEachPushInfoModel> body);
}
