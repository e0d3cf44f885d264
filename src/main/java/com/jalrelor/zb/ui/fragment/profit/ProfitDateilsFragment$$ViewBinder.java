/*
 * Binds the withdrawal-detail views from a source (view or activity) onto the fragment's fields.
 * For each id, the Finder looks up the view and casts it to the field's type. Two of these views
 * also get click listeners that forward to the fragment's onClick. unbind clears the fields again.
 */
package com.jalrelor.zb.ui.fragment.profit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class ProfitDateilsFragment$$ViewBinder<T extends ProfitDateilsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id stops binding with an error that quotes the
   * description string. The fields bound before that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_profit_state, "field 'mIvProfitState'");
    target.mIvProfitState = finder.castView(view, R.id.iv_profit_state, "field 'mIvProfitState'");
    view = finder.findRequiredView(source, R.id.tv_profit_state, "field 'mTvProfitState'");
    target.mTvProfitState = finder.castView(view, R.id.tv_profit_state, "field 'mTvProfitState'");
    view = finder.findRequiredView(source, R.id.ll_profit_conduct, "field 'mLlProfitConduct'");
    target.mLlProfitConduct = finder.castView(view, R.id.ll_profit_conduct, "field 'mLlProfitConduct'");
    view = finder.findRequiredView(source, R.id.ll_profit_arrival, "field 'mLlProfitArrival'");
    target.mLlProfitArrival = finder.castView(view, R.id.ll_profit_arrival, "field 'mLlProfitArrival'");
    view = finder.findRequiredView(source, R.id.ll_profit_success, "field 'mLlProfitSuccess'");
    target.mLlProfitSuccess = finder.castView(view, R.id.ll_profit_success, "field 'mLlProfitSuccess'");
    view = finder.findRequiredView(source, R.id.tv_profit_money, "field 'mTvProfitMoney'");
    target.mTvProfitMoney = finder.castView(view, R.id.tv_profit_money, "field 'mTvProfitMoney'");
    view = finder.findRequiredView(source, R.id.tv_profit_bank, "field 'mTvProfitBank'");
    target.mTvProfitBank = finder.castView(view, R.id.tv_profit_bank, "field 'mTvProfitBank'");
    view = finder.findRequiredView(source, R.id.tv_profit_name, "field 'mTvProfitName'");
    target.mTvProfitName = finder.castView(view, R.id.tv_profit_name, "field 'mTvProfitName'");
    view = finder.findRequiredView(source, R.id.tv_profit_number, "field 'mTvProfitNumber'");
    target.mTvProfitNumber = finder.castView(view, R.id.tv_profit_number, "field 'mTvProfitNumber'");
    // The description names both the field and the onClick method, so a failed lookup reports
    // which binding needed this view.
    view = finder.findRequiredView(source, R.id.btn_profit_record, "field 'mBtnProfitRecord' and method 'onClick'");
    target.mBtnProfitRecord = finder.castView(view, R.id.btn_profit_record, "field 'mBtnProfitRecord'");
    // DebouncingOnClickListener ignores a repeat tap that lands before its shared enabled flag is
    // reset. A double tap therefore calls target.onClick once, not twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view is bound like the record button, and its click also goes to the same
    // target.onClick, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_profit_confirm, "field 'mTvProfitConfirm' and method 'onClick'");
    target.mTvProfitConfirm = finder.castView(view, R.id.tv_profit_confirm, "field 'mTvProfitConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind set, so the fragment no longer references the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvProfitState = null;
    target.mTvProfitState = null;
    target.mLlProfitConduct = null;
    target.mLlProfitArrival = null;
    target.mLlProfitSuccess = null;
    target.mTvProfitMoney = null;
    target.mTvProfitBank = null;
    target.mTvProfitName = null;
    target.mTvProfitNumber = null;
    target.mBtnProfitRecord = null;
    target.mTvProfitConfirm = null;
  }
}
