package app.mvp.contract;

import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordDetailsModel;

import app.mvp.base.LoadingView;

/**
 * Also a LoadingView. An empty record and a status change, done or failed, each get their own String callback.
 */
public interface SparkDetailsView extends LoadingView {
    void showPutInRecordDetails(SparkWholeCityPutInRecordDetailsModel data);

    void showEmptyDetails(String s);

    void showStatusUpdated(String message);

    void showStatusError(String message);
}
