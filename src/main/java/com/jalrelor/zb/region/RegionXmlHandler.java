/*
 * SAX handler that turns a province, city and district XML document into a list of ProvinceModel
 * objects with nested city and district lists. startElement opens a new model named from the
 * element's first attribute. endElement attaches the finished model to the one currently open
 * above it, so the tree comes out right only when districts sit inside cities and cities inside
 * provinces. Call getProvinces after parsing has finished.
 */
package com.jalrelor.zb.region;

import com.jalrelor.zb.model.CityModel;
import com.jalrelor.zb.model.DistrictModel;
import com.jalrelor.zb.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 城市选择解析类
 */
public class RegionXmlHandler extends DefaultHandler {
    ProvinceModel currentProvince;
    CityModel currentCity;
    DistrictModel currentDistrict;
    private List<ProvinceModel> provinces;

    /**
     * Starts with non-null placeholder objects so the current references are never null before the
     * first matching start tag.
     */
    public RegionXmlHandler() {
        provinces = new ArrayList<>();
        currentProvince = new ProvinceModel();
        currentCity = new CityModel();
        currentDistrict = new DistrictModel();
    }

    public List<ProvinceModel> getProvinces() {
        return provinces;
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        if (qName.equals("province")) {
            currentProvince = new ProvinceModel();
            // Takes the first attribute by position, not by name, so the name must be the first
            // attribute of each element.
            currentProvince.setName(attributes.getValue(0));
            currentProvince.setCityList(new ArrayList<CityModel>());
        } else if (qName.equals("city")) {
            currentCity = new CityModel();
            currentCity.setName(attributes.getValue(0));
            currentCity.setDistrictList(new ArrayList<DistrictModel>());
        } else if (qName.equals("district")) {
            currentDistrict = new DistrictModel();
            currentDistrict.setName(attributes.getValue(0));
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if (qName.equals("district")) {
            // Adds the district to whichever city was opened last. A province joins the result
            // only at its end tag, after all its cities.
            currentCity.getDistrictList().add(currentDistrict);
        } else if (qName.equals("city")) {
            currentProvince.getCityList().add(currentCity);
        } else if (qName.equals("province")) {
            provinces.add(currentProvince);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {

    }
}
