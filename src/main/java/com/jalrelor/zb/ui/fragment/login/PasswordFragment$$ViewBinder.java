/*
 * Connects PasswordFragment's finish button and two password inputs to its layout for ButterKnife.
 * bind looks each one up by id and casts it, failing if any is missing, and unbind clears the
 * three fields.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class PasswordFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.login.PasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_pss_login, "field 'btnPssLogin'");
    target.btnPssLogin = finder.castView(view, R.id.btn_pss_login, "field 'btnPssLogin'");
    view = finder.findRequiredView(source, R.id.et_pass_one, "field 'etPassOne'");
    target.etPassOne = finder.castView(view, R.id.et_pass_one, "field 'etPassOne'");
    view = finder.findRequiredView(source, R.id.et_pass_two, "field 'etPassTwo'");
    target.etPassTwo = finder.castView(view, R.id.et_pass_two, "field 'etPassTwo'");
  }

  @Override
  public void unbind(T target) {
    target.btnPssLogin = null;
    target.etPassOne = null;
    target.etPassTwo = null;
  }
}
