/*
 * Binds RelationFragment's empty-state layout, relation list and pull-to-refresh container, and
 * clears the three fields on unbind. RelationFragment checks mSpringView for null after unbind to
 * ignore results that arrive late.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.springview.SpringView;

public class RelationFragment$$ViewBinder<T extends RelationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id is required: an absent id or a widget of another class makes bind fail, naming
        // the field in its message.
        view = finder.findRequiredView(source, R.id.ll_fans_no, "field 'llFansNo'");
        target.llFansNo = finder.castView(view, R.id.ll_fans_no, "field 'llFansNo'");
        view = finder.findRequiredView(source, R.id.rv_relation_list, "field 'mRelationRecyclerView'");
        target.mRelationRecyclerView = finder.castView(view, R.id.rv_relation_list, "field 'mRelationRecyclerView'");
        view = finder.findRequiredView(source, R.id.spring_view, "field 'mSpringView'");
        target.mSpringView = finder.castView(view, R.id.spring_view, "field 'mSpringView'");
    }

    /**
     * After this, mSpringView is null. RelationFragment's result callbacks use that to tell that
     * the view is gone.
     */
    @Override
    public void unbind(T target) {
        target.llFansNo = null;
        target.mRelationRecyclerView = null;
        target.mSpringView = null;
    }
}
