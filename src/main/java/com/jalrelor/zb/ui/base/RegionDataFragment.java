package com.jalrelor.zb.ui.base;

import android.support.v4.app.Fragment;

import com.jalrelor.zb.model.CityModel;
import com.jalrelor.zb.model.DistrictModel;
import com.jalrelor.zb.model.ProvinceModel;
import com.jalrelor.zb.region.RegionXmlHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Fragment that can load the province / city / district data shipped in assets.
 */
public class RegionDataFragment extends Fragment {
    /** Region asset: root > province > city > district, each with a name attribute. */
    public static final String REGION_ASSET = "province_data.xml";

    protected List<ProvinceModel> provinceModels;
    protected ArrayList<ProvinceModel> provinceBeans;
    protected ArrayList<ArrayList<String>> cityNames;
    protected ArrayList<ArrayList<ArrayList<String>>> districtPickerData;

    protected void loadProvinceData() {
        RegionXmlHandler handler = new RegionXmlHandler();
        try {
            InputStream input = getActivity().getAssets().open(REGION_ASSET);
            try {
                SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
            } finally {
                input.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + REGION_ASSET, e);
        }
        provinceModels = handler.getProvinces();
        provinceBeans = new ArrayList<>(provinceModels);
        cityNames = new ArrayList<>();
        districtPickerData = new ArrayList<>();
        for (ProvinceModel province : provinceModels) {
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> districts = new ArrayList<>();
            for (CityModel city : province.getCityList()) {
                cities.add(city.getName());
                ArrayList<String> names = new ArrayList<>();
                for (DistrictModel district : city.getDistrictList()) {
                    names.add(district.getName());
                }
                districts.add(names);
            }
            cityNames.add(cities);
            districtPickerData.add(districts);
        }
    }
}
