/*
 * Binds LetterFragment's conversation RecyclerView to the rv_conversion view, failing if it is
 * absent, and nulls the field again on unbind.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.view.View;

import com.jalrelor.zb.R;

public class LetterFragment$$ViewBinder<T extends LetterFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_conversion, "field 'mCoversionRecyclerView'");
    target.mCoversionRecyclerView = finder.castView(view, R.id.rv_conversion, "field 'mCoversionRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mCoversionRecyclerView = null;
  }
}
