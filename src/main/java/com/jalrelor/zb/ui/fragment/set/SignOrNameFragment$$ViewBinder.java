/*
 * Binds the SignOrNameFragment character counter and text input by id onto the fragment's
 * compositeNumber and mRetAnchorDesc fields, failing if either id is missing from the source.
 * unbind clears both fields again.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class SignOrNameFragment$$ViewBinder<T extends SignOrNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.composite_number, "field 'compositeNumber'");
    target.compositeNumber = finder.castView(view, R.id.composite_number, "field 'compositeNumber'");
    view = finder.findRequiredView(source, R.id.ret_anchor_desc, "field 'mRetAnchorDesc'");
    target.mRetAnchorDesc = finder.castView(view, R.id.ret_anchor_desc, "field 'mRetAnchorDesc'");
  }

  @Override public void unbind(T target) {
    target.compositeNumber = null;
    target.mRetAnchorDesc = null;
  }
}
