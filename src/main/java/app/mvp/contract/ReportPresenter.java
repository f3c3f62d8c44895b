/*
 * Submits a report built as a ReportAddJson body for a ReportView.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.ReportAddJson;

import app.mvp.base.Presenter;

public interface ReportPresenter extends Presenter<ReportView> {

  void submitReport(ReportAddJson reportAddJson);
}
