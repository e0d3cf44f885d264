/*
 * Connects MSGLoginFragment's four view fields to its layout for ButterKnife. bind looks up the
 * login button, the phone and code inputs and the countdown button by id. unbind clears those same
 * fields.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.ButtonTimer;

public class MSGLoginFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.login.MSGLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_msg_login, "field 'btnMsgLogin'");
    target.btnMsgLogin = finder.castView(view, R.id.btn_msg_login, "field 'btnMsgLogin'");
    view = finder.findRequiredView(source, R.id.et_sms_phone, "field 'etSmsPhone'");
    target.etSmsPhone = finder.castView(view, R.id.et_sms_phone, "field 'etSmsPhone'");
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode'");
    target.etSmsCode = finder.castView(view, R.id.et_sms_code, "field 'etSmsCode'");
    // The code button is cast to ButtonTimer, so the view with this id in the layout must be that
    // widget or binding fails.
    view = finder.findRequiredView(source, R.id.btn_sms_code, "field 'btnSmsCode'");
    target.btnSmsCode = finder.castView(view, R.id.btn_sms_code, "field 'btnSmsCode'");
  }

  @Override
  public void unbind(T target) {
    target.btnMsgLogin = null;
    target.etSmsPhone = null;
    target.etSmsCode = null;
    target.btnSmsCode = null;
  }
}
