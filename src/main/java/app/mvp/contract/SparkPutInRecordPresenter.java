/*
 * Declares loading the total cost, deleting a record at a list position, and paging records by
 * status.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface SparkPutInRecordPresenter extends Presenter<SparkPutInRecordView> {
    void loadTotalCost();

    void deleteRecord(int id, int position);

    void pageRecords(int page, int status);
}
