/*
 * Wires the five widget fields of a chat-room row holder to views found by id in that row, and
 * clears them again on unbind. Each view is looked up as required and then cast to the field's
 * type, so a row layout missing one of these ids, or holding a view of another type under one,
 * fails during bind with the quoted field name in the message.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jalrelor.zb.R;

public class ChatRoomAdapter$ViewHolder$$ViewBinder<T extends ChatRoomAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mi_other_head, "field 'miOtherHead'");
    target.miOtherHead = finder.castView(view, R.id.mi_other_head, "field 'miOtherHead'");
    view = finder.findRequiredView(source, R.id.tv_chat_time, "field 'tvChatTime'");
    target.tvChatTime = finder.castView(view, R.id.tv_chat_time, "field 'tvChatTime'");
    view = finder.findRequiredView(source, R.id.rl_letter_left, "field 'rlLetterLeft'");
    target.rlLetterLeft = finder.castView(view, R.id.rl_letter_left, "field 'rlLetterLeft'");
    view = finder.findRequiredView(source, R.id.mi_chat_head, "field 'miChatHead'");
    target.miChatHead = finder.castView(view, R.id.mi_chat_head, "field 'miChatHead'");
    view = finder.findRequiredView(source, R.id.rl_letter_right, "field 'rlLetterRight'");
    target.rlLetterRight = finder.castView(view, R.id.rl_letter_right, "field 'rlLetterRight'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views, so the fields must not be
   * used again until the holder is bound once more.
   */
  @Override public void unbind(T target) {
    target.miOtherHead = null;
    target.tvChatTime = null;
    target.rlLetterLeft = null;
    target.miChatHead = null;
    target.rlLetterRight = null;
  }
}
