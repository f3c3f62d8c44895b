/*
 * Receives a template-saved message or an error message as plain strings.
 */
package app.mvp.contract;

import app.mvp.base.LoadingView;

public interface AdvertTemplateView extends LoadingView {
  void showTemplateSaved(String message);

  void showTemplateError(String msg);
}
