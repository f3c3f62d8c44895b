package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * Typed to SparkPutInRecordView; the filter and paging arguments are all primitive ints.
 */
public interface SparkPutInRecordPresenter extends Presenter<SparkPutInRecordView> {
    void loadRecords();

    void filterRecords(int mOpenDate, int isPay);

    void pageRecords(int page, int pageSize);
}
