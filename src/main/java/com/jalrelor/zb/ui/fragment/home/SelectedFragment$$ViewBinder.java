/*
 * Sets SelectedFragment's rvNewList to the view with id rv_new_list in bind, using the quoted
 * field name if the view is absent, and sets it back to null in unbind.
 */
package com.jalrelor.zb.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class SelectedFragment$$ViewBinder<T extends SelectedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_new_list, "field 'rvNewList'");
    target.rvNewList = finder.castView(view, R.id.rv_new_list, "field 'rvNewList'");
  }

  @Override public void unbind(T target) {
    target.rvNewList = null;
  }
}
