/*
 * Binds the gift grid's RecyclerView from the inflated layout into its fragment field, and clears
 * the field again on unbind.
 */
package com.jalrelor.zb.ui.fragment.live.gift;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class GiftOneFragment$$ViewBinder<T extends GiftOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.rv_gift_list, "field 'rvGiftList'");
    target.rvGiftList = (RecyclerView) finder.castView(view, R.id.rv_gift_list, "field 'rvGiftList'");
  }

  @Override public void unbind(T target) {
    target.rvGiftList = null;
  }
}
