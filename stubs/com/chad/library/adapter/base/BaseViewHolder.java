/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (CymChad, JitPack only, not served), under the
 * obfuscated name the code uses: finds and caches an item's views, sets text, image and background on them and
 * records the child views whose taps com.chad.library.a.a.b.a_2 reports as child clicks.
 */
package com.chad.library.a.a;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

public class b_2 extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();
    private final Set<Integer> childClickViewIds = new LinkedHashSet<Integer>();

    public b_2(View itemView) {
        super(itemView);
    }

    /** getView. */
    public View b(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /** setText. */
    public b_2 a(int viewId, CharSequence value) {
        ((TextView) b(viewId)).setText(value);
        return this;
    }

    /** setImageResource. */
    public b_2 a(int viewId, int imageResId) {
        ((ImageView) b(viewId)).setImageResource(imageResId);
        return this;
    }

    /** setBackgroundRes. */
    public b_2 b(int viewId, int backgroundRes) {
        b(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** addOnClickListener: taps on this child are reported as child clicks. */
    public b_2 a(int viewId) {
        childClickViewIds.add(viewId);
        return this;
    }

    public Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
