/*
 * Binds the views with ids rv_live_list and spingView into FollowLiveListFragment's
 * mLiveListRecyclerView and mSpingView fields, and clears both on unbind. findRequiredView fails
 * if either id is absent, so the layout given to bind must contain both views.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.springview.SpringView;

public class FollowLiveListFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.home.FollowLiveListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_live_list, "field 'mLiveListRecyclerView'");
    target.mLiveListRecyclerView = finder.<RecyclerView>castView(view, R.id.rv_live_list, "field 'mLiveListRecyclerView'");
    view = finder.findRequiredView(source, R.id.spingView, "field 'mSpingView'");
    target.mSpingView = finder.<SpringView>castView(view, R.id.spingView, "field 'mSpingView'");
  }

  @Override
  public void unbind(T target) {
    target.mLiveListRecyclerView = null;
    target.mSpingView = null;
  }
}
