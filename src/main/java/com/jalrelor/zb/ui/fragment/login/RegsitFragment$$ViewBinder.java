/*
 * Wires RegsitFragment's seven annotated view fields to the views with the matching ids under
 * source, and clears them again. bind must run before the fragment reads any of these fields, and
 * after unbind every one of them is null until bind runs again.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.ButtonTimer;

public class RegsitFragment$$ViewBinder<T extends RegsitFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id and then casts it to the field's declared type. The
    // quoted text names the field, so a missing view or a wrong type is reported against that
    // field.
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'mGetCodeButton'");
    target.mGetCodeButton = finder.castView(view, R.id.btn_getcode, "field 'mGetCodeButton'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mPhoneNumField'");
    target.mPhoneNumField = finder.castView(view, R.id.et_phone, "field 'mPhoneNumField'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'mPhoneCodeField'");
    target.mPhoneCodeField = finder.castView(view, R.id.et_phone_code, "field 'mPhoneCodeField'");
    view = finder.findRequiredView(source, R.id.et_register_password, "field 'mPasswordField'");
    target.mPasswordField = finder.castView(view, R.id.et_register_password, "field 'mPasswordField'");
    view = finder.findRequiredView(source, R.id.et_register_confirm_password, "field 'mConfirmPasswordField'");
    target.mConfirmPasswordField = finder.castView(view, R.id.et_register_confirm_password, "field 'mConfirmPasswordField'");
    view = finder.findRequiredView(source, R.id.tv_regist_caluse, "field 'tvRegistCaluse'");
    target.tvRegistCaluse = finder.castView(view, R.id.tv_regist_caluse, "field 'tvRegistCaluse'");
    view = finder.findRequiredView(source, R.id.btn_regsit, "field 'btnRegsit'");
    target.btnRegsit = finder.castView(view, R.id.btn_regsit, "field 'btnRegsit'");
  }

  /**
   * Drops every reference set in bind, so the fragment keeps no views once its view hierarchy is
   * torn down.
   */
  @Override public void unbind(T target) {
    target.mGetCodeButton = null;
    target.mPhoneNumField = null;
    target.mPhoneCodeField = null;
    target.mPasswordField = null;
    target.mConfirmPasswordField = null;
    target.tvRegistCaluse = null;
    target.btnRegsit = null;
  }
}
