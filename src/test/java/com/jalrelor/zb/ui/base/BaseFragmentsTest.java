package com.jalrelor.zb.ui.base;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.R;
import com.jalrelor.zb.ui.fragment.set.Aboutfragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentsTest {

    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    @Test
    public void titleBarFragmentHoldsContentAndTitleBar() {
        // Aboutfragment binds its content view, then the root: both binds must find their views in the root
        Aboutfragment fragment = host(new Aboutfragment());
        fragment.dismissLoading();

        View root = fragment.getView();
        TextView version = (TextView) root.findViewById(R.id.tv_about_version);
        assertEquals(AppContext.versionName, version.getText().toString());
        TextView title = (TextView) root.findViewById(R.id.tv_title_bar_middle);
        assertEquals(fragment.getString(R.string.set_about), title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void regionDataComesFromTheShippedAsset() {
        RegionDataFragment fragment = host(new RegionDataFragment());
        fragment.loadProvinceData();

        assertEquals(34, fragment.provinceModels.size());
        assertEquals("北京市", fragment.provinceBeans.get(0).getPickerViewText());
        int guangdong = 18;
        assertEquals("广东省", fragment.provinceBeans.get(guangdong).getPickerViewText());
        assertEquals("深圳市", fragment.cityNames.get(guangdong).get(1));
        assertEquals("南山区", fragment.districtPickerData.get(guangdong).get(1).get(1));
        assertEquals("越秀区", fragment.provinceModels.get(guangdong).getCityList().get(0)
                .getDistrictList().get(0).getName());
    }
}
