/*
 * Fills and clears the two views of a NewAddressAdapter.ViewHolder. bind finds iv_new_bg and
 * tv_nickname in source and casts each to its field's type, throwing with the quoted field
 * description if one is missing. unbind nulls both.
 */
package com.jalrelor.zb.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class NewAddressAdapter$ViewHolder$$ViewBinder<T extends NewAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_new_bg, "field 'ivNewBg'");
    target.ivNewBg = finder.castView(view, R.id.iv_new_bg, "field 'ivNewBg'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
  }

  @Override public void unbind(T target) {
    target.ivNewBg = null;
    target.tvNickname = null;
  }
}
