/*
 * Connects LoginFragment's view fields to its layout for ButterKnife. bind looks up each of eleven
 * ids under the source view and assigns the result to the matching field. unbind clears the same
 * eleven fields. ButterKnife.bind in LoginFragment.onCreateView runs bind, and ButterKnife.unbind
 * in onDestroyView runs unbind.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class LoginFragment$$ViewBinder<T extends com.jalrelor.zb.ui.fragment.login.LoginFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.login_flipper, "field 'mViewFlipper'");
        target.mViewFlipper = finder.castView(view, R.id.login_flipper, "field 'mViewFlipper'");
        view = finder.findRequiredView(source, R.id.v_login, "field 'vLogin'");
        // vLogin is declared as a plain View, so it takes the found view without a cast.
        target.vLogin = view;
        view = finder.findRequiredView(source, R.id.rl_login, "field 'rlLogin'");
        target.rlLogin = finder.castView(view, R.id.rl_login, "field 'rlLogin'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view = finder.findRequiredView(source, R.id.tv_msg_login, "field 'tvMsgLogin'");
        target.tvMsgLogin = finder.castView(view, R.id.tv_msg_login, "field 'tvMsgLogin'");
        view = finder.findRequiredView(source, R.id.login_regsit, "field 'loginRegsit'");
        target.loginRegsit = finder.castView(view, R.id.login_regsit, "field 'loginRegsit'");
        view = finder.findRequiredView(source, R.id.login_forget, "field 'loginPassword'");
        // The login_forget view goes into the field named loginPassword, and the quoted text keeps
        // that field name so an error points to it.
        target.loginPassword = finder.castView(view, R.id.login_forget, "field 'loginPassword'");
        view = finder.findRequiredView(source, R.id.login_qq, "field 'loginQq'");
        target.loginQq = finder.castView(view, R.id.login_qq, "field 'loginQq'");
        view = finder.findRequiredView(source, R.id.login_wechat, "field 'loginWechat'");
        target.loginWechat = finder.castView(view, R.id.login_wechat, "field 'loginWechat'");
        view = finder.findRequiredView(source, R.id.et_login_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.et_login_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.et_login_password, "field 'mPassword'");
        target.mPassword = finder.castView(view, R.id.et_login_password, "field 'mPassword'");
    }

    @Override
    public void unbind(T target) {
        target.mViewFlipper = null;
        target.vLogin = null;
        target.rlLogin = null;
        target.btnLogin = null;
        target.tvMsgLogin = null;
        target.loginRegsit = null;
        target.loginPassword = null;
        target.loginQq = null;
        target.loginWechat = null;
        target.mName = null;
        target.mPassword = null;
    }
}
