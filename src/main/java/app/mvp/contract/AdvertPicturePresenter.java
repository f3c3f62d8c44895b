/*
 * Loads advert pictures for a product id at a given list position.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AdvertPicturePresenter extends Presenter<AdvertPictureView> {
  void loadAdvertPictures(int position, int productId);
}
