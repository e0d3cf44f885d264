/*
 * Binds the views with ids rv_address_list and sv_city_list into CityLiveListFragment's
 * rvAddressList and svCityList fields, and clears both on unbind. The layout passed to bind must
 * contain both ids, because findRequiredView fails when a view is missing.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.springview.SpringView;

public class CityLiveListFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.home.CityLiveListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_address_list, "field 'rvAddressList'");
    target.rvAddressList = finder.<RecyclerView>castView(view, R.id.rv_address_list, "field 'rvAddressList'");
    view = finder.findRequiredView(source, R.id.sv_city_list, "field 'svCityList'");
    target.svCityList = finder.<SpringView>castView(view, R.id.sv_city_list, "field 'svCityList'");
  }

  @Override
  public void unbind(T target) {
    target.rvAddressList = null;
    target.svCityList = null;
  }
}
