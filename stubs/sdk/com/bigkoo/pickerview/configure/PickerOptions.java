// Stand-in for Android-PickerView (not served): the options a picker is built from.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle = "";
    public int textSizeTitle = 18;
    public int textColorCenter = 0xFF2A2A2A;
    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate, endDate;

    /** buildType: 1 options picker, 2 time picker. */
    public PickerOptions(int buildType) {
    }
}
