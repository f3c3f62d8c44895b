/*
 * Handles an area picker selection for the ad push screen. It resolves the picked province, city
 * and county indices against the activity's provinces, cities and counties lists, and shows the
 * joined names in areaTv. It also writes each name into advertJson, so the chosen area travels
 * with the ad data.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.AdvertEachPushActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * 所在地区选择
 */
public class AdvertEachPushAreaPickListener implements OnOptionsSelectListener {
    public final AdvertEachPushActivity activity;

    public AdvertEachPushAreaPickListener(AdvertEachPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int province, int city, int county, View v) {
        // A level with no data contributes an empty string, so for example a province with no
        // cities gives the text province name plus "" plus "".
        String provinceName = "";
        String cityName = "";
        String countyNameString = "";
        if (activity.provinces.size() > 0) {
            provinceName = activity.provinces.get(province).getPickerViewText();
        }
        if (activity.cities.size() > 0 && activity.cities.get(province).size() > 0) {
            cityName = activity.cities.get(province).get(city);
        }
        // The county name needs both the province and the city index, because counties is nested
        // per province and then per city.
        if (activity.cities.size() > 0 && activity.counties.get(province).size() > 0 && activity.counties.get(province).get(city).size() > 0) {
            countyNameString = activity.counties.get(province).get(city).get(county);
        }
        //显示所在地区
        activity.areaTv.setText(String.format("%s%s%s", provinceName, cityName, countyNameString));
        //保存所在地区
        activity.advertJson.setProvince(provinceName);
        activity.advertJson.setCity(cityName);
        activity.advertJson.setDistrict(countyNameString);
    }
}
