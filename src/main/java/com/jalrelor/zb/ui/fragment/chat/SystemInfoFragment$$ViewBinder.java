/*
 * Binds the views with ids ll_system_no and rv_system_list into SystemInfoFragment's llSystemNo
 * and rvSystemList fields, and clears both on unbind. Each id must be present in the layout passed
 * to bind, because findRequiredView fails when a view is missing.
 */
package com.jalrelor.zb.ui.fragment.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class SystemInfoFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.chat.SystemInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_system_no, "field 'llSystemNo'");
    target.llSystemNo = finder.<LinearLayout>castView(view, R.id.ll_system_no, "field 'llSystemNo'");
    view = finder.findRequiredView(source, R.id.rv_system_list, "field 'rvSystemList'");
    target.rvSystemList = finder.<RecyclerView>castView(view, R.id.rv_system_list, "field 'rvSystemList'");
  }

  @Override
  public void unbind(T target) {
    target.llSystemNo = null;
    target.rvSystemList = null;
  }
}
