/*
 * Copies the edit field's text into the row model's title after every change; the adapter argument
 * is not stored.
 */
package app.adapter.click;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;

/**
 * 广告标题: writes the edited text back into the row's model.
 */
public class TitleTextWatcher implements TextWatcher {
    public final AdvertEachPushInfoModel model;

    public TitleTextWatcher(RecyclerView.Adapter<?> adapter, AdvertEachPushInfoModel model) {
        this.model = model;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text replaces the old value each time, so clearing the field leaves an empty
        // string in the model.
        model.setTitle(s.toString());
    }
}
