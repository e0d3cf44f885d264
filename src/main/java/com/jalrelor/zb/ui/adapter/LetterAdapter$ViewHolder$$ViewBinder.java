/*
 * Fills the seven view fields of a LetterAdapter.ViewHolder from a letter row and clears them
 * again. bind pairs each layout id with one field, finds that view in source and casts it to the
 * field's type. unbind sets the same seven fields back to null.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class LetterAdapter$ViewHolder$$ViewBinder<T extends LetterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception quoting the given field description if the id is not
    // found in source. A row layout missing any of these ids therefore fails when the holder is
    // created, not when the field is first used.
    view = finder.findRequiredView(source, R.id.rl_delete_item, "field 'rlDeleteItem'");
    target.rlDeleteItem = finder.castView(view, R.id.rl_delete_item, "field 'rlDeleteItem'");
    view = finder.findRequiredView(source, R.id.rl_letter_item, "field 'rlLetterItem'");
    target.rlLetterItem = finder.castView(view, R.id.rl_letter_item, "field 'rlLetterItem'");
    // The avatar field miLetterPic is filled from live_user_head_icon, so the letter row layout
    // must carry that id.
    view = finder.findRequiredView(source, R.id.live_user_head_icon, "field 'miLetterPic'");
    target.miLetterPic = finder.castView(view, R.id.live_user_head_icon, "field 'miLetterPic'");
    view = finder.findRequiredView(source, R.id.rl_black_pic, "field 'rlBlackPic'");
    target.rlBlackPic = finder.castView(view, R.id.rl_black_pic, "field 'rlBlackPic'");
    view = finder.findRequiredView(source, R.id.tv_letter_name, "field 'tvLetterName'");
    target.tvLetterName = finder.castView(view, R.id.tv_letter_name, "field 'tvLetterName'");
    view = finder.findRequiredView(source, R.id.tv_letter_content, "field 'tvLetterContent'");
    target.tvLetterContent = finder.castView(view, R.id.tv_letter_content, "field 'tvLetterContent'");
    view = finder.findRequiredView(source, R.id.sl_letter_item, "field 'slLetterItem'");
    target.slLetterItem = finder.castView(view, R.id.sl_letter_item, "field 'slLetterItem'");
  }

  /**
   * Must null exactly the fields that bind assigned; a field added to bind needs adding here too.
   */
  @Override public void unbind(T target) {
    target.rlDeleteItem = null;
    target.rlLetterItem = null;
    target.miLetterPic = null;
    target.rlBlackPic = null;
    target.tvLetterName = null;
    target.tvLetterContent = null;
    target.slLetterItem = null;
  }
}
