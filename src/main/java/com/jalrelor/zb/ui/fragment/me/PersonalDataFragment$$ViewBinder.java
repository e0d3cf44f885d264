/*
 * Connects PersonalDataFragment's layout to its view fields and later releases them. bind looks up
 * nineteen ids in source through the ButterKnife Finder and stores each result, cast to the
 * field's declared type, in the matching field of target. unbind sets those same nineteen fields
 * back to null. The fragment may use these fields only between a bind and the next unbind; after
 * unbind every one of them reads as null.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class PersonalDataFragment$$ViewBinder<T extends PersonalDataFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills every bound field in a fixed order. The first id that cannot be found or cast aborts
     * the call, leaving the earlier fields set and the later ones untouched.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One temporary is reused for every lookup; it only carries the raw View from the find
        // step to the cast step.
        View view;
        // findRequiredView fails when the id is absent from source, and uses the quoted
        // description to name the field in the error. An id missing from the inflated layout
        // therefore stops binding instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.rl_personal_head, "field 'rlPersonalHead'");
        // castView converts the found View to the field's declared type through generics. If the
        // layout holds a different widget class under this id, the call fails with the same field
        // description rather than assigning a wrong type.
        target.rlPersonalHead = finder.castView(view, R.id.rl_personal_head, "field 'rlPersonalHead'");
        view = finder.findRequiredView(source, R.id.tv_personal_id, "field 'tvPersonalId'");
        target.tvPersonalId = finder.castView(view, R.id.tv_personal_id, "field 'tvPersonalId'");
        view = finder.findRequiredView(source, R.id.tv_personal_nickname, "field 'tvPersonalNickname'");
        target.tvPersonalNickname = finder.castView(view, R.id.tv_personal_nickname, "field 'tvPersonalNickname'");
        view = finder.findRequiredView(source, R.id.rl_personal_nickname, "field 'rlPersonalNickname'");
        target.rlPersonalNickname = finder.castView(view, R.id.rl_personal_nickname, "field 'rlPersonalNickname'");
        view = finder.findRequiredView(source, R.id.tv_personal_sign, "field 'tvPersonalSign'");
        target.tvPersonalSign = finder.castView(view, R.id.tv_personal_sign, "field 'tvPersonalSign'");
        view = finder.findRequiredView(source, R.id.rl_personal_sign, "field 'rlPersonalSign'");
        target.rlPersonalSign = finder.castView(view, R.id.rl_personal_sign, "field 'rlPersonalSign'");
        view = finder.findRequiredView(source, R.id.tv_personal_phone, "field 'tvPersonalPhone'");
        target.tvPersonalPhone = finder.castView(view, R.id.tv_personal_phone, "field 'tvPersonalPhone'");
        view = finder.findRequiredView(source, R.id.rl_personal_phone, "field 'rlPersonalPhone'");
        target.rlPersonalPhone = finder.castView(view, R.id.rl_personal_phone, "field 'rlPersonalPhone'");
        view = finder.findRequiredView(source, R.id.iv_personal_sex, "field 'ivPersonalSex'");
        target.ivPersonalSex = finder.castView(view, R.id.iv_personal_sex, "field 'ivPersonalSex'");
        view = finder.findRequiredView(source, R.id.rl_personal_sex, "field 'rlPersonalSex'");
        target.rlPersonalSex = finder.castView(view, R.id.rl_personal_sex, "field 'rlPersonalSex'");
        view = finder.findRequiredView(source, R.id.tv_personal_age, "field 'tvPersonalAge'");
        target.tvPersonalAge = finder.castView(view, R.id.tv_personal_age, "field 'tvPersonalAge'");
        view = finder.findRequiredView(source, R.id.rl_personal_age, "field 'rlPersonalAge'");
        target.rlPersonalAge = finder.castView(view, R.id.rl_personal_age, "field 'rlPersonalAge'");
        view = finder.findRequiredView(source, R.id.tv_personal_emotion, "field 'tvPersonalEmotion'");
        target.tvPersonalEmotion = finder.castView(view, R.id.tv_personal_emotion, "field 'tvPersonalEmotion'");
        view = finder.findRequiredView(source, R.id.rl_personal_emotion, "field 'rlPersonalEmotion'");
        target.rlPersonalEmotion = finder.castView(view, R.id.rl_personal_emotion, "field 'rlPersonalEmotion'");
        view = finder.findRequiredView(source, R.id.tv_personal_site, "field 'tvPersonalSite'");
        target.tvPersonalSite = finder.castView(view, R.id.tv_personal_site, "field 'tvPersonalSite'");
        view = finder.findRequiredView(source, R.id.rl_personal_site, "field 'rlPersonalSite'");
        target.rlPersonalSite = finder.castView(view, R.id.rl_personal_site, "field 'rlPersonalSite'");
        // The sex row binds both this text view and the image view above, so both fields must
        // exist on the fragment and in the layout.
        view = finder.findRequiredView(source, R.id.tv_personal_sex, "field 'tvPersonalSex'");
        target.tvPersonalSex = finder.castView(view, R.id.tv_personal_sex, "field 'tvPersonalSex'");
        view = finder.findRequiredView(source, R.id.personal_me_all, "field 'personalMeAll'");
        target.personalMeAll = finder.castView(view, R.id.personal_me_all, "field 'personalMeAll'");
        view = finder.findRequiredView(source, R.id.iv_personal_head, "field 'ivPersonalHead'");
        target.ivPersonalHead = finder.castView(view, R.id.iv_personal_head, "field 'ivPersonalHead'");
    }

    /**
     * Mirrors bind: any field added to bind also has to be cleared here. Otherwise the fragment
     * keeps a reference to a view hierarchy that has already been torn down.
     */
    @Override
    public void unbind(T target) {
        target.rlPersonalHead = null;
        target.tvPersonalId = null;
        target.tvPersonalNickname = null;
        target.rlPersonalNickname = null;
        target.tvPersonalSign = null;
        target.rlPersonalSign = null;
        target.tvPersonalPhone = null;
        target.rlPersonalPhone = null;
        target.ivPersonalSex = null;
        target.rlPersonalSex = null;
        target.tvPersonalAge = null;
        target.rlPersonalAge = null;
        target.tvPersonalEmotion = null;
        target.rlPersonalEmotion = null;
        target.tvPersonalSite = null;
        target.rlPersonalSite = null;
        target.tvPersonalSex = null;
        target.personalMeAll = null;
        target.ivPersonalHead = null;
    }
}
