/*
 * Wires ApplyFragment to its withdrawal layout. bind finds each required view by id and casts it
 * into the target field of the same name, covering the add-card and submit rows, the card and
 * amount labels, the ticket and code inputs, and the code button. The three clickable views
 * (add-card row, submit row and code button) all forward to the single target.onClick(View), which
 * tells them apart by the clicked view's id. unbind sets every bound field back to null, in the
 * same order as bind.
 */
package com.jalrelor.zb.ui.fragment.profit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.ButtonTimer;

public class ApplyFragment$$ViewBinder<T extends ApplyFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, putting the description string
    // in the message, so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.ll_profit_add, "field 'llProfitAdd' and method 'onClick'");
    target.llProfitAdd = finder.castView(view, R.id.ll_profit_add, "field 'llProfitAdd'");
    // The debouncing listener filters rapid repeat taps. p0 is passed through so that onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llProfitNo and llProfitYes are the two panels that onCardLoaded shows one at a time,
    // depending on whether a card is bound.
    view = finder.findRequiredView(source, R.id.ll_profit_no, "field 'llProfitNo'");
    target.llProfitNo = finder.castView(view, R.id.ll_profit_no, "field 'llProfitNo'");
    view = finder.findRequiredView(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    target.tvRechargeMoney = finder.castView(view, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    view = finder.findRequiredView(source, R.id.tv_profit_card, "field 'tvProfitCard'");
    target.tvProfitCard = finder.castView(view, R.id.tv_profit_card, "field 'tvProfitCard'");
    view = finder.findRequiredView(source, R.id.tv_profit_take, "field 'tvProfitTake'");
    target.tvProfitTake = finder.castView(view, R.id.tv_profit_take, "field 'tvProfitTake'");
    view = finder.findRequiredView(source, R.id.et_profit_password, "field 'etProfitPassword'");
    target.etProfitPassword = finder.castView(view, R.id.et_profit_password, "field 'etProfitPassword'");
    view = finder.findRequiredView(source, R.id.ll_profit_yes, "field 'llProfitYes'");
    target.llProfitYes = finder.castView(view, R.id.ll_profit_yes, "field 'llProfitYes'");
    // The submit row shares the same handler; its id selects the withdrawal branch in
    // ApplyFragment.onClick.
    view = finder.findRequiredView(source, R.id.ll_profit_sumbit, "field 'llProfitSumbit' and method 'onClick'");
    target.llProfitSumbit = finder.castView(view, R.id.ll_profit_sumbit, "field 'llProfitSumbit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The labels from tv_profit_unit to tv_profit_code are the ones onCardLoaded fills with the
    // unit, the totals and the card details.
    view = finder.findRequiredView(source, R.id.tv_profit_unit, "field 'mTvProfitUnit'");
    target.mTvProfitUnit = finder.castView(view, R.id.tv_profit_unit, "field 'mTvProfitUnit'");
    view = finder.findRequiredView(source, R.id.tv_profit_rmb, "field 'mTvProfitRmb'");
    target.mTvProfitRmb = finder.castView(view, R.id.tv_profit_rmb, "field 'mTvProfitRmb'");
    view = finder.findRequiredView(source, R.id.tv_profit_units, "field 'mTvProfitUnits'");
    target.mTvProfitUnits = finder.castView(view, R.id.tv_profit_units, "field 'mTvProfitUnits'");
    view = finder.findRequiredView(source, R.id.tv_profit_ticket, "field 'mTvProfitTicket'");
    target.mTvProfitTicket = finder.castView(view, R.id.tv_profit_ticket, "field 'mTvProfitTicket'");
    view = finder.findRequiredView(source, R.id.tv_profit_rmbs, "field 'mTvProfitRmbs'");
    target.mTvProfitRmbs = finder.castView(view, R.id.tv_profit_rmbs, "field 'mTvProfitRmbs'");
    view = finder.findRequiredView(source, R.id.tv_profit_bank, "field 'mTvProfitBank'");
    target.mTvProfitBank = finder.castView(view, R.id.tv_profit_bank, "field 'mTvProfitBank'");
    view = finder.findRequiredView(source, R.id.tv_profit_name, "field 'mTvProfitName'");
    target.mTvProfitName = finder.castView(view, R.id.tv_profit_name, "field 'mTvProfitName'");
    view = finder.findRequiredView(source, R.id.tv_profit_code, "field 'mTvProfitCode'");
    target.mTvProfitCode = finder.castView(view, R.id.tv_profit_code, "field 'mTvProfitCode'");
    view = finder.findRequiredView(source, R.id.et_profit_unit, "field 'mEtProfitUnit'");
    target.mEtProfitUnit = finder.castView(view, R.id.et_profit_unit, "field 'mEtProfitUnit'");
    view = finder.findRequiredView(source, R.id.et_profit_code, "field 'mEtProfitCode'");
    target.mEtProfitCode = finder.castView(view, R.id.et_profit_code, "field 'mEtProfitCode'");
    // The code button is cast to ButtonTimer, the countdown widget that the target starts after a
    // code is sent.
    view = finder.findRequiredView(source, R.id.btn_profit_code, "field 'mBtnProfitCode' and method 'onClick'");
    target.mBtnProfitCode = finder.castView(view, R.id.btn_profit_code, "field 'mBtnProfitCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields lets late callbacks detect a destroyed view: ApplyFragment checks
   * mTvProfitUnit and mBtnProfitCode for null before touching any views.
   */
  @Override public void unbind(T target) {
    target.llProfitAdd = null;
    target.llProfitNo = null;
    target.tvRechargeMoney = null;
    target.tvProfitCard = null;
    target.tvProfitTake = null;
    target.etProfitPassword = null;
    target.llProfitYes = null;
    target.llProfitSumbit = null;
    target.mTvProfitUnit = null;
    target.mTvProfitRmb = null;
    target.mTvProfitUnits = null;
    target.mTvProfitTicket = null;
    target.mTvProfitRmbs = null;
    target.mTvProfitBank = null;
    target.mTvProfitName = null;
    target.mTvProfitCode = null;
    target.mEtProfitUnit = null;
    target.mEtProfitCode = null;
    target.mBtnProfitCode = null;
  }
}
