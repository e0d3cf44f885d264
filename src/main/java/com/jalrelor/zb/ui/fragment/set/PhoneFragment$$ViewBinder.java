/*
 * Connects PhoneFragment's phone and code inputs, its countdown button and its confirm button to
 * views in an inflated layout. bind finds each id under source and casts the view to the field's
 * type. It fails with the quoted description if a view is missing or mismatched, and unbind nulls
 * the four fields. No click handlers are installed here; the fragment attaches the code button's
 * listener itself.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class PhoneFragment$$ViewBinder<T extends PhoneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone_phone, "field 'etPhonePhone'");
        target.etPhonePhone = finder.castView(view, R.id.et_phone_phone, "field 'etPhonePhone'");
        view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
        target.etPhoneCode = finder.castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
        view = finder.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode'");
        target.btnPhoneCode = finder.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'");
        view = finder.findRequiredView(source, R.id.btn_phone_success, "field 'btnPhoneSuccess'");
        target.btnPhoneSuccess = finder.castView(view, R.id.btn_phone_success, "field 'btnPhoneSuccess'");
    }

    @Override
    public void unbind(T target) {
        target.etPhonePhone = null;
        target.etPhoneCode = null;
        target.btnPhoneCode = null;
        target.btnPhoneSuccess = null;
    }
}
