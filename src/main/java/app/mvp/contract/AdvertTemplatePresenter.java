/*
 * Loads and saves an advert template per product id and rent type, each with a URL.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface AdvertTemplatePresenter extends Presenter<AdvertTemplateView> {

  void loadAdvertTemplate(int productId, int rentType, String readUrl);

  void saveAdvertTemplate(int productId, int rentType, String shareUrl);
}
