/*
 * Fills and clears the two views of a LiveDepictAdapter.ViewHolder. bind finds tv_live_depict and
 * rl_depict_item in source and casts each to its field's type, throwing with the quoted field
 * description if one is absent. unbind nulls both fields.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class LiveDepictAdapter$ViewHolder$$ViewBinder<T extends LiveDepictAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_live_depict, "field 'tvLiveDepict'");
    target.tvLiveDepict = finder.castView(view, R.id.tv_live_depict, "field 'tvLiveDepict'");
    view = finder.findRequiredView(source, R.id.rl_depict_item, "field 'rlDepictItem'");
    target.rlDepictItem = finder.castView(view, R.id.rl_depict_item, "field 'rlDepictItem'");
  }

  @Override public void unbind(T target) {
    target.tvLiveDepict = null;
    target.rlDepictItem = null;
  }
}
