/*
 * Fills and clears the two views of a SearchAdapter.ViewHolder. bind finds tv_search_item and
 * rl_search_item in source and casts them into tvSearchItem and rlSearchItem, throwing with the
 * quoted field description if one is missing. unbind nulls both.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class SearchAdapter$ViewHolder$$ViewBinder<T extends SearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_item, "field 'tvSearchItem'");
    target.tvSearchItem = finder.castView(view, R.id.tv_search_item, "field 'tvSearchItem'");
    view = finder.findRequiredView(source, R.id.rl_search_item, "field 'rlSearchItem'");
    target.rlSearchItem = finder.castView(view, R.id.rl_search_item, "field 'rlSearchItem'");
  }

  @Override public void unbind(T target) {
    target.tvSearchItem = null;
    target.rlSearchItem = null;
  }
}
