package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jalrelor.zb.R;

/**
 * Binds the province label and the clickable row. A missing id or a mismatched view type throws
 * during bind.
 */
public class CityAdapter$ViewHolder$$ViewBinder<T extends CityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    view = finder.findRequiredView(source, R.id.rl_city_item, "field 'rlCityItem'");
    target.rlCityItem = finder.castView(view, R.id.rl_city_item, "field 'rlCityItem'");
  }

  /**
   * Drops both view references set by bind.
   */
  @Override public void unbind(T target) {
    target.tvProvince = null;
    target.rlCityItem = null;
  }
}
