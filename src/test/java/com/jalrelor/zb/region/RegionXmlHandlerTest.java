package com.jalrelor.zb.region;

import com.jalrelor.zb.model.ProvinceModel;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import static org.junit.Assert.assertEquals;

public class RegionXmlHandlerTest {

    @Test
    public void parsesProvincesCitiesAndDistricts() throws Exception {
        String xml = "<root>"
                + "<province name=\"广东\"><city name=\"广州\"><district name=\"天河区\"/><district name=\"越秀区\"/></city>"
                + "<city name=\"深圳\"><district name=\"南山区\"/></city></province>"
                + "<province name=\"北京\"><city name=\"北京\"><district name=\"朝阳区\"/></city></province>"
                + "</root>";
        RegionXmlHandler handler = new RegionXmlHandler();
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);

        List<ProvinceModel> provinces = handler.getProvinces();
        assertEquals(2, provinces.size());
        assertEquals("广东", provinces.get(0).getName());
        assertEquals(2, provinces.get(0).getCityList().size());
        assertEquals("深圳", provinces.get(0).getCityList().get(1).getName());
        assertEquals("越秀区", provinces.get(0).getCityList().get(0).getDistrictList().get(1).getName());
        assertEquals("朝阳区", provinces.get(1).getCityList().get(0).getDistrictList().get(0).getName());
    }
}
