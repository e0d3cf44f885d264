/*
 * Looks up the four views HomeFragment needs by resource id and stores them in its fields, and
 * unbind clears them again. Every lookup is required, so the view tree passed as source must hold
 * all four ids. unbind resets the same four fields to null so that the fragment holds no views
 * once its view is gone.
 */
package com.jalrelor.zb.ui.fragment.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.APSTSViewPager;

public class HomeFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.main.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, and
    // castView checks the type, so a layout change shows up here first.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (AdvancedPagerSlidingTabStrip) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.rl_home_city, "field 'rlHomeCity'");
    target.rlHomeCity = (RelativeLayout) finder.castView(view, R.id.rl_home_city, "field 'rlHomeCity'");
    view = finder.findRequiredView(source, R.id.rl_home_citys, "field 'rlHomeCitys'");
    target.rlHomeCitys = (RelativeLayout) finder.castView(view, R.id.rl_home_citys, "field 'rlHomeCitys'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = (APSTSViewPager) finder.castView(view, R.id.vp_main, "field 'vpMain'");
  }

  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.rlHomeCity = null;
    target.rlHomeCitys = null;
    target.vpMain = null;
  }
}
