/*
 * Binds the single image view iv_dialog_open_red of a NotOpenRedDialog into mBonusOpenView on
 * bind, failing with the quoted field name if the layout lacks it. unbind sets that field back to
 * null.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class NotOpenRedDialog$$ViewBinder<T extends NotOpenRedDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dialog_open_red, "field 'mBonusOpenView'");
    target.mBonusOpenView = finder.castView(view, R.id.iv_dialog_open_red, "field 'mBonusOpenView'");
  }

  @Override public void unbind(T target) {
    target.mBonusOpenView = null;
  }
}
