package com.jalrelor.zb.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentsTest {

    /** Built the way the app's title fragments are: content bound first, then the root. */
    public static class Sample extends TitleBarFragment {
        @Bind(android.R.id.text1)
        TextView text;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = super.onCreateView(inflater, container, savedInstanceState);
            View contentView = inflater.inflate(android.R.layout.simple_list_item_1, container, false);
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText("Title")
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);
            ButterKnife.bind(this, rootView);
            return rootView;
        }
    }

    /** What ButterKnife 7's processor generates for {@link Sample} (the build runs without processors). */
    public static class Sample$$ViewBinder<T extends Sample> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source) {
            View view = finder.findRequiredView(source, android.R.id.text1, "field 'text'");
            target.text = finder.castView(view, android.R.id.text1, "field 'text'");
        }

        @Override
        public void unbind(T target) {
            target.text = null;
        }
    }

    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    @Test
    public void titleBarFragmentHoldsContentAndTitleBar() {
        Sample fragment = host(new Sample());
        fragment.dismissLoading();

        View root = fragment.getView();
        assertNotNull(fragment.text);
        assertSame(fragment.text, root.findViewById(android.R.id.text1));
        TextView title = (TextView) root.findViewById(R.id.tv_title_bar_middle);
        assertEquals("Title", title.getText().toString());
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
