/*
 * Connects HelpFragment's seven RelativeLayout fields to views in an inflated layout and later
 * clears them. bind looks up each id under source with findRequiredView, then castView casts the
 * view to the field's type and stores it on target. The quoted description names the field in the
 * error raised when an id is missing or the type does not match. unbind sets the same seven fields
 * back to null, so the fragment holds no references to a discarded view tree.
 */
package com.jalrelor.zb.ui.fragment.set;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair looks up one id, then casts and assigns it; the lookups run in declaration
        // order, and the first one that fails stops the rest.
        view = finder.findRequiredView(source, R.id.rl_help_qualification, "field 'rlHelpQualification'");
        target.rlHelpQualification = finder.castView(view, R.id.rl_help_qualification, "field 'rlHelpQualification'");
        view = finder.findRequiredView(source, R.id.rl_help_hot, "field 'rlHelpHot'");
        target.rlHelpHot = finder.castView(view, R.id.rl_help_hot, "field 'rlHelpHot'");
        view = finder.findRequiredView(source, R.id.rl_help_login_failed, "field 'rlHelpLoginFailed'");
        target.rlHelpLoginFailed = finder.castView(view, R.id.rl_help_login_failed, "field 'rlHelpLoginFailed'");
        view = finder.findRequiredView(source, R.id.rl_help_recharge, "field 'rlHelpRecharge'");
        target.rlHelpRecharge = finder.castView(view, R.id.rl_help_recharge, "field 'rlHelpRecharge'");
        view = finder.findRequiredView(source, R.id.rl_help_share, "field 'rlHelpShare'");
        target.rlHelpShare = finder.castView(view, R.id.rl_help_share, "field 'rlHelpShare'");
        view = finder.findRequiredView(source, R.id.rl_help_friends, "field 'rlHelpFriends'");
        target.rlHelpFriends = finder.castView(view, R.id.rl_help_friends, "field 'rlHelpFriends'");
        view = finder.findRequiredView(source, R.id.rl_help_edit, "field 'rlHelpEdit'");
        target.rlHelpEdit = finder.castView(view, R.id.rl_help_edit, "field 'rlHelpEdit'");
    }

    @Override
    public void unbind(T target) {
        target.rlHelpQualification = null;
        target.rlHelpHot = null;
        target.rlHelpLoginFailed = null;
        target.rlHelpRecharge = null;
        target.rlHelpShare = null;
        target.rlHelpFriends = null;
        target.rlHelpEdit = null;
    }
}
