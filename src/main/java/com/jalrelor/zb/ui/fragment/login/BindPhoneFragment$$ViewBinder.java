/*
 * Fills the six view fields of a BindPhoneFragment from a view hierarchy and clears them again.
 * ButterKnife.bind(target, view) calls bind with the fragment as target and the view as source,
 * and ButterKnife.unbind calls unbind, so the fields hold views only between those two calls.
 */
package com.jalrelor.zb.ui.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.ButtonTimer;

public class BindPhoneFragment$$ViewBinder<T extends BindPhoneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id inside source. findRequiredView fails with the quoted field name if
   * the id is missing, and castView fails if the view does not match the field's declared type,
   * such as ButtonTimer for R.id.btn_getcode.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mAtatarView = finder.castView((View) finder.findRequiredView(source, R.id.mi_regist_head, "field 'mAtatarView'"), R.id.mi_regist_head, "field 'mAtatarView'");
    target.mNickNameField = finder.castView((View) finder.findRequiredView(source, R.id.tv_me_nickname, "field 'mNickNameField'"), R.id.tv_me_nickname, "field 'mNickNameField'");
    target.btnBandingNext = finder.castView((View) finder.findRequiredView(source, R.id.btn_banding_next, "field 'btnBandingNext'"), R.id.btn_banding_next, "field 'btnBandingNext'");
    target.mPhoneNumField = finder.castView((View) finder.findRequiredView(source, R.id.et_phonenum, "field 'mPhoneNumField'"), R.id.et_phonenum, "field 'mPhoneNumField'");
    target.mCheckCodeField = finder.castView((View) finder.findRequiredView(source, R.id.et_checkcode, "field 'mCheckCodeField'"), R.id.et_checkcode, "field 'mCheckCodeField'");
    target.mGetCodeButton = finder.castView((View) finder.findRequiredView(source, R.id.btn_getcode, "field 'mGetCodeButton'"), R.id.btn_getcode, "field 'mGetCodeButton'");
  }

  /**
   * Setting every field to null lets the old views be freed while the fragment lives on. Any use
   * of a field before the next bind throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mAtatarView = null;
    target.mNickNameField = null;
    target.btnBandingNext = null;
    target.mPhoneNumField = null;
    target.mCheckCodeField = null;
    target.mGetCodeButton = null;
  }
}
