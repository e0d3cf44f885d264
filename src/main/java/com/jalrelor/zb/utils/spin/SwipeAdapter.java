package com.jalrelor.zb.utils.spin;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/** 条目可左滑 (SwipeLayout) 的 RecyclerView 适配器; 同一时间只开一条 */
public abstract class SwipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final ItemManager itemManager = new ItemManager();

    /** 条目里 SwipeLayout 的 id */
    public abstract int getSwipeLayoutId(int position);

    public class ItemManager implements SwipeLayout.OnOpenListener {

        private final Set<SwipeLayout> opened = new HashSet<>();

        public void bindItem(View itemView, int position) {
            SwipeLayout layout = (SwipeLayout) itemView.findViewById(getSwipeLayoutId(position));
            layout.openListener = this;
            closeItem(layout);
        }

        public void closeItem(SwipeLayout layout) {
            layout.close();
            opened.remove(layout);
        }

        public void closeAllItems() {
            for (SwipeLayout layout : opened) {
                layout.close();
            }
            opened.clear();
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            opened.remove(layout);
            closeAllItems();
            opened.add(layout);
        }
    }
}
