/*
 * Receives the loaded advert picture-or-video models as a list, or an error message when loading
 * fails.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.AdvertDesignPictureOrVideoModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface AdvertPictureView extends LoadingView {

  void showAdvertPictures(List<AdvertDesignPictureOrVideoModel> pictureOrVideoModels);

  void showAdvertPictureError(String msg);
}
