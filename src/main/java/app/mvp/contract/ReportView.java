/*
 * Receives a report-success message or an error message as strings.
 */
package app.mvp.contract;

import app.mvp.base.LoadingView;

public interface ReportView extends LoadingView {

  void showReportSuccess(String msg);

  void showReportError(String message);
}
