// Stand-in for Android-PickerView's OptionsPickerView (not served): up to three linked wheels (the
// second lists the first's sub-items, the third the second's); reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheel = new NumberPicker[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) wheel[i] = addWheel();
        wheel[0].setOnValueChangedListener((picker, oldValue, newValue) -> link(true));
        wheel[1].setOnValueChangedListener((picker, oldValue, newValue) -> link(false));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel[0], options1Items);
        link(true);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel[0].setValue(option1);
        link(true);
        wheel[1].setValue(option2);
        link(false);
        wheel[2].setValue(option3);
    }

    /** Refills the wheels after the first (second too if fromFirst) from the current selection. */
    private void link(boolean fromFirst) {
        int first = wheel[0].getValue(), second = wheel[1].getValue();
        if (fromFirst) {
            fill(wheel[1], options2Items != null && first < options2Items.size() ? options2Items.get(first) : null);
            second = 0;
        }
        List<List<T>> thirds = options3Items != null && first < options3Items.size() ? options3Items.get(first) : null;
        fill(wheel[2], thirds != null && second < thirds.size() ? thirds.get(second) : null);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        picker.setVisibility(items == null ? View.GONE : View.VISIBLE);
        String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items == null || items.isEmpty() ? "" : items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view is always null here; Android-PickerView passes the submit view that was
            // clicked.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel[0].getValue(), wheel[1].getValue(), wheel[2].getValue(), null);
        }
    }
}
