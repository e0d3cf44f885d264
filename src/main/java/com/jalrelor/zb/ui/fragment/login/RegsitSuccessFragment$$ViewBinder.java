/*
 * Binds RegsitSuccessFragment's two view fields and routes clicks on the success button to its
 * onClick method; unbind clears both fields but leaves the click listener on the view.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class RegsitSuccessFragment$$ViewBinder<T extends RegsitSuccessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_regist_time, "field 'mTvRegistTime'");
    target.mTvRegistTime = finder.castView(view, R.id.tv_regist_time, "field 'mTvRegistTime'");
    view = finder.findRequiredView(source, R.id.btn_regsit_success, "field 'mBtnRegsitSuccess' and method 'onClick'");
    target.mBtnRegsitSuccess = finder.castView(view, R.id.btn_regsit_success, "field 'mBtnRegsitSuccess'");
    // DebouncingOnClickListener ignores further clicks until the main loop has run the re-enable
    // step it posts, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvRegistTime = null;
    target.mBtnRegsitSuccess = null;
  }
}
