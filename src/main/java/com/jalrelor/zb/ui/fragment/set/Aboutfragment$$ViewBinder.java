/*
 * Looks up the three text views of the about layout by id, casts each to its field's type and
 * stores it on the fragment; unbind clears those fields so the fragment holds no view references
 * once its view is gone.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class Aboutfragment$$ViewBinder<T extends Aboutfragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description in its message when the id is
    // absent from source.
    view = finder.findRequiredView(source, R.id.tv_about_version, "field 'tvAboutVersion'");
    target.tvAboutVersion = finder.castView(view, R.id.tv_about_version, "field 'tvAboutVersion'");
    view = finder.findRequiredView(source, R.id.tv_about_phone, "field 'tvAboutPhone'");
    target.tvAboutPhone = finder.castView(view, R.id.tv_about_phone, "field 'tvAboutPhone'");
    view = finder.findRequiredView(source, R.id.tv_about_update, "field 'tvAboutUpdate'");
    target.tvAboutUpdate = finder.castView(view, R.id.tv_about_update, "field 'tvAboutUpdate'");
  }

  @Override public void unbind(T target) {
    target.tvAboutVersion = null;
    target.tvAboutPhone = null;
    target.tvAboutUpdate = null;
  }
}
