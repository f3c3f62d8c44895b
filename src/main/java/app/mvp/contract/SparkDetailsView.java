package app.mvp.contract;

import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordDetailsModel;

import app.mvp.base.LoadingView;

/**
 * Also a LoadingView. Empty, error and tip cases each get their own String callback.
 */
public interface SparkDetailsView extends LoadingView {
    void showPutInRecordDetails(SparkWholeCityPutInRecordDetailsModel data);

    void showEmptyDetails(String s);

    void showDetailsError(String throwable);

    void showDetailsTip(String toString);
}
