/*
 * Connects HeatFragment's segment control, list, spring view, tips icon and back button to the
 * views with matching ids in a source, and sets all five fields to null on unbind. The fragment
 * binds against its inflated layout in onCreateView and unbinds in onDestroyView, so the fields
 * are only non-null while a view exists.
 */
package com.jalrelor.zb.ui.fragment.live;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class HeatFragment$$ViewBinder<T extends HeatFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with the quoted field name when its id is missing, so the
        // layout itself must contain all five views, including the rl_title_left back button.
        view = finder.findRequiredView(source, R.id.heat_segment_control, "field 'mHeatSegent'");
        target.mHeatSegent = finder.castView(view, R.id.heat_segment_control, "field 'mHeatSegent'");
        view = finder.findRequiredView(source, R.id.rv_heat_list, "field 'mRecyclerList'");
        target.mRecyclerList = finder.castView(view, R.id.rv_heat_list, "field 'mRecyclerList'");
        view = finder.findRequiredView(source, R.id.sv_heat_spring, "field 'mSvHeat'");
        target.mSvHeat = finder.castView(view, R.id.sv_heat_spring, "field 'mSvHeat'");
        view = finder.findRequiredView(source, R.id.iv_heat_tips, "field 'mIvHeatTips'");
        target.mIvHeatTips = finder.castView(view, R.id.iv_heat_tips, "field 'mIvHeatTips'");
        view = finder.findRequiredView(source, R.id.rl_title_left, "field 'mRlBackLeft'");
        target.mRlBackLeft = finder.castView(view, R.id.rl_title_left, "field 'mRlBackLeft'");
    }

    @Override
    public void unbind(T target) {
        target.mHeatSegent = null;
        target.mRecyclerList = null;
        target.mSvHeat = null;
        target.mIvHeatTips = null;
        target.mRlBackLeft = null;
    }
}
