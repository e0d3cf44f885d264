/*
 * Binds the log-out and cancel rows of LoginOutDialogFragment's view into its fields when
 * ButterKnife.bind runs, failing with the quoted field name if either id is missing. unbind nulls
 * both fields so the fragment keeps no reference to the destroyed views.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class LoginOutDialogFragment$$ViewBinder<T extends com.jalrelor.zb.ui.dialog.LoginOutDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_login_out, "field 'mLoginOutLayout'");
    target.mLoginOutLayout = finder.castView(view, R.id.rl_login_out, "field 'mLoginOutLayout'");
    view = finder.findRequiredView(source, R.id.rl_cancel, "field 'mRlCancel'");
    target.mRlCancel = finder.castView(view, R.id.rl_cancel, "field 'mRlCancel'");
  }

  @Override public void unbind(T target) {
    target.mLoginOutLayout = null;
    target.mRlCancel = null;
  }
}
