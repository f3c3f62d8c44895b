/*
 * Receives the record list, a double total amount, and notice, message and error strings;
 * showRecordTip also gets an int position, as deleteRecord takes one.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface SparkPutInRecordView extends LoadingView {
    void showRecordList(List<SparkWholeCityPutInRecordModel> list);

    void showTotalAmount(double moneyTotal);

    void showRecordNotice(String data);

    void showRecordMessage(String string);

    void showRecordTip(String msg, int position);

    void showRecordError(String message);
}
