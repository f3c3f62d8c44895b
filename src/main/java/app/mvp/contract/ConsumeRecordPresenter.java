/*
 * Declares a paged consume record query that also takes a keyword string.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface ConsumeRecordPresenter extends Presenter<ConsumeRecordView> {

    void loadConsumeRecords(int page, String keyword);
}
