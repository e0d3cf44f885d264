/*
 * Connects AddCardDialogFragment's four view fields to the views found by id in a given source,
 * and sends clicks on the btn view to the fragment's onClick; unbind sets those fields back to
 * null so the fragment keeps no views after its view is destroyed.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class AddCardDialogFragment$$ViewBinder<T extends AddCardDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is missing, so
    // a layout without any one of these four ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.tv_dialog_name, "field 'mTvDialogName'");
    target.mTvDialogName = finder.castView(view, R.id.tv_dialog_name, "field 'mTvDialogName'");
    view = finder.findRequiredView(source, R.id.tv_dialog_number, "field 'mTvDialogNumber'");
    target.mTvDialogNumber = finder.castView(view, R.id.tv_dialog_number, "field 'mTvDialogNumber'");
    view = finder.findRequiredView(source, R.id.tv_dialog_type, "field 'mTvDialogType'");
    target.mTvDialogType = finder.castView(view, R.id.tv_dialog_type, "field 'mTvDialogType'");
    view = finder.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onClick'");
    target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so one tap posts one event and dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvDialogName = null;
    target.mTvDialogNumber = null;
    target.mTvDialogType = null;
    target.mBtn = null;
  }
}
