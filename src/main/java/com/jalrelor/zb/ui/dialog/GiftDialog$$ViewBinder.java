/*
 * Binds GiftDialog's balance text, recharge link and send button, and unbind nulls all three. Only
 * the recharge link gets a click listener here; the dialog sets the send button's listener itself
 * in setupViews, and both lead to the same onClick.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class GiftDialog$$ViewBinder<T extends GiftDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.tv_gocharge, "field 'mTvGocharge' and method 'onClick'");
    target.mTvGocharge = finder.castView(view, R.id.tv_gocharge, "field 'mTvGocharge'");
    // Debounced, so a quick double tap opens the recharge page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
  }

  @Override public void unbind(T target) {
    target.mTvBalance = null;
    target.mTvGocharge = null;
    target.mBtnSend = null;
  }
}
