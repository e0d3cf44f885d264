/*
 * Binds RechargeRecordFragment's list view and spring container by id through ButterKnife's
 * Finder, failing if either is missing. unbind nulls both fields, which is what the fragment's
 * null checks on mSvRechargeRecord rely on to detect unbound views.
 */
package com.jalrelor.zb.ui.fragment.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class RechargeRecordFragment$$ViewBinder<T extends RechargeRecordFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recharge_record, "field 'mRvRechargeRecord'");
    target.mRvRechargeRecord = finder.castView(view, R.id.rv_recharge_record, "field 'mRvRechargeRecord'");
    view = finder.findRequiredView(source, R.id.sv_recharge_record, "field 'mSvRechargeRecord'");
    target.mSvRechargeRecord = finder.castView(view, R.id.sv_recharge_record, "field 'mSvRechargeRecord'");
  }

  @Override public void unbind(T target) {
    target.mRvRechargeRecord = null;
    target.mSvRechargeRecord = null;
  }
}
