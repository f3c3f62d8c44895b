// Stand-in for Android-PickerView's TimePickerView (not served): wheels for the date and time fields
// that PickerOptions.type shows, within startDate..endDate; reports the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheel = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        // Only the year follows startDate and endDate, and days always run 1 to 31, where the
        // library narrows months and days. Instead, returnData clamps the result: 31 in February
        // becomes 28 or 29.
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            wheel[i] = addWheel();
            wheel[i].setMinValue(min[i]);
            wheel[i].setMaxValue(max[i]);
            wheel[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) wheel[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
    }

    @Override
    public void returnData() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(wheel[0].getValue(), wheel[1].getValue() - 1, 1, wheel[3].getValue(), wheel[4].getValue(), wheel[5].getValue());
        date.set(Calendar.DAY_OF_MONTH, Math.min(wheel[2].getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) date = (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) date = (Calendar) mPickerOptions.endDate.clone();
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
    }
}
