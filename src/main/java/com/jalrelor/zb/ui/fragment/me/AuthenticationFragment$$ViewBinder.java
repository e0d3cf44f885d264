/*
 * Wires the authentication fragment's views to their fields and routes five of them to the
 * fragment's click handler. bind looks up each view by id in source through the finder, casts it
 * to the field's type and assigns it to the target. The five clickable views (code button, photo,
 * sample link, info row, submit button) also get a debouncing listener that calls target.onClick.
 * unbind clears the same seventeen fields so the fragment stops referencing the views once they
 * are torn down.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.ButtonTimer;

/**
 * The generic bound lets the binder write the fragment's package-private fields directly, which
 * only works because both classes share a package.
 */
public class AuthenticationFragment$$ViewBinder<T extends AuthenticationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, so renaming an id in the layout without updating the binder breaks at bind time, not
        // later.
        target.mTvAnchorName = finder.castView(finder.findRequiredView(source, R.id.tv_anchor_name, "field 'mTvAnchorName'"), R.id.tv_anchor_name, "field 'mTvAnchorName'");
        target.mTvAnchorNumbger = finder.castView(finder.findRequiredView(source, R.id.tv_anchor_numbger, "field 'mTvAnchorNumbger'"), R.id.tv_anchor_numbger, "field 'mTvAnchorNumbger'");
        target.mTvAnchorPhome = finder.castView(finder.findRequiredView(source, R.id.tv_anchor_phome, "field 'mTvAnchorPhome'"), R.id.tv_anchor_phome, "field 'mTvAnchorPhome'");
        target.mTvAnchorPhoneCode = finder.castView(finder.findRequiredView(source, R.id.tv_anchor_phone_code, "field 'mTvAnchorPhoneCode'"), R.id.tv_anchor_phone_code, "field 'mTvAnchorPhoneCode'");
        View view;
        // The found view is kept in a local so that the same instance both fills the field and
        // receives the click listener; the description names both uses for the error message.
        view = finder.findRequiredView(source, R.id.btn_anchor_code, "field 'mBtnAnchorCode' and method 'onClick'");
        target.mBtnAnchorCode = (ButtonTimer) finder.castView(view, R.id.btn_anchor_code, "field 'mBtnAnchorCode'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // fast double tap does not send the SMS request or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                // Every listener forwards to the same onClick, which tells the views apart by
                // their id.
                target.onClick(v);
            }
        });
        target.mTvAnchorPic = finder.castView(finder.findRequiredView(source, R.id.tv_anchor_pic, "field 'mTvAnchorPic'"), R.id.tv_anchor_pic, "field 'mTvAnchorPic'");
        view = finder.findRequiredView(source, R.id.iv_anchor_pic, "field 'mIvAnchorPic' and method 'onClick'");
        target.mIvAnchorPic = (ImageView) finder.castView(view, R.id.iv_anchor_pic, "field 'mIvAnchorPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sample_pic, "field 'mTvSamplePic' and method 'onClick'");
        target.mTvSamplePic = (TextView) finder.castView(view, R.id.tv_sample_pic, "field 'mTvSamplePic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.mLlSamplePic = finder.castView(finder.findRequiredView(source, R.id.ll_sample_pic, "field 'mLlSamplePic'"), R.id.ll_sample_pic, "field 'mLlSamplePic'");
        target.mTvAnchorAuthen = finder.castView(finder.findRequiredView(source, R.id.tv_anchor_authen, "field 'mTvAnchorAuthen'"), R.id.tv_anchor_authen, "field 'mTvAnchorAuthen'");
        view = finder.findRequiredView(source, R.id.rl_authen_info, "field 'mRlAuthenInfo' and method 'onClick'");
        target.mRlAuthenInfo = (RelativeLayout) finder.castView(view, R.id.rl_authen_info, "field 'mRlAuthenInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.mEtAnchorName = finder.castView(finder.findRequiredView(source, R.id.et_anchor_name, "field 'mEtAnchorName'"), R.id.et_anchor_name, "field 'mEtAnchorName'");
        target.mEtAnchorNumber = finder.castView(finder.findRequiredView(source, R.id.et_anchor_number, "field 'mEtAnchorNumber'"), R.id.et_anchor_number, "field 'mEtAnchorNumber'");
        target.mEtAnchorPhone = finder.castView(finder.findRequiredView(source, R.id.et_anchor_phone, "field 'mEtAnchorPhone'"), R.id.et_anchor_phone, "field 'mEtAnchorPhone'");
        target.mEtAnchorCode = finder.castView(finder.findRequiredView(source, R.id.et_anchor_code, "field 'mEtAnchorCode'"), R.id.et_anchor_code, "field 'mEtAnchorCode'");
        target.mLlAuthenPic = finder.castView(finder.findRequiredView(source, R.id.ll_authen_pic, "field 'mLlAuthenPic'"), R.id.ll_authen_pic, "field 'mLlAuthenPic'");
    }

    /**
     * Only fields are cleared; the listeners stay on the views and still hold the target until the
     * views themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.mTvAnchorName = null;
        target.mTvAnchorNumbger = null;
        target.mTvAnchorPhome = null;
        target.mTvAnchorPhoneCode = null;
        target.mBtnAnchorCode = null;
        target.mTvAnchorPic = null;
        target.mIvAnchorPic = null;
        target.mTvSamplePic = null;
        target.mLlSamplePic = null;
        target.mTvAnchorAuthen = null;
        target.mRlAuthenInfo = null;
        target.mBtnSubmit = null;
        target.mEtAnchorName = null;
        target.mEtAnchorNumber = null;
        target.mEtAnchorPhone = null;
        target.mEtAnchorCode = null;
        target.mLlAuthenPic = null;
    }
}
