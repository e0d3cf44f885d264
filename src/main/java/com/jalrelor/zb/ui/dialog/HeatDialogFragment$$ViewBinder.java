/*
 * Copies the seven views of a HeatDialogFragment dialog layout into the fragment's annotated
 * fields, and clears them again. ButterKnife.bind(this, view) in the fragment's onCreateDialog
 * reaches bind here, with the inflated dialog view as source. ButterKnife.unbind in onDestroyView
 * reaches unbind, so the fields hold views only between those two calls.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class HeatDialogFragment$$ViewBinder<T extends com.jalrelor.zb.ui.dialog.HeatDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks up the id under source and fails, naming
   * the quoted field, if the layout lacks it. castView then converts the view to the type the
   * assignment expects, ImageView, TextView or RelativeLayout, and fails the same way on a
   * mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_heat_dialog_tipsone, "field 'ivHeatDialogTipsone'");
    target.ivHeatDialogTipsone = finder.castView(view, R.id.iv_heat_dialog_tipsone, "field 'ivHeatDialogTipsone'");
    view = finder.findRequiredView(source, R.id.tv_heat_dialog_tipsone, "field 'tvHeatDialogTipsone'");
    target.tvHeatDialogTipsone = finder.castView(view, R.id.tv_heat_dialog_tipsone, "field 'tvHeatDialogTipsone'");
    view = finder.findRequiredView(source, R.id.iv_heat_dialog_tipstwo, "field 'ivHeatDialogTipstwo'");
    target.ivHeatDialogTipstwo = finder.castView(view, R.id.iv_heat_dialog_tipstwo, "field 'ivHeatDialogTipstwo'");
    view = finder.findRequiredView(source, R.id.tv_heat_dialog_tipstwo, "field 'tvHeatDialogTipstwo'");
    target.tvHeatDialogTipstwo = finder.castView(view, R.id.tv_heat_dialog_tipstwo, "field 'tvHeatDialogTipstwo'");
    view = finder.findRequiredView(source, R.id.rl_heat_dialog_bg, "field 'rlHeatDialogBg'");
    target.rlHeatDialogBg = finder.castView(view, R.id.rl_heat_dialog_bg, "field 'rlHeatDialogBg'");
    view = finder.findRequiredView(source, R.id.rl_heat_dialog_close, "field 'rlHeatDialogClose'");
    target.rlHeatDialogClose = finder.castView(view, R.id.rl_heat_dialog_close, "field 'rlHeatDialogClose'");
    view = finder.findRequiredView(source, R.id.rl_heat_dialog_tips, "field 'rlHeatDialogTips'");
    target.rlHeatDialogTips = finder.castView(view, R.id.rl_heat_dialog_tips, "field 'rlHeatDialogTips'");
  }

  /**
   * Nulls every bound field so the fragment stops referencing the destroyed view tree;
   * dereferencing any of them afterwards throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivHeatDialogTipsone = null;
    target.tvHeatDialogTipsone = null;
    target.ivHeatDialogTipstwo = null;
    target.tvHeatDialogTipstwo = null;
    target.rlHeatDialogBg = null;
    target.rlHeatDialogClose = null;
    target.rlHeatDialogTips = null;
  }
}
