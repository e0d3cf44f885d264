/*
 * Binds NewLiveListFragment's mLiveListRecyclerView and mSpingView fields to views from the
 * inflated layout, looked up by id in bind. The quoted field name describes the failure if a
 * required view is absent or has the wrong type, and unbind sets both fields back to null.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class NewLiveListFragment$$ViewBinder<T extends NewLiveListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_live_list, "field 'mLiveListRecyclerView'");
    target.mLiveListRecyclerView = finder.castView(view, R.id.rv_live_list, "field 'mLiveListRecyclerView'");
    view = finder.findRequiredView(source, R.id.spingView, "field 'mSpingView'");
    target.mSpingView = finder.castView(view, R.id.spingView, "field 'mSpingView'");
  }

  @Override public void unbind(T target) {
    target.mLiveListRecyclerView = null;
    target.mSpingView = null;
  }
}
