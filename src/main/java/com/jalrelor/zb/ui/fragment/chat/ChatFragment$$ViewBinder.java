/*
 * Binds the chat fragment's message list, send button layout and input field by view id, and fails
 * with the field name if a view is missing. unbind nulls the same three fields, so the fragment
 * holds no views once its view is destroyed.
 */
package com.jalrelor.zb.ui.fragment.chat;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class ChatFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.chat.ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    target.listView = finder.castView(view, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rl_chat_send, "field 'mChatSendLayout'");
    target.mChatSendLayout = finder.castView(view, R.id.rl_chat_send, "field 'mChatSendLayout'");
    view = finder.findRequiredView(source, R.id.et_chat_input, "field 'mChatInputField'");
    target.mChatInputField = finder.castView(view, R.id.et_chat_input, "field 'mChatInputField'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.mChatSendLayout = null;
    target.mChatInputField = null;
  }
}
