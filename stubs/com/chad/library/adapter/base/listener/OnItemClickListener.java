/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener / SimpleClickListener (CymChad, JitPack only,
 * not served), under the obfuscated name the code uses. A RecyclerView.OnItemTouchListener: a tap on an item
 * calls a(adapter, itemView, position) (which calls e), a tap inside a child registered with b_2.a(id) calls
 * c(adapter, childView, position).
 */
package com.chad.library.a.a.b;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.a.a.b_2;

public abstract class a_2 implements RecyclerView.OnItemTouchListener {

    private GestureDetector detector;
    private RecyclerView recyclerView;

    /** onSimpleItemClick. */
    public abstract void e(com.chad.library.a.a.a_2 adapter, View view, int position);

    /** onItemClick. */
    public void a(com.chad.library.a.a.a_2 adapter, View view, int position) {
        e(adapter, view, position);
    }

    /** onItemChildClick. */
    public void c(com.chad.library.a.a.a_2 adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return tap(e);
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private boolean tap(MotionEvent e) {
        View itemView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (itemView == null) {
            return false;
        }
        b_2 holder = (b_2) recyclerView.getChildViewHolder(itemView);
        int position = holder.getLayoutPosition();
        if (holder.getItemViewType() == com.chad.library.a.a.a_2.EMPTY_VIEW || position == RecyclerView.NO_POSITION) {
            return false;
        }
        com.chad.library.a.a.a_2 adapter = (com.chad.library.a.a.a_2) recyclerView.getAdapter();
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.b(id);
            if (child != null && child.isShown()) {
                Rect bounds = new Rect();
                child.getDrawingRect(bounds);
                recyclerView.offsetDescendantRectToMyCoords(child, bounds);
                if (bounds.contains((int) e.getX(), (int) e.getY())) {
                    c(adapter, child, position);
                    return true;
                }
            }
        }
        a(adapter, itemView, position);
        return true;
    }
}
