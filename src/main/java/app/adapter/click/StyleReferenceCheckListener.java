/*
 * Relays a user's check or uncheck of a style reference row's checkbox to the adapter's item
 * callback as a release event, passing the checkbox and the row's adapter position.
 */
package app.adapter.click;

import android.widget.CompoundButton;

import com.nordetia.youguangtong.ui.adapter.DesignStyleReferenceAdapter;

public class StyleReferenceCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final DesignStyleReferenceAdapter styleReferenceAdapter;
    private final DesignStyleReferenceAdapter.BindHolder styleReferenceHolder;

    public StyleReferenceCheckListener(DesignStyleReferenceAdapter styleReferenceAdapter, DesignStyleReferenceAdapter.BindHolder styleReferenceHolder) {
        this.styleReferenceAdapter = styleReferenceAdapter;
        this.styleReferenceHolder = styleReferenceHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        // isPressed is false for changes made in code, such as setChecked calls, so only
        // touch-driven toggles reach the callback.
        if (!buttonView.isPressed()) {
            return;
        }
        if(styleReferenceAdapter.onItemClickListener != null){
            // isChecked is not passed on, so the callback must read the new state from the
            // checkbox itself.
            styleReferenceAdapter.onItemClickListener.onItemReleased(styleReferenceHolder.checkCb, styleReferenceHolder.getAdapterPosition());
        }
    }
}
