/*
 * Looks up the five views of the anchor red-packet layout by id, casts each to its field type and
 * stores it on the fragment. unbind sets the same five fields back to null.
 */
package com.jalrelor.zb.ui.fragment.live.red;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedMoneyAnchorFragment$$ViewBinder<T extends RedMoneyAnchorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field name when the id is missing, and
    // castView names the field again if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.rl_red_eorr_messge, "field 'rlRedEorrMessge'");
    target.rlRedEorrMessge = (RelativeLayout) finder.castView(view, R.id.rl_red_eorr_messge, "field 'rlRedEorrMessge'");
    view = finder.findRequiredView(source, R.id.mi_red_anchor_head, "field 'miRedAnchorHead'");
    target.miRedAnchorHead = (CircleImageView) finder.castView(view, R.id.mi_red_anchor_head, "field 'miRedAnchorHead'");
    view = finder.findRequiredView(source, R.id.tv_red_send_money, "field 'tvRedSendMoney'");
    target.tvRedSendMoney = (TextView) finder.castView(view, R.id.tv_red_send_money, "field 'tvRedSendMoney'");
    view = finder.findRequiredView(source, R.id.tv_red_send_moneys, "field 'tvRedSendMoneys'");
    target.tvRedSendMoneys = (TextView) finder.castView(view, R.id.tv_red_send_moneys, "field 'tvRedSendMoneys'");
    view = finder.findRequiredView(source, R.id.send_bonus_text, "field 'mSendBonusFiled'");
    target.mSendBonusFiled = (TextView) finder.castView(view, R.id.send_bonus_text, "field 'mSendBonusFiled'");
  }

  /**
   * Clearing the fields lets the fragment drop references to the views of a destroyed layout while
   * the fragment itself stays alive.
   */
  @Override public void unbind(T target) {
    target.rlRedEorrMessge = null;
    target.miRedAnchorHead = null;
    target.tvRedSendMoney = null;
    target.tvRedSendMoneys = null;
    target.mSendBonusFiled = null;
  }
}
