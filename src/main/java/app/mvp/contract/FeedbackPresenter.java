/*
 * Feedback contract: upload images as multipart parts, and submit the feedback itself as a
 * FeedbackJson body.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.FeedbackJson;

import java.util.List;

import okhttp3.MultipartBody;

import app.mvp.base.Presenter;

public interface FeedbackPresenter extends Presenter<FeedbackView> {
  void uploadFeedbackImages(List<MultipartBody.Part> parts);

  void submitFeedback(FeedbackJson feedbackJson);
}
