/*
 * Shows a list of MeBtnInfo entries, each an icon and a title in a me_btn_item row, and forwards
 * the tapped entry's title to a StatusListener. The constructor keeps the caller's list and
 * context. Binding reads the entry at the row position for the icon and title, then attaches the
 * click handler. setListener must be called before any tap.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.MeBtnInfo;

import java.util.List;

public class MeBtnAdapter extends RecyclerView.Adapter {
    private List<MeBtnInfo> items ;
    private Context context;
    private StatusListener listener;

    public MeBtnAdapter(Context context, List<MeBtnInfo> items){
        this.items = items;
        this.context = context;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.me_btn_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        // The second text view is hidden on every bind, so no row shows it.
        holder.tvMeStoreOn.setVisibility(View.GONE);
        // getImage supplies a drawable resource id, which is applied as the icon view's
        // background, not as its image.
        holder.ivMeIcon.setBackgroundResource(items.get(position).getImage());
        holder.tvMeStore.setText(items.get(position).getTitle());
        holder.llMe_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the title up from items at click time using the captured position, so it
                // reports whatever entry sits at that index when the row is tapped.
                listener.onStatus(items.get(position).getTitle());
            }
        });
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_me_item)
        LinearLayout llMe_item;
        @Bind(R.id.iv_me_icon)
        ImageView ivMeIcon;
        @Bind(R.id.tv_me_store)
        TextView tvMeStore;
        @Bind(R.id.tv_me_store_on)
        TextView tvMeStoreOn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
