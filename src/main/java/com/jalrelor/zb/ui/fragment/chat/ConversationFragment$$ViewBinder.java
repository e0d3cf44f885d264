/*
 * Binds the view with id conversation_listview into ConversationFragment's mListView field, and
 * clears that field again on unbind. findRequiredView fails rather than returning null when the id
 * is missing, so bind needs a layout that contains this id.
 */
package com.jalrelor.zb.ui.fragment.chat;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class ConversationFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.chat.ConversationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.conversation_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.conversation_listview, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
