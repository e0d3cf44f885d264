/*
 * Shows a list of AnchorInfo entries as new_address_item rows that display each anchor's nickname.
 * Holders are inflated per row view and rebound by position. Only the nickname text is set during
 * binding, so ivNewBg keeps whatever the layout gives it.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.AnchorInfo;

import java.util.List;

public class NewAddressAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference; its size drives getItemCount.
     */
    private List<AnchorInfo> anchors;
    private Context context;

    public NewAddressAdapter(Context context, List<AnchorInfo> anchors){
        this.anchors = anchors;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.new_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return anchors.size();
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        holder.tvNickname.setText(anchors.get(position).getNickName());

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_new_bg)
        ImageView ivNewBg;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills ivNewBg and tvNickname through the matching ViewBinder before
            // any bind call reaches this holder.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * A listener whose onClick does nothing. Attaching it to a view makes the view clickable while
     * ignoring the tap.
     */
    public View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
}
