/*
 * Lists the cities of one province and reports the user's pick. The index argument chooses the
 * province, and the name argument becomes the title. The view is built once, cached and reattached
 * on later onCreateView calls. Picking a city finishes ProvinceActivity, posts a CityEvent
 * carrying the city name on the default EventBus and finishes the hosting activity.
 */
package com.jalrelor.zb.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.ActivityStack;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.CityEvent;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.ui.activity.ProvinceActivity;
import com.jalrelor.zb.ui.adapter.CityAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;

import org.greenrobot.eventbus.EventBus;

public class CityFragment extends TitleBarFragment {
    @Bind(R.id.rv_city_list)
    RecyclerView rvCityList;

    private View rootView;//缓存Fragment view
    private View contentView;

    private String cityName;
    private int cityIndex;

    private CityAdapter cityAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, cityName stays null and cityIndex stays 0, so the first province is
        // used; a missing "int" key also yields 0.
        Bundle bundle=getArguments();
        if (bundle != null) {
            cityName=bundle.getString("city");
            cityIndex=bundle.getInt("int");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_province_city, container, false);
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(cityName)
                    .setLeftImageResource(R.drawable.address_location_close)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);
            //绑定创建View事件
            initCityList();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Rebinding on each call restores rvCityList after onDestroyView nulled it, since the
        // building branch runs only once.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initCityList() {
        loadProvinceData();
        // The list comes from the entry at cityIndex in provinceModels as filled by
        // loadProvinceData; an index outside its range makes get throw before anything is shown.
        cityAdapter = new CityAdapter(getActivity(),provinceModels.get(cityIndex).getCityList());
        rvCityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCityList.setAdapter(cityAdapter);
        cityAdapter.setListener(new StatusListener() {
            @Override
            public void onStatus(String city) {
                // ProvinceActivity is finished and the event is posted before this activity
                // finishes, so both screens close once a city is tapped.
                ActivityStack.getInstance().finishActivityByClass(ProvinceActivity.class);
                EventBus.getDefault().post(new CityEvent(city));
                getActivity().finish();
            }

            @Override
            public void onStatus(String type, String position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };
}
