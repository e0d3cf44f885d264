/*
 * Wires IssuedFragment's four view fields to the views with matching ids in a layout, and clears
 * them again. bind must run before the fragment touches those fields, and unbind leaves them null.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.view.View;

import com.jalrelor.zb.R;

public class IssuedFragment$$ViewBinder<T extends IssuedFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so each of
    // these four views must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.ll_issued_no, "field 'llIssuedNo'");
    target.llIssuedNo = finder.castView(view, R.id.ll_issued_no, "field 'llIssuedNo'");
    view = finder.findRequiredView(source, R.id.rv_issued_list, "field 'rvIssuedList'");
    target.rvIssuedList = finder.castView(view, R.id.rv_issued_list, "field 'rvIssuedList'");
    view = finder.findRequiredView(source, R.id.tv_issued_num, "field 'mTvIssuedNum'");
    target.mTvIssuedNum = finder.castView(view, R.id.tv_issued_num, "field 'mTvIssuedNum'");
    view = finder.findRequiredView(source, R.id.sv_issued_spring, "field 'mSvIssuedSpring'");
    target.mSvIssuedSpring = finder.castView(view, R.id.sv_issued_spring, "field 'mSvIssuedSpring'");
  }

  /**
   * Nulling the fields lets the fragment's asynchronous callbacks detect a destroyed view by
   * checking for null.
   */
  @Override public void unbind(T target) {
    target.llIssuedNo = null;
    target.rvIssuedList = null;
    target.mTvIssuedNum = null;
    target.mSvIssuedSpring = null;
  }
}
