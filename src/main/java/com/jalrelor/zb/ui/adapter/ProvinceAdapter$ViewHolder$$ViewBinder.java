/*
 * Fills and clears the two views of a ProvinceAdapter.ViewHolder. bind looks up tv_province and
 * rl_province_item in source and casts them into tvProvince and rlProvine, throwing with the
 * quoted field description if either is missing. unbind nulls both.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class ProvinceAdapter$ViewHolder$$ViewBinder<T extends ProvinceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.rl_province_item, "field 'rlProvine'");
    target.rlProvine = finder.castView(view, R.id.rl_province_item, "field 'rlProvine'");
  }

  @Override public void unbind(T target) {
    target.tvProvince = null;
    target.rlProvine = null;
  }
}
