/*
 * Binds the six views of the main tab layout into MainFragment's fields by id, casting each to its
 * field's type, and nulls all six on unbind. Every lookup is required, so the layout passed as
 * source must hold all six ids, or binding fails with the quoted field name. The cast also fails
 * if a view's type in the layout differs from its field's type, such as the radio group, which
 * must be a FlowRadioGroup.
 */
package com.jalrelor.zb.ui.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.utils.FlowRadioGroup;

public class MainFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.main.MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_tab_rdoBtn_home, "field 'mainTabRdoBtnHome'");
    target.mainTabRdoBtnHome = (RadioButton) finder.castView(view, R.id.main_tab_rdoBtn_home, "field 'mainTabRdoBtnHome'");
    view = finder.findRequiredView(source, R.id.main_tab_rdoBtn_news, "field 'mainTabRdoBtnNews'");
    target.mainTabRdoBtnNews = (RadioButton) finder.castView(view, R.id.main_tab_rdoBtn_news, "field 'mainTabRdoBtnNews'");
    // MainFragment also looks this same view up by id and keeps it in a separate radioGroup field.
    view = finder.findRequiredView(source, R.id.main_tab_radiogroup, "field 'mainTabRadiogroup'");
    target.mainTabRadiogroup = (FlowRadioGroup) finder.castView(view, R.id.main_tab_radiogroup, "field 'mainTabRadiogroup'");
    view = finder.findRequiredView(source, R.id.main_tab_zb, "field 'mainTabZb'");
    target.mainTabZb = (ImageView) finder.castView(view, R.id.main_tab_zb, "field 'mainTabZb'");
    view = finder.findRequiredView(source, R.id.main_tab_content, "field 'mainTabContent'");
    target.mainTabContent = (FrameLayout) finder.castView(view, R.id.main_tab_content, "field 'mainTabContent'");
    view = finder.findRequiredView(source, R.id.main_tab_bg, "field 'mainTabBg'");
    target.mainTabBg = (FrameLayout) finder.castView(view, R.id.main_tab_bg, "field 'mainTabBg'");
  }

  @Override
  public void unbind(T target) {
    target.mainTabRdoBtnHome = null;
    target.mainTabRdoBtnNews = null;
    target.mainTabRadiogroup = null;
    target.mainTabZb = null;
    target.mainTabContent = null;
    target.mainTabBg = null;
  }
}
