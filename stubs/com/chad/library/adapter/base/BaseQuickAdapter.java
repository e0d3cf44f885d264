/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (CymChad, JitPack only, not served), under the
 * obfuscated name the code uses. A RecyclerView adapter over a list: inflates one layout per item and calls the
 * subclass's bind method b(holder, item); a(View) sets the view shown while the list is empty.
 */
package com.chad.library.a.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class a_2<T> extends RecyclerView.Adapter<b_2> {

    public static final int EMPTY_VIEW = 0x555;

    /** mContext, set when the first holder is created. */
    protected Context b;
    private final int layoutResId;
    private final List<T> data;
    private View emptyView;

    public a_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    /** convert: binds one item to its holder. */
    protected abstract void b(b_2 helper, T item);

    /** setEmptyView. */
    public void a(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return emptyView != null && (data == null || data.isEmpty());
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : (data == null ? 0 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : 0;
    }

    @Override
    public b_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        b = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new b_2(emptyView);
        }
        return new b_2(LayoutInflater.from(b).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(b_2 holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            b(holder, data.get(position));
        }
    }
}
