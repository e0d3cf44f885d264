/*
 * Fills the six view fields of a ForGetFragment from a view hierarchy and clears them again.
 * ButterKnife.bind and ButterKnife.unbind on the fragment reach bind and unbind here.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.ButtonTimer;

public class ForGetFragment$$ViewBinder<T extends ForGetFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source. A missing view fails with the quoted field name, and a view of
   * the wrong type fails on cast, for example if R.id.btn_forget_code is not a ButtonTimer.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etForgetPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_forget_phone, "field 'etForgetPhone'"), R.id.et_forget_phone, "field 'etForgetPhone'");
    target.etForgetCode = finder.castView((View) finder.findRequiredView(source, R.id.et_forget_code, "field 'etForgetCode'"), R.id.et_forget_code, "field 'etForgetCode'");
    target.btnForgetCode = finder.castView((View) finder.findRequiredView(source, R.id.btn_forget_code, "field 'btnForgetCode'"), R.id.btn_forget_code, "field 'btnForgetCode'");
    target.etForgetPassword = finder.castView((View) finder.findRequiredView(source, R.id.et_forget_password, "field 'etForgetPassword'"), R.id.et_forget_password, "field 'etForgetPassword'");
    target.etForgetPass = finder.castView((View) finder.findRequiredView(source, R.id.et_forget_pass, "field 'etForgetPass'"), R.id.et_forget_pass, "field 'etForgetPass'");
    target.btnForgetLogin = finder.castView((View) finder.findRequiredView(source, R.id.btn_forget_login, "field 'btnForgetLogin'"), R.id.btn_forget_login, "field 'btnForgetLogin'");
  }

  /**
   * Clears every bound field so the old views can be freed. The fields stay null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.etForgetPhone = null;
    target.etForgetCode = null;
    target.btnForgetCode = null;
    target.etForgetPassword = null;
    target.etForgetPass = null;
    target.btnForgetLogin = null;
  }
}
