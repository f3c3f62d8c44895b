/*
 * Declares submitting a SparkWholeCityPutInJson body and loading data, answered through
 * SparkWholeCityView.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.SparkWholeCityPutInJson;

import app.mvp.base.Presenter;

public interface SparkWholeCityPresenter extends Presenter<SparkWholeCityView> {
    void submitPutIn(SparkWholeCityPutInJson body);

    void loadPutIn();
}
