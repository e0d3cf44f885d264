/*
 * Attaches SplashFragment's image, countdown text and layout fields to the views with those ids
 * under source, and nulls all three on unbind.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class SplashFragment$$ViewBinder<T extends SplashFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // does the same if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.iv_splash_img, "field 'ivSplashImg'");
    target.ivSplashImg = finder.castView(view, R.id.iv_splash_img, "field 'ivSplashImg'");
    view = finder.findRequiredView(source, R.id.tv_splash_countdown, "field 'tvSplashCountdown'");
    target.tvSplashCountdown = finder.castView(view, R.id.tv_splash_countdown, "field 'tvSplashCountdown'");
    view = finder.findRequiredView(source, R.id.rl_splash, "field 'rlSplash'");
    target.rlSplash = finder.castView(view, R.id.rl_splash, "field 'rlSplash'");
  }

  @Override public void unbind(T target) {
    target.ivSplashImg = null;
    target.tvSplashCountdown = null;
    target.rlSplash = null;
  }
}
