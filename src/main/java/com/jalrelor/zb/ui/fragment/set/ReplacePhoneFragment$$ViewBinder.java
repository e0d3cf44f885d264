/*
 * Wires the views of a ReplacePhoneFragment layout to the fragment's fields and sends clicks on
 * its three buttons to the fragment's onClick. bind looks up each view under the source with the
 * Finder, casts it to the field's type and stores it on the target. unbind clears the same eight
 * fields. ButterKnife.bind and ButterKnife.unbind call these two methods, so bind must run before
 * the fragment touches any of these fields, and the fields are null again after unbind.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class ReplacePhoneFragment$$ViewBinder<T extends ReplacePhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // source, so a layout missing any of these ids stops the bind at that view.
    view = finder.findRequiredView(source, R.id.tv_relpace_phone_front, "field 'mTvRelpacePhoneFront'");
    target.mTvRelpacePhoneFront = finder.castView(view, R.id.tv_relpace_phone_front, "field 'mTvRelpacePhoneFront'");
    view = finder.findRequiredView(source, R.id.et_relpace_phone, "field 'mEtRelpacePhone'");
    target.mEtRelpacePhone = finder.castView(view, R.id.et_relpace_phone, "field 'mEtRelpacePhone'");
    view = finder.findRequiredView(source, R.id.tv_relpace_phone_after, "field 'mTvRelpacePhoneAfter'");
    target.mTvRelpacePhoneAfter = finder.castView(view, R.id.tv_relpace_phone_after, "field 'mTvRelpacePhoneAfter'");
    view = finder.findRequiredView(source, R.id.et_relpace_newphone, "field 'mEtRelpaceNewphone'");
    target.mEtRelpaceNewphone = finder.castView(view, R.id.et_relpace_newphone, "field 'mEtRelpaceNewphone'");
    view = finder.findRequiredView(source, R.id.et_relpace_code, "field 'mEtRelpaceCode'");
    target.mEtRelpaceCode = finder.castView(view, R.id.et_relpace_code, "field 'mEtRelpaceCode'");
    view = finder.findRequiredView(source, R.id.btn_relpace_code, "field 'mBtnRelpaceCode' and method 'onClick'");
    target.mBtnRelpaceCode = finder.castView(view, R.id.btn_relpace_code, "field 'mBtnRelpaceCode'");
    // Only the three buttons get listeners. Each DebouncingOnClickListener drops repeat clicks
    // that arrive before it re-enables, then passes the view to the single onClick, which branches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_relpace, "field 'mBtnRelpace' and method 'onClick'");
    target.mBtnRelpace = finder.castView(view, R.id.btn_relpace, "field 'mBtnRelpace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_phone_proving, "field 'mBtnPhoneProving' and method 'onClick'");
    target.mBtnPhoneProving = finder.castView(view, R.id.btn_phone_proving, "field 'mBtnPhoneProving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTvRelpacePhoneFront = null;
    target.mEtRelpacePhone = null;
    target.mTvRelpacePhoneAfter = null;
    target.mEtRelpaceNewphone = null;
    target.mEtRelpaceCode = null;
    target.mBtnRelpaceCode = null;
    target.mBtnRelpace = null;
    target.mBtnPhoneProving = null;
  }
}
