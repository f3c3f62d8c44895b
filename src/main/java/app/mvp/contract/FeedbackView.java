/*
 * Receives uploaded image URLs, a submit-success message, and separate upload and feedback error
 * strings.
 */
package app.mvp.contract;

import java.util.List;

import app.mvp.base.LoadingView;

public interface FeedbackView extends LoadingView {

  void showSubmitSuccess(String msg);

  void showFeedbackImages(List<String> urls);

  void showUploadError(String message);

  void showFeedbackError(String msg);
}
