/*
 * Lists TopicEntity titles in publish_live_depict_item rows and reports a tapped row to a
 * StatusListener. Binding writes the title into tvLiveDepict. It then attaches a click handler to
 * the whole row that sends the displayed text and the row position as a string.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.entity.TopicEntity;

import java.util.List;

public class LiveDepictAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list by reference. getItemCount and binding read it live, so changes to
     * it reach the screen only after an adapter notify call.
     */
    private List<TopicEntity> topics ;
    private Context context;
    private StatusListener listener;

    public LiveDepictAdapter(Context context, List<TopicEntity> topics){
        this.topics = topics;
        this.context = context;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.publish_live_depict_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        holder.tvLiveDepict.setText(topics.get(position).getTitle());
        holder.rlDepictItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text as currently shown in the view, not re-read from topics, together
                // with the position. For the fifth row that is its title and "4". setListener must
                // have run before the first tap.
                listener.onStatus(holder.tvLiveDepict.getText().toString(),String.valueOf(position));
            }
        });
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_live_depict)
        TextView tvLiveDepict;
        @Bind(R.id.rl_depict_item)
        RelativeLayout rlDepictItem;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
