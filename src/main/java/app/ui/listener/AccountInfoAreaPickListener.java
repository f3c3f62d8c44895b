/*
 * Handles a selection from the three-level area picker on the account info screen. It turns the
 * picked province, city and county indices into names using the activity's provinces, cityNames
 * and countyNames lists. The names are joined with no separator and shown in areaTv, then stored
 * on the activity's province, city and district fields.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.AccountInfoActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * 地区选择
 */
public class AccountInfoAreaPickListener implements OnOptionsSelectListener {
    public final AccountInfoActivity activity;

    public AccountInfoAreaPickListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int province, int city, int county, View v) {
        // Each name starts empty and is filled only when its level has data, so a province with no
        // cities shows just the province name.
        String provinceName = "";
        String cityName = "";
        String countyNameString = "";
        if (activity.provinces.size() > 0) {
            provinceName = activity.provinces.get(province).getPickerViewText();
        }
        if (activity.cityNames.size() > 0 && activity.cityNames.get(province).size() > 0) {
            cityName = activity.cityNames.get(province).get(city);
        }
        // The county lookup depends on both the province and the city index, because countyNames
        // is nested per province and then per city.
        if (activity.cityNames.size() > 0 && activity.countyNames.get(province).size() > 0 && activity.countyNames.get(province).get(city).size() > 0) {
            countyNameString = activity.countyNames.get(province).get(city).get(county);
        }
        //显示地区
        activity.areaTv.setText(String.format("%s%s%s", provinceName, cityName, countyNameString));
        //保存地区
        activity.province = provinceName;
        activity.city = cityName;
        activity.district = countyNameString;
    }
}
