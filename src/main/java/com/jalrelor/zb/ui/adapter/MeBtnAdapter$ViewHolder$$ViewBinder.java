/*
 * Fills and clears the four views of a MeBtnAdapter.ViewHolder. bind finds each id in source and
 * casts it to the field's type. A layout lacking any of them fails at holder creation with the
 * quoted field name. unbind sets all four fields back to null.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class MeBtnAdapter$ViewHolder$$ViewBinder<T extends MeBtnAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_me_icon, "field 'ivMeIcon'");
    target.ivMeIcon = finder.castView(view, R.id.iv_me_icon, "field 'ivMeIcon'");
    view = finder.findRequiredView(source, R.id.tv_me_store, "field 'tvMeStore'");
    target.tvMeStore = finder.castView(view, R.id.tv_me_store, "field 'tvMeStore'");
    view = finder.findRequiredView(source, R.id.tv_me_store_on, "field 'tvMeStoreOn'");
    target.tvMeStoreOn = finder.castView(view, R.id.tv_me_store_on, "field 'tvMeStoreOn'");
    view = finder.findRequiredView(source, R.id.ll_me_item, "field 'llMe_item'");
    target.llMe_item = finder.castView(view, R.id.ll_me_item, "field 'llMe_item'");
  }

  @Override public void unbind(T target) {
    target.ivMeIcon = null;
    target.tvMeStore = null;
    target.tvMeStoreOn = null;
    target.llMe_item = null;
  }
}
