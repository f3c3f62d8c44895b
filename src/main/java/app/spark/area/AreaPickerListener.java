/*
 * Turns the three wheel indices chosen in an options picker into province, city and district
 * names, reading them from lists held by the fragment. It then writes the joined text into the
 * fragment's area label and the three parts into its putInJson object. The fragment's lists are
 * shared state and must already be filled with the same nesting as the picker's wheels.
 */
package app.spark.area;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.nordetia.youguangtong.ui.fragment.SparkWholeCityPutInFragment;

public class AreaPickerListener implements OnOptionsSelectListener
{

    public final SparkWholeCityPutInFragment fragment;

    public AreaPickerListener(SparkWholeCityPutInFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view)
    {
        String city = "";
        String province = "";
        String district = "";

        // Each level stays empty when its list is empty, so a picker with no data yields an empty
        // label.
        if (fragment.provinces.size() > 0)
        {
            province = fragment.provinces.get(options1).getPickerViewText();
        }
        if (fragment.cityNames.size() > 0 && fragment.cityNames.get(options1).size() > 0)
        {
            city = fragment.cityNames.get(options1).get(options2);
        }
        if (fragment.cityNames.size() > 0 && fragment.countyNames.get(options1).size() > 0
                && fragment.countyNames.get(options1).get(options2).size() > 0)
        {
            district = fragment.countyNames.get(options1).get(options2).get(options3);
        }
        // Names are joined with no separator: indices (0,1,2) give provinces[0] + cityNames[0][1]
        // + countyNames[0][1][2].
        String tx = String.format("%s%s%s", province, city, district);
        fragment.areaTv.setText(tx);
        fragment.putInJson.setProvince(province);
        fragment.putInJson.setCity(city);
        fragment.putInJson.setDistrict(district);

    }
}
