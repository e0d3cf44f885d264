/*
 * Binds and clears the single RecyclerView field of a CityFragment, looking it up by resource id
 * under the source view and failing if it is absent.
 */
package com.jalrelor.zb.ui.fragment.other;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class CityFragment$$ViewBinder<T extends CityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_city_list, "field 'rvCityList'");
    target.rvCityList = finder.castView(view, R.id.rv_city_list, "field 'rvCityList'");
  }

  @Override public void unbind(T target) {
    target.rvCityList = null;
  }
}
