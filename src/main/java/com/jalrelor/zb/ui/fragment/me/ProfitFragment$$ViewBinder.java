/*
 * Binds ProfitFragment's two row views from its layout and clears them on unbind. A missing id or
 * wrong widget type makes bind fail for that field instead of leaving it null.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class ProfitFragment$$ViewBinder<T extends ProfitFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The two lookups are independent. ProfitFragment attaches its click listener to both
        // fields, so both must resolve here.
        view = finder.findRequiredView(source, R.id.rl_profit_submit, "field 'rlProfitSubmit'");
        target.rlProfitSubmit = finder.castView(view, R.id.rl_profit_submit, "field 'rlProfitSubmit'");
        view = finder.findRequiredView(source, R.id.rl_profit_record, "field 'rlProfitRecord'");
        target.rlProfitRecord = finder.castView(view, R.id.rl_profit_record, "field 'rlProfitRecord'");
    }

    /**
     * Nulls both rows; ProfitFragment triggers this from onDestroyView through ButterKnife.unbind.
     */
    @Override
    public void unbind(T target) {
        target.rlProfitSubmit = null;
        target.rlProfitRecord = null;
    }
}
