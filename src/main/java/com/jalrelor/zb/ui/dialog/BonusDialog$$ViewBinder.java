/*
 * Connects the red-packet dialog's inflated layout to its fourteen view fields, and later clears
 * them. bind looks up each id in the source view through the finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets each of those fields back to null. The
 * dialog calls bind right after inflating its layout and unbind from onDestroyView. Its network
 * callbacks treat a null field as a sign that the views are gone.
 */
package com.jalrelor.zb.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class BonusDialog$$ViewBinder<T extends BonusDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails on a missing id instead of returning null, and the quoted field
   * description is used in that error. A layout that lacks any of these ids therefore breaks
   * binding at once. The writes reach the dialog's fields directly, so those fields must stay
   * non-private and in this package.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup; only the cast value is kept on the target.
    view = finder.findRequiredView(source, R.id.close_imageview, "field 'mCloseButton'");
    target.mCloseButton = finder.castView(view, R.id.close_imageview, "field 'mCloseButton'");
    view = finder.findRequiredView(source, R.id.sender_name_text, "field 'mSenderNameField'");
    target.mSenderNameField = finder.castView(view, R.id.sender_name_text, "field 'mSenderNameField'");
    view = finder.findRequiredView(source, R.id.avatar_view, "field 'mAvatarView'");
    target.mAvatarView = finder.castView(view, R.id.avatar_view, "field 'mAvatarView'");
    view = finder.findRequiredView(source, R.id.fetch_result_tips, "field 'mResultTips'");
    target.mResultTips = finder.castView(view, R.id.fetch_result_tips, "field 'mResultTips'");
    view = finder.findRequiredView(source, R.id.layout_bonus_0, "field 'mBonusLayout0'");
    target.mBonusLayout0 = finder.castView(view, R.id.layout_bonus_0, "field 'mBonusLayout0'");
    view = finder.findRequiredView(source, R.id.layout_bonus_1, "field 'mBonusLayout1'");
    target.mBonusLayout1 = finder.castView(view, R.id.layout_bonus_1, "field 'mBonusLayout1'");
    view = finder.findRequiredView(source, R.id.layout_bonus_2, "field 'mBonusLayout2'");
    target.mBonusLayout2 = finder.castView(view, R.id.layout_bonus_2, "field 'mBonusLayout2'");
    view = finder.findRequiredView(source, R.id.get_coin_value, "field 'mCoinValueField'");
    target.mCoinValueField = finder.castView(view, R.id.get_coin_value, "field 'mCoinValueField'");
    view = finder.findRequiredView(source, R.id.show_bonus_layout, "field 'mResultLayout'");
    target.mResultLayout = finder.castView(view, R.id.show_bonus_layout, "field 'mResultLayout'");
    view = finder.findRequiredView(source, R.id.show_bonus_list_layout, "field 'mListLayout'");
    target.mListLayout = finder.castView(view, R.id.show_bonus_list_layout, "field 'mListLayout'");
    view = finder.findRequiredView(source, R.id.bonus_open_button, "field 'mOpenButton'");
    target.mOpenButton = finder.castView(view, R.id.bonus_open_button, "field 'mOpenButton'");
    view = finder.findRequiredView(source, R.id.open_bonus_list, "field 'mOpenListButton'");
    target.mOpenListButton = finder.castView(view, R.id.open_bonus_list, "field 'mOpenListButton'");
    view = finder.findRequiredView(source, R.id.bonus_list, "field 'mResultListView'");
    target.mResultListView = finder.castView(view, R.id.bonus_list, "field 'mResultListView'");
    view = finder.findRequiredView(source, R.id.bonus_list_tips, "field 'mListTipsText'");
    target.mListTipsText = finder.castView(view, R.id.bonus_list_tips, "field 'mListTipsText'");
  }

  /**
   * Every field set in bind is nulled here. Adding a field to one method but not the other leaves
   * either a stale view reference or an unset field.
   */
  @Override public void unbind(T target) {
    target.mCloseButton = null;
    target.mSenderNameField = null;
    target.mAvatarView = null;
    target.mResultTips = null;
    target.mBonusLayout0 = null;
    target.mBonusLayout1 = null;
    target.mBonusLayout2 = null;
    target.mCoinValueField = null;
    target.mResultLayout = null;
    target.mListLayout = null;
    target.mOpenButton = null;
    target.mOpenListButton = null;
    target.mResultListView = null;
    target.mListTipsText = null;
  }
}
