/*
 * Connects AnchorInfoDialogFragment's twenty view fields to views found by id in a given source,
 * and unbind sets the same twenty fields back to null. bind does the lookups in order and stops
 * with an error at the first id that is missing or whose view cannot be cast to the field's type.
 * No listeners are attached here; the fragment sets its own in bindMemberInfo.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class AnchorInfoDialogFragment$$ViewBinder<T extends AnchorInfoDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view variable is reused for each lookup; only the cast result is stored on the
    // target.
    View view;
    // The avatar and sex image views are filled later by Glide in bindMemberInfo, and the sex view
    // may be hidden there.
    view = finder.findRequiredView(source, R.id.civ_anchor_head, "field 'civAnchorHead'");
    target.civAnchorHead = finder.castView(view, R.id.civ_anchor_head, "field 'civAnchorHead'");
    view = finder.findRequiredView(source, R.id.iv_anchor_sex, "field 'ivAnchorSex'");
    target.ivAnchorSex = finder.castView(view, R.id.iv_anchor_sex, "field 'ivAnchorSex'");
    // The nickname and signature text views receive the member's strings directly.
    view = finder.findRequiredView(source, R.id.tv_anchor_nickname, "field 'tvAnchorNickname'");
    target.tvAnchorNickname = finder.castView(view, R.id.tv_anchor_nickname, "field 'tvAnchorNickname'");
    view = finder.findRequiredView(source, R.id.tv_anchor_sign, "field 'tvAnchorSign'");
    target.tvAnchorSign = finder.castView(view, R.id.tv_anchor_sign, "field 'tvAnchorSign'");
    // These four text views show the follow, fans, ticket and give-coin values read from the
    // member.
    view = finder.findRequiredView(source, R.id.tv_anchor_followcount, "field 'tvAnchorFollowcount'");
    target.tvAnchorFollowcount = finder.castView(view, R.id.tv_anchor_followcount, "field 'tvAnchorFollowcount'");
    view = finder.findRequiredView(source, R.id.tv_anchor_fanscount, "field 'tvAnchorFanscount'");
    target.tvAnchorFanscount = finder.castView(view, R.id.tv_anchor_fanscount, "field 'tvAnchorFanscount'");
    view = finder.findRequiredView(source, R.id.tv_anchor_getticket, "field 'tvAnchorGetticket'");
    target.tvAnchorGetticket = finder.castView(view, R.id.tv_anchor_getticket, "field 'tvAnchorGetticket'");
    view = finder.findRequiredView(source, R.id.tv_anchor_givecoin, "field 'tvAnchorGivecoin'");
    target.tvAnchorGivecoin = finder.castView(view, R.id.tv_anchor_givecoin, "field 'tvAnchorGivecoin'");
    // tvAnchorIsFollow and ivLiveDialogFollow hold the label and icon that updateFollowView
    // switches between the followed and not-followed styles.
    view = finder.findRequiredView(source, R.id.tv_anchor_isfollow, "field 'tvAnchorIsFollow'");
    target.tvAnchorIsFollow = finder.castView(view, R.id.tv_anchor_isfollow, "field 'tvAnchorIsFollow'");
    // rlAnchorFollow is the follow button. Besides getting its click listener, it is checked for
    // null by the follow callbacks to tell whether the dialog is unbound, so unbind must clear it.
    view = finder.findRequiredView(source, R.id.rl_anchor_follow, "field 'rlAnchorFollow'");
    target.rlAnchorFollow = finder.castView(view, R.id.rl_anchor_follow, "field 'rlAnchorFollow'");
    // llAnchorFollow is the row that bindMemberInfo shows or hides depending on whether the member
    // has a follow state.
    view = finder.findRequiredView(source, R.id.ll_anchor_follow, "field 'llAnchorFollow'");
    target.llAnchorFollow = finder.castView(view, R.id.ll_anchor_follow, "field 'llAnchorFollow'");
    view = finder.findRequiredView(source, R.id.tv_live_dialog_follow, "field 'tvLiveDialogFollow'");
    target.tvLiveDialogFollow = finder.castView(view, R.id.tv_live_dialog_follow, "field 'tvLiveDialogFollow'");
    view = finder.findRequiredView(source, R.id.tv_live_dialog_fans, "field 'tvLiveDialogFans'");
    target.tvLiveDialogFans = finder.castView(view, R.id.tv_live_dialog_fans, "field 'tvLiveDialogFans'");
    view = finder.findRequiredView(source, R.id.tv_live_get, "field 'tvLiveGet'");
    target.tvLiveGet = finder.castView(view, R.id.tv_live_get, "field 'tvLiveGet'");
    view = finder.findRequiredView(source, R.id.tv_live_dialog_send, "field 'tvLiveDialogSend'");
    target.tvLiveDialogSend = finder.castView(view, R.id.tv_live_dialog_send, "field 'tvLiveDialogSend'");
    view = finder.findRequiredView(source, R.id.iv_live_dialog_follow, "field 'ivLiveDialogFollow'");
    target.ivLiveDialogFollow = finder.castView(view, R.id.iv_live_dialog_follow, "field 'ivLiveDialogFollow'");
    view = finder.findRequiredView(source, R.id.iv_live_dialog_home, "field 'ivLiveDialogHome'");
    target.ivLiveDialogHome = finder.castView(view, R.id.iv_live_dialog_home, "field 'ivLiveDialogHome'");
    // The centre and background layouts are required because onCreateDialog changes their
    // background alpha right after binding.
    view = finder.findRequiredView(source, R.id.ll_live_dialog_center, "field 'llLiveDialogCenter'");
    target.llLiveDialogCenter = finder.castView(view, R.id.ll_live_dialog_center, "field 'llLiveDialogCenter'");
    view = finder.findRequiredView(source, R.id.ll_live_dialog_bg, "field 'llLiveDialogBg'");
    target.llLiveDialogBg = finder.castView(view, R.id.ll_live_dialog_bg, "field 'llLiveDialogBg'");
    // rlAnchorPage is the tap area that opens the member's home page.
    view = finder.findRequiredView(source, R.id.rl_dialog_anchor_page, "field 'rlAnchorPage'");
    target.rlAnchorPage = finder.castView(view, R.id.rl_dialog_anchor_page, "field 'rlAnchorPage'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the dialog's views after destruction and lets the fragment's
    // null check on rlAnchorFollow see that they are gone.
    target.civAnchorHead = null;
    target.ivAnchorSex = null;
    target.tvAnchorNickname = null;
    target.tvAnchorSign = null;
    target.tvAnchorFollowcount = null;
    target.tvAnchorFanscount = null;
    target.tvAnchorGetticket = null;
    target.tvAnchorGivecoin = null;
    target.tvAnchorIsFollow = null;
    target.rlAnchorFollow = null;
    target.llAnchorFollow = null;
    target.tvLiveDialogFollow = null;
    target.tvLiveDialogFans = null;
    target.tvLiveGet = null;
    target.tvLiveDialogSend = null;
    target.ivLiveDialogFollow = null;
    target.ivLiveDialogHome = null;
    target.llLiveDialogCenter = null;
    target.llLiveDialogBg = null;
    target.rlAnchorPage = null;
  }
}
