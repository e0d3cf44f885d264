/*
 * Connects a ContributionFragment's list and spring-view fields to the views with matching ids in
 * a source, and clears both fields again on unbind.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class ContributionFragment$$ViewBinder<T extends ContributionFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the id is absent, so the bound
        // layout must contain both views.
        view = finder.findRequiredView(source, R.id.rv_contribution_list, "field 'rvContributionList'");
        target.rvContributionList = finder.castView(view, R.id.rv_contribution_list, "field 'rvContributionList'");
        view = finder.findRequiredView(source, R.id.sv_con_spring, "field 'mSvConSpring'");
        target.mSvConSpring = finder.castView(view, R.id.sv_con_spring, "field 'mSvConSpring'");
    }

    @Override
    public void unbind(T target) {
        target.rvContributionList = null;
        target.mSvConSpring = null;
    }
}
