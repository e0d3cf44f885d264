/*
 * Wires LiveFragment's view fields to the views of an inflated layout and clears them again, in
 * the form ButterKnife uses for its generated binders. ButterKnife.bind(target, root) calls bind
 * with the root as the source, and ButterKnife.unbind(target) calls unbind, so the fragment has to
 * pair these two calls with its own view lifecycle. Each field is looked up by its resource id and
 * cast to the field's declared type. No listeners are attached here, so click handling is left
 * entirely to the fragment.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

/**
 * The bound on T lets this one binder serve LiveFragment and any subclass of it, writing straight
 * into its package-visible fields.
 */
public class LiveFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.live.LiveFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds all 22 fields in declaration order. If an id is missing from the source, or its view is
   * the wrong type, binding stops there with an exception and every later field stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the view is missing or cannot
    // be cast.
    view = finder.findRequiredView(source, R.id.iv_live_share, "field 'ivLiveShare'");
    target.ivLiveShare = finder.castView(view, R.id.iv_live_share, "field 'ivLiveShare'");
    view = finder.findRequiredView(source, R.id.iv_live_bottom_close, "field 'ivLiveBottomClose'");
    target.ivLiveBottomClose = finder.castView(view, R.id.iv_live_bottom_close, "field 'ivLiveBottomClose'");
    // Here the field name does not follow the id: miLetterPic receives the view with id
    // live_user_head_icon. Renaming either side means changing this pair of lines and the matching
    // annotation in the fragment.
    view = finder.findRequiredView(source, R.id.live_user_head_icon, "field 'miLetterPic'");
    target.miLetterPic = finder.castView(view, R.id.live_user_head_icon, "field 'miLetterPic'");
    view = finder.findRequiredView(source, R.id.rl_black_pic, "field 'rlBlackPic'");
    target.rlBlackPic = finder.castView(view, R.id.rl_black_pic, "field 'rlBlackPic'");
    view = finder.findRequiredView(source, R.id.tv_live_nickname, "field 'tvLiveNickname'");
    target.tvLiveNickname = finder.castView(view, R.id.tv_live_nickname, "field 'tvLiveNickname'");
    view = finder.findRequiredView(source, R.id.tv_live_city, "field 'tvLiveCity'");
    target.tvLiveCity = finder.castView(view, R.id.tv_live_city, "field 'tvLiveCity'");
    view = finder.findRequiredView(source, R.id.tv_live_number, "field 'tvLiveNumber'");
    target.tvLiveNumber = finder.castView(view, R.id.tv_live_number, "field 'tvLiveNumber'");
    view = finder.findRequiredView(source, R.id.ll_live_user_info, "field 'llLiveUserInfo'");
    target.llLiveUserInfo = finder.castView(view, R.id.ll_live_user_info, "field 'llLiveUserInfo'");
    view = finder.findRequiredView(source, R.id.rl_live_follow, "field 'rlLiveFollow'");
    target.rlLiveFollow = finder.castView(view, R.id.rl_live_follow, "field 'rlLiveFollow'");
    view = finder.findRequiredView(source, R.id.ll_live_fans_heat, "field 'llLiveFansHeat'");
    target.llLiveFansHeat = finder.castView(view, R.id.ll_live_fans_heat, "field 'llLiveFansHeat'");
    view = finder.findRequiredView(source, R.id.iv_live_top_close, "field 'ivLiveTopClose'");
    target.ivLiveTopClose = finder.castView(view, R.id.iv_live_top_close, "field 'ivLiveTopClose'");
    view = finder.findRequiredView(source, R.id.iv_live_more, "field 'ivLiveMore'");
    target.ivLiveMore = finder.castView(view, R.id.iv_live_more, "field 'ivLiveMore'");
    view = finder.findRequiredView(source, R.id.rl_live_more, "field 'rlLiveMore'");
    target.rlLiveMore = finder.castView(view, R.id.rl_live_more, "field 'rlLiveMore'");
    view = finder.findRequiredView(source, R.id.mi_ranking_one, "field 'miRankingOne'");
    target.miRankingOne = finder.castView(view, R.id.mi_ranking_one, "field 'miRankingOne'");
    view = finder.findRequiredView(source, R.id.mi_ranking_two, "field 'miRankingTwo'");
    target.miRankingTwo = finder.castView(view, R.id.mi_ranking_two, "field 'miRankingTwo'");
    view = finder.findRequiredView(source, R.id.mi_ranking_three, "field 'miRankingThree'");
    target.miRankingThree = finder.castView(view, R.id.mi_ranking_three, "field 'miRankingThree'");
    view = finder.findRequiredView(source, R.id.iv_live_gift, "field 'ivLiveGift'");
    target.ivLiveGift = finder.castView(view, R.id.iv_live_gift, "field 'ivLiveGift'");
    view = finder.findRequiredView(source, R.id.iv_live_camera, "field 'ivLiveCamera'");
    target.ivLiveCamera = finder.castView(view, R.id.iv_live_camera, "field 'ivLiveCamera'");
    view = finder.findRequiredView(source, R.id.iv_live_letter, "field 'ivLiveLetter'");
    target.ivLiveLetter = finder.castView(view, R.id.iv_live_letter, "field 'ivLiveLetter'");
    view = finder.findRequiredView(source, R.id.rl_live_bottom, "field 'rlLiveBottom'");
    target.rlLiveBottom = finder.castView(view, R.id.rl_live_bottom, "field 'rlLiveBottom'");
    view = finder.findRequiredView(source, R.id.rl_chat_room_send, "field 'rlChatRoomSend'");
    target.rlChatRoomSend = finder.castView(view, R.id.rl_chat_room_send, "field 'rlChatRoomSend'");
    // This is the last field bound. Any new bound field in the fragment needs a find and cast pair
    // here and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.rl_live_chat, "field 'rlLiveChat'");
    target.rlLiveChat = finder.castView(view, R.id.rl_live_chat, "field 'rlLiveChat'");
  }

  /**
   * Sets every field that bind filled back to null, so the fragment holds no views once its view
   * is destroyed. Until bind runs again, any use of these fields throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivLiveShare = null;
    target.ivLiveBottomClose = null;
    target.miLetterPic = null;
    target.rlBlackPic = null;
    target.tvLiveNickname = null;
    target.tvLiveCity = null;
    target.tvLiveNumber = null;
    target.llLiveUserInfo = null;
    target.rlLiveFollow = null;
    target.llLiveFansHeat = null;
    target.ivLiveTopClose = null;
    target.ivLiveMore = null;
    target.rlLiveMore = null;
    target.miRankingOne = null;
    target.miRankingTwo = null;
    target.miRankingThree = null;
    target.ivLiveGift = null;
    target.ivLiveCamera = null;
    target.ivLiveLetter = null;
    target.rlLiveBottom = null;
    target.rlChatRoomSend = null;
    target.rlLiveChat = null;
  }
}
