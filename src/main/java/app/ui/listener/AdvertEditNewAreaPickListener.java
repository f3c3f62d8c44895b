/*
 * Handles an area picker selection for one ad row on the ad edit screen. The position given at
 * construction picks which entry in advertAdapter.advertModels receives the names. The same
 * province, city and district values are also copied into the activity's wholeCityData.
 */
package app.ui.listener;

import android.view.View;

import com.nordetia.youguangtong.ui.activity.MyAdvertEditNewActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * 广告编辑地址选择
 */
public class AdvertEditNewAreaPickListener implements OnOptionsSelectListener {
    public final MyAdvertEditNewActivity activity;
    /**
     * Index into advertAdapter.advertModels. It must still be valid when the picker fires, or the
     * get calls below throw.
     */
    public final int position;

    public AdvertEditNewAreaPickListener(MyAdvertEditNewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onOptionsSelect(int province, int city, int county, View v) {
        String provinceName = "";
        String cityName = "";
        // Names stay empty for any level whose list is empty, and the empty values are still
        // written to the model.
        String countyNameString = "";
        if (activity.provinces.size() > 0) {
            provinceName = activity.provinces.get(province).getPickerViewText();
        }
        if (activity.cityNames.size() > 0 && activity.cityNames.get(province).size() > 0) {
            cityName = activity.cityNames.get(province).get(city);
        }
        if (activity.cityNames.size() > 0 && activity.countyNames.get(province).size() > 0 && activity.countyNames.get(province).get(city).size() > 0) {
            countyNameString = activity.countyNames.get(province).get(city).get(county);
        }
        activity.advertAdapter.advertModels.get(position).setProvince(provinceName);
        activity.advertAdapter.advertModels.get(position).setCity(cityName);
        activity.advertAdapter.advertModels.get(position).setDistrict(countyNameString);
        // Redraws every row so the edited row shows its new area. The wholeCityData update that
        // follows does not depend on this refresh.
        activity.advertAdapter.notifyDataSetChanged();
        activity.wholeCityData.setProvince(provinceName);
        activity.wholeCityData.setCity(cityName);
        activity.wholeCityData.setDistrict(countyNameString);
    }
}
