/*
 * Receives style names as strings, style types as models, a tip or an error, plus LoadingView
 * loading state.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.DesignStyleReferenceTypeModel;

import java.util.List;

import app.mvp.base.LoadingView;

public interface DesignStyleView extends LoadingView {
    void showStyleNames(List<String> orders);

    void showStyleTip(String toString);

    void showStyleTypes(List<DesignStyleReferenceTypeModel> list);

    void showStyleError(String toString);
}
