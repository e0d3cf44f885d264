/*
 * Binds the withdrawal record list and its pull-to-refresh container onto the fragment, and unbind
 * nulls both fields again.
 */
package com.jalrelor.zb.ui.fragment.profit;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class WithdrawRecordFragment$$ViewBinder<T extends WithdrawRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_withdraw_record, "field 'mRvWithdrawRecord'");
    target.mRvWithdrawRecord = finder.castView(view, R.id.rv_withdraw_record, "field 'mRvWithdrawRecord'");
    view = finder.findRequiredView(source, R.id.sv_withdraw_record, "field 'mSvWithdrawRecord'");
    target.mSvWithdrawRecord = finder.castView(view, R.id.sv_withdraw_record, "field 'mSvWithdrawRecord'");
  }

  /**
   * Nulling these fields is what the fragment's callbacks test to skip results after the view is
   * gone.
   */
  @Override public void unbind(T target) {
    target.mRvWithdrawRecord = null;
    target.mSvWithdrawRecord = null;
  }
}
