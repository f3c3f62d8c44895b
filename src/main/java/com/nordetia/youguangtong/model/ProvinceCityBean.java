/*
 * Province, city and county tree for a picker: each province supplies its picker label and cities,
 * each city its name and counties, and every getter replaces null with an empty value.
 */
package com.nordetia.youguangtong.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * One province of assets/province.json with its cities and their counties.
 */
public class ProvinceCityBean implements IPickerViewData {
    public String name;
    public List<CityBean> cities;

    /**
     * The picker library calls this to label the province entry; a null name shows as blank.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }

    public List<CityBean> getCities() {
        return cities == null ? new ArrayList<CityBean>() : cities;
    }

    public static class CityBean {
        public String name;
        public List<String> counties;

        public String getName() {
            return name == null ? "" : name;
        }

        public List<String> getCounties() {
            return counties == null ? new ArrayList<String>() : counties;
        }
    }
}
