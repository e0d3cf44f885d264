/*
 * Binds the coin and count EditTexts and the send Button of the red-packet form into the
 * fragment's fields, and nulls all three on unbind.
 */
package com.jalrelor.zb.ui.fragment.live.red;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class RedMoneyConcourseFragment$$ViewBinder<T extends RedMoneyConcourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string is the field description used in the error when the id is absent or the view
    // cannot be cast to EditText.
    view = finder.findRequiredView(source, R.id.bonus_coin_edit, "field 'mCoinField'");
    target.mCoinField = (EditText) finder.castView(view, R.id.bonus_coin_edit, "field 'mCoinField'");
    view = finder.findRequiredView(source, R.id.bonus_num_edit, "field 'mNumField'");
    target.mNumField = (EditText) finder.castView(view, R.id.bonus_num_edit, "field 'mNumField'");
    view = finder.findRequiredView(source, R.id.bonus_send_button, "field 'mSendButton'");
    target.mSendButton = (Button) finder.castView(view, R.id.bonus_send_button, "field 'mSendButton'");
  }

  @Override public void unbind(T target) {
    target.mCoinField = null;
    target.mNumField = null;
    target.mSendButton = null;
  }
}
