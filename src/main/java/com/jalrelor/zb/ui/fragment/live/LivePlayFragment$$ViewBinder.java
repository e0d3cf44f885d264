/*
 * Binds LivePlayFragment's single video view field from the inflated layout by its id and nulls it
 * on unbind. Binding fails with an exception if the id is missing or is not that view type.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class LivePlayFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.live.LivePlayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'mPlayerView'");
    target.mPlayerView = finder.castView(view, R.id.video_view, "field 'mPlayerView'");
  }

  @Override public void unbind(T target) {
    target.mPlayerView = null;
  }
}
