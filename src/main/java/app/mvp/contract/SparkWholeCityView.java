/*
 * Receives a description model, or separate strings for a load error, a completed submission and a
 * failed submission.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.SparkWholeDescriptModel;

import app.mvp.base.LoadingView;

public interface SparkWholeCityView extends LoadingView {

    void showDescription(SparkWholeDescriptModel data);

    void showLoadError(String msg);

    void showSubmitted(String message);

    void showSubmitError(String message);
}
