/*
 * Binds the rv_open_red_list RecyclerView of OpenRedDialogFragment's view into rvOpenRedList when
 * ButterKnife.bind runs, failing with the quoted field name if the id is missing or is not a
 * RecyclerView. unbind nulls the field.
 */
package com.jalrelor.zb.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class OpenRedDialogFragment$$ViewBinder<T extends com.jalrelor.zb.ui.dialog.OpenRedDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_open_red_list, "field 'rvOpenRedList'");
    target.rvOpenRedList = finder.castView(view, R.id.rv_open_red_list, "field 'rvOpenRedList'");
  }

  @Override public void unbind(T target) {
    target.rvOpenRedList = null;
  }
}
