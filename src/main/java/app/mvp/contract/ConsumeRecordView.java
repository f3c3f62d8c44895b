/*
 * Receives a ConsumeRecordModel or an error string, and loading state through LoadingView.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.ConsumeRecordModel;

import app.mvp.base.LoadingView;

public interface ConsumeRecordView extends LoadingView {

    void showConsumeRecord(ConsumeRecordModel data);

    void showConsumeError(String toString);
}
