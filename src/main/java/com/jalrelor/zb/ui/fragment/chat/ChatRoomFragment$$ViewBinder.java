/*
 * Binds the chat room fragment's RecyclerView field by id, fails with the field name if the view
 * is missing, and nulls the field on unbind.
 */
package com.jalrelor.zb.ui.fragment.chat;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class ChatRoomFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.chat.ChatRoomFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_chat_room_list, "field 'rvChatRoomList'");
    target.rvChatRoomList = finder.castView(view, R.id.rv_chat_room_list, "field 'rvChatRoomList'");
  }

  @Override public void unbind(T target) {
    target.rvChatRoomList = null;
  }
}
