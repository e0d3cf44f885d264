/*
 * Finds the blacklist's recycler view, empty-state layout and refresh layout by id and assigns
 * them to the fragment. unbind nulls them again, which is what lets the fragment's callbacks
 * detect a closed page by checking rlBlackRecyclerview for null.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.jalrelor.zb.R;

public class BlackFragment$$ViewBinder<T extends BlackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_black_list, "field 'rvBlackList'");
    target.rvBlackList = finder.castView(view, R.id.rv_black_list, "field 'rvBlackList'");
    view = finder.findRequiredView(source, R.id.ll_black_no, "field 'llBlackNo'");
    target.llBlackNo = finder.castView(view, R.id.ll_black_no, "field 'llBlackNo'");
    view = finder.findRequiredView(source, R.id.rl_black_recyclerview, "field 'rlBlackRecyclerview'");
    target.rlBlackRecyclerview = finder.castView(view, R.id.rl_black_recyclerview, "field 'rlBlackRecyclerview'");
  }

  /**
   * Runs through ButterKnife.unbind, called from the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.rvBlackList = null;
    target.llBlackNo = null;
    target.rlBlackRecyclerview = null;
  }
}
