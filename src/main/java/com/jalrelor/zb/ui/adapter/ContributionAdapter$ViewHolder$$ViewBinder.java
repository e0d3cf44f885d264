/*
 * Binds the ten views of a contribution ranking row holder by id, and clears every one of them on
 * unbind. These views are the rank badge image and its text fallback, the coin total, the avatar,
 * the name, the sex icon, and the follow button with its label. Each field is found as required
 * and cast to its declared type, so a row layout missing one of these ids, or holding another view
 * type under one, fails during bind with the quoted field name in the exception message.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jalrelor.zb.R;

public class ContributionAdapter$ViewHolder$$ViewBinder<T extends ContributionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_contribution_ranking, "field 'ivContributionRanking'");
    target.ivContributionRanking = finder.castView(view, R.id.iv_contribution_ranking, "field 'ivContributionRanking'");
    view = finder.findRequiredView(source, R.id.tv_contribution_ranking, "field 'tvContributionRanking'");
    target.tvContributionRanking = finder.castView(view, R.id.tv_contribution_ranking, "field 'tvContributionRanking'");
    view = finder.findRequiredView(source, R.id.tv_con_coin, "field 'mTvConCoin'");
    target.mTvConCoin = finder.castView(view, R.id.tv_con_coin, "field 'mTvConCoin'");
    view = finder.findRequiredView(source, R.id.rl_contribution_ranking, "field 'rlContributionRanking'");
    target.rlContributionRanking = finder.castView(view, R.id.rl_contribution_ranking, "field 'rlContributionRanking'");
    // The avatar field is found under the live_user_head_icon id, whose name differs from the
    // field's, so a rename of either the layout id or the field has to keep this pair in step.
    view = finder.findRequiredView(source, R.id.live_user_head_icon, "field 'mUserHead'");
    target.mUserHead = finder.castView(view, R.id.live_user_head_icon, "field 'mUserHead'");
    view = finder.findRequiredView(source, R.id.rl_contribution_pic, "field 'rlContributionPic'");
    target.rlContributionPic = finder.castView(view, R.id.rl_contribution_pic, "field 'rlContributionPic'");
    view = finder.findRequiredView(source, R.id.tv_black_name, "field 'tvBlackName'");
    target.tvBlackName = finder.castView(view, R.id.tv_black_name, "field 'tvBlackName'");
    view = finder.findRequiredView(source, R.id.tv_fans_follow, "field 'tvFansFollow'");
    target.tvFansFollow = finder.castView(view, R.id.tv_fans_follow, "field 'tvFansFollow'");
    view = finder.findRequiredView(source, R.id.rl_follow, "field 'mRlFollow'");
    target.mRlFollow = finder.castView(view, R.id.rl_follow, "field 'mRlFollow'");
    view = finder.findRequiredView(source, R.id.iv_con_sex, "field 'mIvSex'");
    target.mIvSex = finder.castView(view, R.id.iv_con_sex, "field 'mIvSex'");
  }

  /**
   * After unbind the holder keeps no view references, and the fields stay null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.ivContributionRanking = null;
    target.tvContributionRanking = null;
    target.mTvConCoin = null;
    target.rlContributionRanking = null;
    target.mUserHead = null;
    target.rlContributionPic = null;
    target.tvBlackName = null;
    target.tvFansFollow = null;
    target.mRlFollow = null;
    target.mIvSex = null;
  }
}
