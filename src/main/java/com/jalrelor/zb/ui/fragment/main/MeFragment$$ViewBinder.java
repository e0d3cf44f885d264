/*
 * Fills the view fields of a MeFragment from an inflated layout and clears them again afterwards.
 * bind looks up each of 17 resource IDs under the given source, casts each view to the widget type
 * of its field and stores it on the target. unbind sets the same 17 fields back to null.
 * ButterKnife.bind and ButterKnife.unbind in MeFragment reach these two methods, so the fields
 * point at live views only between those calls.
 */
package com.jalrelor.zb.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter gives bind direct access to MeFragment's fields, which have no access
 * modifier and are reachable because this class is in the same package.
 */
public class MeFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.main.MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field follows the same two steps. findRequiredView searches source for the ID and fails
   * with the quoted field description if the view is absent. castView fails with that description
   * if the view has another class. A failure stops binding at that field, and the fields assigned
   * before it stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each find result is needed only until the cast
    // that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_me_nickname, "field 'tvMeNickname'");
    target.tvMeNickname = (TextView) finder.castView(view, R.id.tv_me_nickname, "field 'tvMeNickname'");
    view = finder.findRequiredView(source, R.id.tv_me_id, "field 'tvMeId'");
    target.tvMeId = (TextView) finder.castView(view, R.id.tv_me_id, "field 'tvMeId'");
    view = finder.findRequiredView(source, R.id.tv_me_money, "field 'tvMeMoney'");
    target.tvMeMoney = (TextView) finder.castView(view, R.id.tv_me_money, "field 'tvMeMoney'");
    view = finder.findRequiredView(source, R.id.tv_me_moneys, "field 'tvMeMoneys'");
    target.tvMeMoneys = (TextView) finder.castView(view, R.id.tv_me_moneys, "field 'tvMeMoneys'");
    view = finder.findRequiredView(source, R.id.btn_recharg_money, "field 'btnRechargMoney'");
    target.btnRechargMoney = (Button) finder.castView(view, R.id.btn_recharg_money, "field 'btnRechargMoney'");
    view = finder.findRequiredView(source, R.id.tv_me_follow, "field 'tvMeFollow'");
    target.tvMeFollow = (TextView) finder.castView(view, R.id.tv_me_follow, "field 'tvMeFollow'");
    view = finder.findRequiredView(source, R.id.tv_me_dm, "field 'tvMeDm'");
    target.tvMeDm = (TextView) finder.castView(view, R.id.tv_me_dm, "field 'tvMeDm'");
    view = finder.findRequiredView(source, R.id.ll_me_dm, "field 'llMeDm'");
    target.llMeDm = (LinearLayout) finder.castView(view, R.id.ll_me_dm, "field 'llMeDm'");
    view = finder.findRequiredView(source, R.id.iv_me_gifts, "field 'ivMeGifts'");
    target.ivMeGifts = (ImageView) finder.castView(view, R.id.iv_me_gifts, "field 'ivMeGifts'");
    view = finder.findRequiredView(source, R.id.tv_me_gifts, "field 'tvMeGifts'");
    target.tvMeGifts = (TextView) finder.castView(view, R.id.tv_me_gifts, "field 'tvMeGifts'");
    view = finder.findRequiredView(source, R.id.iv_me_sendgifts, "field 'ivMeSendgifts'");
    target.ivMeSendgifts = (ImageView) finder.castView(view, R.id.iv_me_sendgifts, "field 'ivMeSendgifts'");
    view = finder.findRequiredView(source, R.id.tv_me_sendgifts, "field 'tvMeSendgifts'");
    target.tvMeSendgifts = (TextView) finder.castView(view, R.id.tv_me_sendgifts, "field 'tvMeSendgifts'");
    view = finder.findRequiredView(source, R.id.rv_me_list, "field 'rvMeList'");
    target.rvMeList = (RecyclerView) finder.castView(view, R.id.rv_me_list, "field 'rvMeList'");
    view = finder.findRequiredView(source, R.id.ll_me_fans, "field 'llMeFans'");
    target.llMeFans = (LinearLayout) finder.castView(view, R.id.ll_me_fans, "field 'llMeFans'");
    view = finder.findRequiredView(source, R.id.ll_me_follow, "field 'llMeFollow'");
    target.llMeFollow = (LinearLayout) finder.castView(view, R.id.ll_me_follow, "field 'llMeFollow'");
    view = finder.findRequiredView(source, R.id.tv_me_fans, "field 'tvMeFans'");
    target.tvMeFans = (TextView) finder.castView(view, R.id.tv_me_fans, "field 'tvMeFans'");
    // The avatar is cast to the circular image view class, so the layout must declare that class
    // and not a plain ImageView, or the cast fails.
    view = finder.findRequiredView(source, R.id.mi_me_head, "field 'miMeHead'");
    target.miMeHead = (CircleImageView) finder.castView(view, R.id.mi_me_head, "field 'miMeHead'");
  }

  /**
   * Nulls every field that bind assigned, so the fragment stops holding views of a destroyed
   * layout. Code that can run later has to check for null, as onUserInfoLoaded does with
   * tvMeNickname.
   */
  @Override
  public void unbind(T target) {
    target.tvMeNickname = null;
    target.tvMeId = null;
    target.tvMeMoney = null;
    target.tvMeMoneys = null;
    target.btnRechargMoney = null;
    target.tvMeFollow = null;
    target.tvMeDm = null;
    target.llMeDm = null;
    target.ivMeGifts = null;
    target.tvMeGifts = null;
    target.ivMeSendgifts = null;
    target.tvMeSendgifts = null;
    target.rvMeList = null;
    target.llMeFans = null;
    target.llMeFollow = null;
    target.tvMeFans = null;
    target.miMeHead = null;
  }
}
