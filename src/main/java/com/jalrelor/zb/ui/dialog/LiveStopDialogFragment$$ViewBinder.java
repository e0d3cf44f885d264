/*
 * Binds the share text and the watch-count text of LiveStopDialogFragment's view into its two
 * fields on bind, and nulls both on unbind. bind fails, naming the quoted field, if either id is
 * missing or is not a TextView.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class LiveStopDialogFragment$$ViewBinder<T extends com.jalrelor.zb.ui.dialog.LiveStopDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_live_stop_share, "field 'tvLiveStopShare'");
    target.tvLiveStopShare = finder.castView(view, R.id.tv_live_stop_share, "field 'tvLiveStopShare'");
    view = finder.findRequiredView(source, R.id.tv_live_watch_count, "field 'mWatchCountFiled'");
    target.mWatchCountFiled = finder.castView(view, R.id.tv_live_watch_count, "field 'mWatchCountFiled'");
  }

  @Override public void unbind(T target) {
    target.tvLiveStopShare = null;
    target.mWatchCountFiled = null;
  }
}
