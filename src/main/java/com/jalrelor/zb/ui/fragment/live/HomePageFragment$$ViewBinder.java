/*
 * Binds each view field of a HomePageFragment to the matching view found under a source root, and
 * clears those fields again. bind walks the layout ids in a fixed order. For each id,
 * ButterKnife's Finder looks up the required view under source and casts it to the field's
 * declared type, and the result is assigned straight onto the target's field. Three container
 * views also get click listeners that forward to the target's one onClick handler. unbind nulls
 * the same fields so the fragment stops holding its views, but it does not detach the click
 * listeners.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.springview.SpringView;

/**
 * The type parameter lets one binder serve HomePageFragment and its subclasses. The fields it
 * writes must be visible from this package.
 */
public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root handed in by the caller, and finder decides how ids are resolved against
   * it. The single view local is reused for every lookup, so each value only matters for the next
   * statement, except where a listener is attached right after the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent under source, with the quoted description in the
    // message. One missing id therefore stops the whole bind and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.tv_member_nickname, "field 'mNickNameField'");
    // castView casts to the field's declared type, which is inferred from the assignment. A view
    // of the wrong class fails here with the same description rather than later, at first use.
    target.mNickNameField = finder.castView(view, R.id.tv_member_nickname, "field 'mNickNameField'");
    view = finder.findRequiredView(source, R.id.rl_title_left, "field 'rlTitleLeft'");
    target.rlTitleLeft = finder.castView(view, R.id.rl_title_left, "field 'rlTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'");
    target.tvTitleCenter = finder.castView(view, R.id.tv_title_center, "field 'tvTitleCenter'");
    view = finder.findRequiredView(source, R.id.rl_title_more, "field 'rlTitleMore'");
    target.rlTitleMore = finder.castView(view, R.id.rl_title_more, "field 'rlTitleMore'");
    view = finder.findRequiredView(source, R.id.rl_title_right, "field 'rlTitleRight'");
    target.rlTitleRight = finder.castView(view, R.id.rl_title_right, "field 'rlTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_page_all, "field 'rlPageAll'");
    target.rlPageAll = finder.castView(view, R.id.rl_page_all, "field 'rlPageAll'");
    view = finder.findRequiredView(source, R.id.mi_anchor_head, "field 'miAnchorHead'");
    target.miAnchorHead = finder.castView(view, R.id.mi_anchor_head, "field 'miAnchorHead'");
    view = finder.findRequiredView(source, R.id.iv_home_page_follow, "field 'ivHomePageFollow'");
    target.ivHomePageFollow = finder.castView(view, R.id.iv_home_page_follow, "field 'ivHomePageFollow'");
    view = finder.findRequiredView(source, R.id.rl_home_page_follow, "field 'rlHomePageFollow'");
    target.rlHomePageFollow = finder.castView(view, R.id.rl_home_page_follow, "field 'rlHomePageFollow'");
    view = finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight'");
    target.ivArrowRight = finder.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'");
    view = finder.findRequiredView(source, R.id.mi_head_one, "field 'miHeadOne'");
    target.miHeadOne = finder.castView(view, R.id.mi_head_one, "field 'miHeadOne'");
    view = finder.findRequiredView(source, R.id.mi_head_two, "field 'miHeadTwo'");
    target.miHeadTwo = finder.castView(view, R.id.mi_head_two, "field 'miHeadTwo'");
    view = finder.findRequiredView(source, R.id.mi_head_three, "field 'miHeadThree'");
    target.miHeadThree = finder.castView(view, R.id.mi_head_three, "field 'miHeadThree'");
    view = finder.findRequiredView(source, R.id.iv_anchor_letter, "field 'ivAnchorLetter'");
    target.ivAnchorLetter = finder.castView(view, R.id.iv_anchor_letter, "field 'ivAnchorLetter'");
    view = finder.findRequiredView(source, R.id.tv_anchor_letter, "field 'tvAnchorLetter'");
    target.tvAnchorLetter = finder.castView(view, R.id.tv_anchor_letter, "field 'tvAnchorLetter'");
    view = finder.findRequiredView(source, R.id.iv_anchor_praise, "field 'ivAnchorPraise'");
    target.ivAnchorPraise = finder.castView(view, R.id.iv_anchor_praise, "field 'ivAnchorPraise'");
    view = finder.findRequiredView(source, R.id.tv_anchor_praise, "field 'mTvAnchorPraise'");
    target.mTvAnchorPraise = finder.castView(view, R.id.tv_anchor_praise, "field 'mTvAnchorPraise'");
    // Only the reference is assigned; no adapter or layout manager is set here.
    view = finder.findRequiredView(source, R.id.rv_page_list, "field 'rvPageList'");
    target.rvPageList = finder.castView(view, R.id.rv_page_list, "field 'rvPageList'");
    view = finder.findRequiredView(source, R.id.rl_page_contribution, "field 'rlPageContribution'");
    target.rlPageContribution = finder.castView(view, R.id.rl_page_contribution, "field 'rlPageContribution'");
    view = finder.findRequiredView(source, R.id.iv_page_bg, "field 'ivPageBg'");
    target.ivPageBg = finder.castView(view, R.id.iv_page_bg, "field 'ivPageBg'");
    view = finder.findRequiredView(source, R.id.tv_homepage_id, "field 'tvHomepageId'");
    target.tvHomepageId = finder.castView(view, R.id.tv_homepage_id, "field 'tvHomepageId'");
    view = finder.findRequiredView(source, R.id.iv_homepage_sex, "field 'ivHomepageSex'");
    target.ivHomepageSex = finder.castView(view, R.id.iv_homepage_sex, "field 'ivHomepageSex'");
    view = finder.findRequiredView(source, R.id.tv_homepage_follow, "field 'tvHomepageFollow'");
    target.tvHomepageFollow = finder.castView(view, R.id.tv_homepage_follow, "field 'tvHomepageFollow'");
    view = finder.findRequiredView(source, R.id.tv_homepage_gifts, "field 'tvHomepageGifts'");
    target.tvHomepageGifts = finder.castView(view, R.id.tv_homepage_gifts, "field 'tvHomepageGifts'");
    view = finder.findRequiredView(source, R.id.tv_homepage_sendgifts, "field 'tvHomepageSendgifts'");
    target.tvHomepageSendgifts = finder.castView(view, R.id.tv_homepage_sendgifts, "field 'tvHomepageSendgifts'");
    view = finder.findRequiredView(source, R.id.iv_homepage_gifts, "field 'ivHomepageGifts'");
    target.ivHomepageGifts = finder.castView(view, R.id.iv_homepage_gifts, "field 'ivHomepageGifts'");
    view = finder.findRequiredView(source, R.id.iv_homepage_sendgifts, "field 'ivHomepageSendgifts'");
    target.ivHomepageSendgifts = finder.castView(view, R.id.iv_homepage_sendgifts, "field 'ivHomepageSendgifts'");
    view = finder.findRequiredView(source, R.id.tv_homepage_follow_num, "field 'tvHomepageFollowNum'");
    target.tvHomepageFollowNum = finder.castView(view, R.id.tv_homepage_follow_num, "field 'tvHomepageFollowNum'");
    view = finder.findRequiredView(source, R.id.tv_homepage_fans_num, "field 'tvHomepageFansNum'");
    target.tvHomepageFansNum = finder.castView(view, R.id.tv_homepage_fans_num, "field 'tvHomepageFansNum'");
    view = finder.findRequiredView(source, R.id.tv_homepage_like_num, "field 'tvHomepageLikeNum'");
    target.tvHomepageLikeNum = finder.castView(view, R.id.tv_homepage_like_num, "field 'tvHomepageLikeNum'");
    view = finder.findRequiredView(source, R.id.tv_homepage_signature, "field 'tvHomepageSignature'");
    target.tvHomepageSignature = finder.castView(view, R.id.tv_homepage_signature, "field 'tvHomepageSignature'");
    // The description names both the field and the method because this view serves two bindings,
    // so an error for a missing id reports both.
    view = finder.findRequiredView(source, R.id.rl_homepage_letter, "field 'rlHomepageLetter' and method 'onClick'");
    target.rlHomepageLetter = finder.castView(view, R.id.rl_homepage_letter, "field 'rlHomepageLetter'");
    // The listener goes on view, which still holds this lookup's result. It has to be set before
    // view is reassigned by the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Wrapping the call in DebouncingOnClickListener drops a second click that arrives before
        // the library re-enables clicks on the next main-thread pass, so a quick double tap calls
        // onClick once. All three wired containers reach this same onClick, which receives the
        // clicked view v and can tell them apart by its id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_homepage_like, "field 'mRlHomepageLike'");
    target.mRlHomepageLike = finder.castView(view, R.id.rl_homepage_like, "field 'mRlHomepageLike'");
    view = finder.findRequiredView(source, R.id.rl_homepage_actor, "field 'mRlHomepageActor'");
    target.mRlHomepageActor = finder.castView(view, R.id.rl_homepage_actor, "field 'mRlHomepageActor'");
    view = finder.findRequiredView(source, R.id.rl_homepage_anchor, "field 'mRlHomepageAnchor'");
    target.mRlHomepageAnchor = finder.castView(view, R.id.rl_homepage_anchor, "field 'mRlHomepageAnchor'");
    // This container follows the same pattern as the letter container: lookup, cast, then a
    // listener on the same view before view is reused.
    view = finder.findRequiredView(source, R.id.ll_homepage_fans, "field 'mLlHomepageFans' and method 'onClick'");
    target.mLlHomepageFans = finder.castView(view, R.id.ll_homepage_fans, "field 'mLlHomepageFans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the third and last clickable container, and its listener forwards to the same
    // onClick as the others.
    view = finder.findRequiredView(source, R.id.ll_homepage_follow, "field 'mLlHomepageFollow' and method 'onClick'");
    target.mLlHomepageFollow = finder.castView(view, R.id.ll_homepage_follow, "field 'mLlHomepageFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This last lookup binds the SpringView. Because bind runs strictly in order, a failure on any
    // earlier id leaves this field null.
    view = finder.findRequiredView(source, R.id.sv_homepage_spring, "field 'mSvHomepageSpring'");
    target.mSvHomepageSpring = finder.castView(view, R.id.sv_homepage_spring, "field 'mSvHomepageSpring'");
  }

  /**
   * unbind only nulls references and calls nothing on the views. The click listeners set in bind
   * stay attached, and any use of a field after this call throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mNickNameField = null;
    target.rlTitleLeft = null;
    target.tvTitleCenter = null;
    target.rlTitleMore = null;
    target.rlTitleRight = null;
    target.rlPageAll = null;
    target.miAnchorHead = null;
    target.ivHomePageFollow = null;
    target.rlHomePageFollow = null;
    target.ivArrowRight = null;
    target.miHeadOne = null;
    target.miHeadTwo = null;
    target.miHeadThree = null;
    target.ivAnchorLetter = null;
    target.tvAnchorLetter = null;
    target.ivAnchorPraise = null;
    target.mTvAnchorPraise = null;
    target.rvPageList = null;
    target.rlPageContribution = null;
    target.ivPageBg = null;
    target.tvHomepageId = null;
    target.ivHomepageSex = null;
    target.tvHomepageFollow = null;
    target.tvHomepageGifts = null;
    target.tvHomepageSendgifts = null;
    target.ivHomepageGifts = null;
    target.ivHomepageSendgifts = null;
    target.tvHomepageFollowNum = null;
    target.tvHomepageFansNum = null;
    target.tvHomepageLikeNum = null;
    target.tvHomepageSignature = null;
    target.rlHomepageLetter = null;
    target.mRlHomepageLike = null;
    target.mRlHomepageActor = null;
    target.mRlHomepageAnchor = null;
    target.mLlHomepageFans = null;
    target.mLlHomepageFollow = null;
    // The set of nulled fields matches the fields bound in bind. A field added to bind needs a
    // matching null here, or the fragment keeps a reference to that view after unbind.
    target.mSvHomepageSpring = null;
  }
}
