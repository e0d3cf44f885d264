/*
 * Connects ModifyFragment's phone, code and password fields, its countdown button and its submit
 * text to views in an inflated layout, and routes two kinds of click to the fragment. bind looks
 * up each id under source and casts the view to the field's type. It fails with the quoted
 * description when a view is missing or has the wrong type. unbind nulls all six fields, so the
 * fragment no longer refers to the old views.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class ModifyFragment$$ViewBinder<T extends ModifyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_modify_phone, "field 'mEtModifyPhone'");
        target.mEtModifyPhone = finder.castView(view, R.id.et_modify_phone, "field 'mEtModifyPhone'");
        view = finder.findRequiredView(source, R.id.et_modify_code, "field 'mEtModifyCode'");
        target.mEtModifyCode = finder.castView(view, R.id.et_modify_code, "field 'mEtModifyCode'");
        view = finder.findRequiredView(source, R.id.btn_modify_code, "field 'mBtnModifyCode' and method 'onClick'");
        target.mBtnModifyCode = finder.castView(view, R.id.btn_modify_code, "field 'mBtnModifyCode'");
        // Clicks on the code button and on the submit text both pass through a
        // DebouncingOnClickListener. It ignores rapid repeat clicks and then calls target.onClick,
        // where the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.et_modify_pass, "field 'mEtModifyPass'");
        target.mEtModifyPass = finder.castView(view, R.id.et_modify_pass, "field 'mEtModifyPass'");
        view = finder.findRequiredView(source, R.id.et_modify_newpass, "field 'mEtModifyNewpass'");
        target.mEtModifyNewpass = finder.castView(view, R.id.et_modify_newpass, "field 'mEtModifyNewpass'");
        view = finder.findRequiredView(source, R.id.tv_modify_login, "field 'mTvModifyLogin' and method 'onClick'");
        target.mTvModifyLogin = finder.castView(view, R.id.tv_modify_login, "field 'mTvModifyLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtModifyPhone = null;
        target.mEtModifyCode = null;
        target.mBtnModifyCode = null;
        target.mEtModifyPass = null;
        target.mEtModifyNewpass = null;
        target.mTvModifyLogin = null;
    }
}
