/*
 * Fills and clears a ProvinceFragment's location label and province list. bind finds each view by
 * resource id under the source, failing if either is missing, and casts it to the field's type.
 * unbind sets both fields to null.
 */
package com.jalrelor.zb.ui.fragment.other;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class ProvinceFragment$$ViewBinder<T extends ProvinceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.rv_province_list, "field 'rvProvinceList'");
    target.rvProvinceList = finder.castView(view, R.id.rv_province_list, "field 'rvProvinceList'");
  }

  @Override public void unbind(T target) {
    target.tvLocation = null;
    target.rvProvinceList = null;
  }
}
