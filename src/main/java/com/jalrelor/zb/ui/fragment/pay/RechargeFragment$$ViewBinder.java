/*
 * Binds the views of a RechargeFragment's layout to its fields and later clears them, through
 * ButterKnife's Finder. bind looks up each view by resource id inside source, casts it to the
 * field's declared type and assigns it to target; unbind sets the same fields to null, in the same
 * order. The two methods are kept in step: every field assigned in bind is nulled in unbind, so a
 * new field must be added to both. bind has to run before the fragment reads any of these fields.
 */
package com.jalrelor.zb.ui.fragment.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

/**
 * The bound on T lets the binder assign RechargeFragment's view fields directly, so those fields
 * must be reachable from this package and cannot be private.
 */
public class RechargeFragment$$ViewBinder<T extends RechargeFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails instead of returning null when the id is missing from source, so a
   * layout lacking any one of these ids stops binding at that lookup. The quoted string names the
   * field for the error message, and castView uses the same id and text if the view's class does
   * not match the field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the typed fields on target keep a reference.
    View view;
    view = finder.findRequiredView(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    target.tvRechargeMoney = finder.castView(view, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    // The four preset entries each bind a text view and its container in matching order (one, two,
    // three, four), and each pair is bound text first, then container.
    view = finder.findRequiredView(source, R.id.tv_recharge_one, "field 'tvRechargeOne'");
    target.tvRechargeOne = finder.castView(view, R.id.tv_recharge_one, "field 'tvRechargeOne'");
    view = finder.findRequiredView(source, R.id.rl_recharge_one, "field 'rlRechargeOne'");
    target.rlRechargeOne = finder.castView(view, R.id.rl_recharge_one, "field 'rlRechargeOne'");
    view = finder.findRequiredView(source, R.id.tv_recharge_two, "field 'tvRechargeTwo'");
    target.tvRechargeTwo = finder.castView(view, R.id.tv_recharge_two, "field 'tvRechargeTwo'");
    view = finder.findRequiredView(source, R.id.rl_recharge_two, "field 'rlRechargeTwo'");
    target.rlRechargeTwo = finder.castView(view, R.id.rl_recharge_two, "field 'rlRechargeTwo'");
    view = finder.findRequiredView(source, R.id.tv_recharge_three, "field 'tvRechargeThree'");
    target.tvRechargeThree = finder.castView(view, R.id.tv_recharge_three, "field 'tvRechargeThree'");
    view = finder.findRequiredView(source, R.id.rl_recharge_three, "field 'rlRechargeThree'");
    target.rlRechargeThree = finder.castView(view, R.id.rl_recharge_three, "field 'rlRechargeThree'");
    view = finder.findRequiredView(source, R.id.tv_recharge_four, "field 'tvRechargeFour'");
    target.tvRechargeFour = finder.castView(view, R.id.tv_recharge_four, "field 'tvRechargeFour'");
    view = finder.findRequiredView(source, R.id.rl_recharge_four, "field 'rlRechargeFour'");
    target.rlRechargeFour = finder.castView(view, R.id.rl_recharge_four, "field 'rlRechargeFour'");
    // The free-entry field is cast to whatever type etRechargeOther declares, so the view at this
    // id in the layout must be of a compatible class or binding fails here.
    view = finder.findRequiredView(source, R.id.et_recharge_other, "field 'etRechargeOther'");
    target.etRechargeOther = finder.castView(view, R.id.et_recharge_other, "field 'etRechargeOther'");
    view = finder.findRequiredView(source, R.id.tv_recharge_pay, "field 'tvRechargePay'");
    target.tvRechargePay = finder.castView(view, R.id.tv_recharge_pay, "field 'tvRechargePay'");
    // Both payment rows and the submit container are required, so a layout variant without either
    // payment option cannot be bound by this class.
    view = finder.findRequiredView(source, R.id.rl_payment_wechat, "field 'rlPaymentWechat'");
    target.rlPaymentWechat = finder.castView(view, R.id.rl_payment_wechat, "field 'rlPaymentWechat'");
    view = finder.findRequiredView(source, R.id.rl_payment_alipay, "field 'rlPaymentAlipay'");
    target.rlPaymentAlipay = finder.castView(view, R.id.rl_payment_alipay, "field 'rlPaymentAlipay'");
    view = finder.findRequiredView(source, R.id.rl_recharge_submit, "field 'rlRechargeSubmit'");
    target.rlRechargeSubmit = finder.castView(view, R.id.rl_recharge_submit, "field 'rlRechargeSubmit'");
    // The four tv_money views keep the same one-to-four order as the preset rows above.
    view = finder.findRequiredView(source, R.id.tv_money_one, "field 'tvMoneyOne'");
    target.tvMoneyOne = finder.castView(view, R.id.tv_money_one, "field 'tvMoneyOne'");
    view = finder.findRequiredView(source, R.id.tv_money_two, "field 'tvMoneyTwo'");
    target.tvMoneyTwo = finder.castView(view, R.id.tv_money_two, "field 'tvMoneyTwo'");
    view = finder.findRequiredView(source, R.id.tv_money_three, "field 'tvMoneyThree'");
    target.tvMoneyThree = finder.castView(view, R.id.tv_money_three, "field 'tvMoneyThree'");
    view = finder.findRequiredView(source, R.id.tv_money_four, "field 'tvMoneyFour'");
    target.tvMoneyFour = finder.castView(view, R.id.tv_money_four, "field 'tvMoneyFour'");
    view = finder.findRequiredView(source, R.id.tv_recharge_ratio, "field 'mTvRechargeRatio'");
    target.mTvRechargeRatio = finder.castView(view, R.id.tv_recharge_ratio, "field 'mTvRechargeRatio'");
    view = finder.findRequiredView(source, R.id.tv_unit_other, "field 'mTvUnitOther'");
    target.mTvUnitOther = finder.castView(view, R.id.tv_unit_other, "field 'mTvUnitOther'");
    view = finder.findRequiredView(source, R.id.tv_current_unit, "field 'mTvCurrentUnit'");
    target.mTvCurrentUnit = finder.castView(view, R.id.tv_current_unit, "field 'mTvCurrentUnit'");
    view = finder.findRequiredView(source, R.id.tv_recharge_total, "field 'mTvRechargeTotal'");
    target.mTvRechargeTotal = finder.castView(view, R.id.tv_recharge_total, "field 'mTvRechargeTotal'");
    // A second set of four containers (ids ending in s) follows, each paired with its extra text
    // view, again in one-to-four order.
    view = finder.findRequiredView(source, R.id.rl_recharge_ones, "field 'mRlRechargeOnes'");
    target.mRlRechargeOnes = finder.castView(view, R.id.rl_recharge_ones, "field 'mRlRechargeOnes'");
    view = finder.findRequiredView(source, R.id.tv_recharge_extra_one, "field 'mTvRechargeExtraOne'");
    target.mTvRechargeExtraOne = finder.castView(view, R.id.tv_recharge_extra_one, "field 'mTvRechargeExtraOne'");
    view = finder.findRequiredView(source, R.id.rl_recharge_twos, "field 'mRlRechargeTwos'");
    target.mRlRechargeTwos = finder.castView(view, R.id.rl_recharge_twos, "field 'mRlRechargeTwos'");
    view = finder.findRequiredView(source, R.id.tv_recharge_extra_two, "field 'mTvRechargeExtraTwo'");
    target.mTvRechargeExtraTwo = finder.castView(view, R.id.tv_recharge_extra_two, "field 'mTvRechargeExtraTwo'");
    view = finder.findRequiredView(source, R.id.rl_recharge_threes, "field 'mRlRechargeThrees'");
    target.mRlRechargeThrees = finder.castView(view, R.id.rl_recharge_threes, "field 'mRlRechargeThrees'");
    view = finder.findRequiredView(source, R.id.tv_recharge_extra_three, "field 'mTvRechargeExtraThree'");
    target.mTvRechargeExtraThree = finder.castView(view, R.id.tv_recharge_extra_three, "field 'mTvRechargeExtraThree'");
    view = finder.findRequiredView(source, R.id.rl_recharge_fours, "field 'mRlRechargeFours'");
    target.mRlRechargeFours = finder.castView(view, R.id.rl_recharge_fours, "field 'mRlRechargeFours'");
    view = finder.findRequiredView(source, R.id.tv_recharge_extra_four, "field 'mTvRechargeExtraFour'");
    target.mTvRechargeExtraFour = finder.castView(view, R.id.tv_recharge_extra_four, "field 'mTvRechargeExtraFour'");
    view = finder.findRequiredView(source, R.id.tv_recharge_tips, "field 'mTvRechargeTips'");
    target.mTvRechargeTips = finder.castView(view, R.id.tv_recharge_tips, "field 'mTvRechargeTips'");
  }

  /**
   * Only the fragment's references are dropped; the views themselves are not changed. Calling this
   * before bind just assigns null to fields that are already null.
   */
  @Override public void unbind(T target) {
    target.tvRechargeMoney = null;
    target.tvRechargeOne = null;
    target.rlRechargeOne = null;
    target.tvRechargeTwo = null;
    target.rlRechargeTwo = null;
    target.tvRechargeThree = null;
    target.rlRechargeThree = null;
    target.tvRechargeFour = null;
    target.rlRechargeFour = null;
    target.etRechargeOther = null;
    target.tvRechargePay = null;
    target.rlPaymentWechat = null;
    target.rlPaymentAlipay = null;
    target.rlRechargeSubmit = null;
    target.tvMoneyOne = null;
    target.tvMoneyTwo = null;
    target.tvMoneyThree = null;
    target.tvMoneyFour = null;
    target.mTvRechargeRatio = null;
    target.mTvUnitOther = null;
    target.mTvCurrentUnit = null;
    target.mTvRechargeTotal = null;
    target.mRlRechargeOnes = null;
    target.mTvRechargeExtraOne = null;
    target.mRlRechargeTwos = null;
    target.mTvRechargeExtraTwo = null;
    target.mRlRechargeThrees = null;
    target.mTvRechargeExtraThree = null;
    target.mRlRechargeFours = null;
    target.mTvRechargeExtraFour = null;
    target.mTvRechargeTips = null;
  }
}
