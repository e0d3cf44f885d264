/*
 * Shows the list of provinces under a title taken from the city argument. The view is built once
 * and cached in rootView. Later onCreateView calls detach it from any old parent and rebind the
 * fields. The adapter receives the loaded province data together with the same city name.
 */
package com.jalrelor.zb.ui.fragment.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.ui.adapter.ProvinceAdapter;
import com.jalrelor.zb.ui.base.TitleBarFragment;

public class ProvinceFragment extends TitleBarFragment{
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.rv_province_list)
    RecyclerView rvProvinceList;

    private View rootView;//缓存Fragment view
    private View contentView;

    private String cityName;
    private ProvinceAdapter provinceAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        // With no arguments, cityName stays null, so both the title and the adapter get null.
        if (bundle != null) {
            cityName=bundle.getString("city");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_province, container, false);
            setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW)
                    .setMiddleText(cityName)
                    .setLeftImageResource(R.drawable.address_location_close)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);
            // Binding has to come before initProvinceList, which uses rvProvinceList.
            ButterKnife.bind(this, contentView);
            //绑定创建View事件
            initProvinceList();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initProvinceList() {
        // provinceModels is read only after loadProvinceData has run, so the adapter sees the
        // loaded list.
        loadProvinceData();
        provinceAdapter=new ProvinceAdapter(getActivity(),provinceModels,cityName);
        rvProvinceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProvinceList.setAdapter(provinceAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls tvLocation and rvProvinceList while rootView stays cached for reuse.
        ButterKnife.unbind(this);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };
}
