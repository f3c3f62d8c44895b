/*
 * Advert web-page contract: upload multipart parts or submit a commit JSON, each with a rent type
 * matching the rent type in AdvertWebView's image and result callbacks.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AdvertDesignWebCommitJson;

import java.util.List;

import okhttp3.MultipartBody;

import app.mvp.base.Presenter;

public interface AdvertWebPresenter extends Presenter<AdvertWebView> {
  void uploadAdvertWeb(List<MultipartBody.Part> parts, int rentType);

  void submitAdvertWeb(AdvertDesignWebCommitJson webCommitJson, int rentType);
}
