/*
 * Binds PublishLiveFragment's nineteen view fields from the inflated layout by resource id and
 * clears them on unbind, in the form ButterKnife uses for its generated binders. Four of the
 * views, held in mIvPubQq, mIvPubZone, mIvPubWx and mIvPubFirend, also get click listeners that
 * forward to the fragment's onClick method. Binding stops with an exception at the first id that
 * is missing or whose view does not match the field's type.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class PublishLiveFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.live.PublishLiveFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can capture it. They call back into the same
   * fragment instance that was bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_publish_location, "field 'ivPublishLocation'");
    target.ivPublishLocation = finder.castView(view, R.id.iv_publish_location, "field 'ivPublishLocation'");
    view = finder.findRequiredView(source, R.id.tv_publish_location, "field 'tvPublishLocation'");
    target.tvPublishLocation = finder.castView(view, R.id.tv_publish_location, "field 'tvPublishLocation'");
    view = finder.findRequiredView(source, R.id.rl_publish_cover, "field 'rlPublishCover'");
    target.rlPublishCover = finder.castView(view, R.id.rl_publish_cover, "field 'rlPublishCover'");
    view = finder.findRequiredView(source, R.id.ret_publish_content, "field 'retPublishContent'");
    target.retPublishContent = finder.castView(view, R.id.ret_publish_content, "field 'retPublishContent'");
    view = finder.findRequiredView(source, R.id.publish_content_number, "field 'publishContentNumber'");
    target.publishContentNumber = finder.castView(view, R.id.publish_content_number, "field 'publishContentNumber'");
    view = finder.findRequiredView(source, R.id.rv_publish_list, "field 'rvPublishList'");
    target.rvPublishList = finder.castView(view, R.id.rv_publish_list, "field 'rvPublishList'");
    view = finder.findRequiredView(source, R.id.rl_publish_close, "field 'rlPublishClose'");
    target.rlPublishClose = finder.castView(view, R.id.rl_publish_close, "field 'rlPublishClose'");
    view = finder.findRequiredView(source, R.id.rl_publish_secret, "field 'rlPublishSecret'");
    target.rlPublishSecret = finder.castView(view, R.id.rl_publish_secret, "field 'rlPublishSecret'");
    // The description names both the field and the method because this view feeds both. It is the
    // text shown in the error if the view is missing.
    view = finder.findRequiredView(source, R.id.iv_pub_qq, "field 'mIvPubQq' and method 'onClick'");
    target.mIvPubQq = finder.castView(view, R.id.iv_pub_qq, "field 'mIvPubQq'");
    // DebouncingOnClickListener drops any click, on this or another debounced view, that arrives
    // before the main thread runs the re-enable it posts after the first click. A quick double tap
    // therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        // Each of the four share views passes itself as clicked. The single onClick method has to
        // tell them apart by that view, for example by its id.
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pub_zone, "field 'mIvPubZone' and method 'onClick'");
    target.mIvPubZone = finder.castView(view, R.id.iv_pub_zone, "field 'mIvPubZone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pub_wx, "field 'mIvPubWx' and method 'onClick'");
    target.mIvPubWx = finder.castView(view, R.id.iv_pub_wx, "field 'mIvPubWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // mIvPubFirend is bound from iv_pub_firend. Its spelling must match the fragment's field
    // exactly, because this code assigns the field by that name.
    view = finder.findRequiredView(source, R.id.iv_pub_firend, "field 'mIvPubFirend' and method 'onClick'");
    target.mIvPubFirend = finder.castView(view, R.id.iv_pub_firend, "field 'mIvPubFirend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // From here on, fields are bound without listeners.
    view = finder.findRequiredView(source, R.id.rl_publish_price, "field 'mRlPublishPrice'");
    target.mRlPublishPrice = finder.castView(view, R.id.rl_publish_price, "field 'mRlPublishPrice'");
    view = finder.findRequiredView(source, R.id.tv_publish_price, "field 'mTvPublishPrice'");
    target.mTvPublishPrice = finder.castView(view, R.id.tv_publish_price, "field 'mTvPublishPrice'");
    view = finder.findRequiredView(source, R.id.tv_publish_secret, "field 'mTvPublishSecret'");
    target.mTvPublishSecret = finder.castView(view, R.id.tv_publish_secret, "field 'mTvPublishSecret'");
    view = finder.findRequiredView(source, R.id.rl_publish_bg, "field 'mRlPublishBg'");
    target.mRlPublishBg = finder.castView(view, R.id.rl_publish_bg, "field 'mRlPublishBg'");
    view = finder.findRequiredView(source, R.id.tv_publish_topic, "field 'mTvPublishTopic'");
    target.mTvPublishTopic = finder.castView(view, R.id.tv_publish_topic, "field 'mTvPublishTopic'");
    // mStartLiveField takes the view with id tv_live_start and mLiveTitleField the view with id
    // et_live_title, so these names do not follow their ids.
    view = finder.findRequiredView(source, R.id.tv_live_start, "field 'mStartLiveField'");
    target.mStartLiveField = finder.castView(view, R.id.tv_live_start, "field 'mStartLiveField'");
    view = finder.findRequiredView(source, R.id.et_live_title, "field 'mLiveTitleField'");
    target.mLiveTitleField = finder.castView(view, R.id.et_live_title, "field 'mLiveTitleField'");
  }

  /**
   * Nulls all nineteen fields but leaves the click listeners on the views, and those listeners
   * still hold the target. After unbinding, a click on a view that is still alive reaches onClick
   * with these fields null.
   */
  @Override public void unbind(T target) {
    target.ivPublishLocation = null;
    target.tvPublishLocation = null;
    target.rlPublishCover = null;
    target.retPublishContent = null;
    target.publishContentNumber = null;
    target.rvPublishList = null;
    target.rlPublishClose = null;
    target.rlPublishSecret = null;
    target.mIvPubQq = null;
    target.mIvPubZone = null;
    target.mIvPubWx = null;
    target.mIvPubFirend = null;
    target.mRlPublishPrice = null;
    target.mTvPublishPrice = null;
    target.mTvPublishSecret = null;
    target.mRlPublishBg = null;
    target.mTvPublishTopic = null;
    target.mStartLiveField = null;
    target.mLiveTitleField = null;
  }
}
