/*
 * Binds the close icon, the submit text and the container of BoxDialog's layout to its fields.
 * Both clickable views are routed to the dialog's single onClick, which tells them apart by view
 * id. unbind nulls all three fields.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class BoxDialog$$ViewBinder<T extends BoxDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_kjava_dialog_close, "field 'mIvKjavaDialogClose' and method 'onClick'");
    target.mIvKjavaDialogClose = finder.castView(view, R.id.iv_kjava_dialog_close, "field 'mIvKjavaDialogClose'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its reset runs, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kjava_dialog_submit, "field 'mTvKjavaDialogSubmit' and method 'onClick'");
    target.mTvKjavaDialogSubmit = finder.castView(view, R.id.tv_kjava_dialog_submit, "field 'mTvKjavaDialogSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dialog_kjava, "field 'mLlDialogKjava'");
    target.mLlDialogKjava = finder.castView(view, R.id.ll_dialog_kjava, "field 'mLlDialogKjava'");
  }

  @Override public void unbind(T target) {
    target.mIvKjavaDialogClose = null;
    target.mTvKjavaDialogSubmit = null;
    target.mLlDialogKjava = null;
  }
}
