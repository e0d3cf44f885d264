/*
 * Binds HotLiveListFragment's rvHotList and rlSpringview fields to views from the inflated layout,
 * looked up by id in bind. The quoted field name describes the failure if a required view is
 * missing or cannot be cast, and unbind clears both fields again.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class HotLiveListFragment$$ViewBinder<T extends HotLiveListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_hot_list, "field 'rvHotList'");
    target.rvHotList = finder.castView(view, R.id.rv_hot_list, "field 'rvHotList'");
    view = finder.findRequiredView(source, R.id.rl_hot_springview, "field 'rlSpringview'");
    target.rlSpringview = finder.castView(view, R.id.rl_hot_springview, "field 'rlSpringview'");
  }

  @Override public void unbind(T target) {
    target.rvHotList = null;
    target.rlSpringview = null;
  }
}
