/*
 * Binds the account-binding screen's eight views by id: the phone, QQ and WeChat icons and
 * buttons, plus the password row and its label, casting each found view to its field's type.
 * unbind sets all eight fields back to null. BoundFragment.onBindingLoaded checks mBtnBoundPhone
 * for null so it can skip its updates once that has happened.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class BoundFragment$$ViewBinder<T extends BoundFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks the view up in source with findRequiredView, which fails with the
   * quoted field description if the id is missing, then castView assigns it to the typed field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_set_phone, "field 'ivSetPhone'");
    target.ivSetPhone = finder.castView(view, R.id.iv_set_phone, "field 'ivSetPhone'");
    view = finder.findRequiredView(source, R.id.iv_set_qq, "field 'ivSetQq'");
    target.ivSetQq = finder.castView(view, R.id.iv_set_qq, "field 'ivSetQq'");
    view = finder.findRequiredView(source, R.id.iv_set_wechat, "field 'ivSetWechat'");
    target.ivSetWechat = finder.castView(view, R.id.iv_set_wechat, "field 'ivSetWechat'");
    view = finder.findRequiredView(source, R.id.btn_bound_phone, "field 'mBtnBoundPhone'");
    target.mBtnBoundPhone = finder.castView(view, R.id.btn_bound_phone, "field 'mBtnBoundPhone'");
    view = finder.findRequiredView(source, R.id.btn_bound_qq, "field 'mBtnBoundQq'");
    target.mBtnBoundQq = finder.castView(view, R.id.btn_bound_qq, "field 'mBtnBoundQq'");
    view = finder.findRequiredView(source, R.id.btn_bound_wachet, "field 'mBtnBoundWachet'");
    target.mBtnBoundWachet = finder.castView(view, R.id.btn_bound_wachet, "field 'mBtnBoundWachet'");
    view = finder.findRequiredView(source, R.id.rl_bound_password, "field 'mRlBoundPassword'");
    target.mRlBoundPassword = finder.castView(view, R.id.rl_bound_password, "field 'mRlBoundPassword'");
    view = finder.findRequiredView(source, R.id.tv_bound_password, "field 'mTvBoundPassword'");
    target.mTvBoundPassword = finder.castView(view, R.id.tv_bound_password, "field 'mTvBoundPassword'");
  }

  /**
   * Called through ButterKnife.unbind from the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.ivSetPhone = null;
    target.ivSetQq = null;
    target.ivSetWechat = null;
    target.mBtnBoundPhone = null;
    target.mBtnBoundQq = null;
    target.mBtnBoundWachet = null;
    target.mRlBoundPassword = null;
    target.mTvBoundPassword = null;
  }
}
