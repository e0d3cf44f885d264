/*
 * Binds KjavaFragment's address field, clear icon and submit button by id, and routes clicks on
 * the icon and the button to the fragment's single onClick. unbind nulls the three fields but
 * leaves the click listeners on the views.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.view.View;

import com.jalrelor.zb.R;

public class KjavaFragment$$ViewBinder<T extends KjavaFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_kjava_url, "field 'mEtKjavaUrl'");
    target.mEtKjavaUrl = finder.castView(view, R.id.et_kjava_url, "field 'mEtKjavaUrl'");
    view = finder.findRequiredView(source, R.id.iv_kjava_clean, "field 'mIvKjavaClean' and method 'onClick'");
    target.mIvKjavaClean = finder.castView(view, R.id.iv_kjava_clean, "field 'mIvKjavaClean'");
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The button shares onClick with the clear icon; onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_kjava_submit, "field 'mTvKjavaSubmit' and method 'onClick'");
    target.mTvKjavaSubmit = finder.castView(view, R.id.tv_kjava_submit, "field 'mTvKjavaSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mEtKjavaUrl = null;
    target.mIvKjavaClean = null;
    target.mTvKjavaSubmit = null;
  }
}
