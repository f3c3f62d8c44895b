/*
 * Loads refund records by page number with a start-time string.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface RefundPresenter extends Presenter<RefundView> {

  void loadRefunds(int page, String startTimes);
}
