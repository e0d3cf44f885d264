/*
 * Shows FeverEntity entries as a read-only ranking in a RecyclerView, with the rank taken from
 * list order and no click handling. onCreateViewHolder inflates heat_item into a ButterKnife-bound
 * ViewHolder, and onBindViewHolder hands that holder to bindHeatItem, which fills in the nickname,
 * coin total, rank text and a round avatar.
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

import com.bumptech.glide.Glide;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.FeverEntity;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;

import java.util.List;

public class HeatAdapter extends RecyclerView.Adapter {

    private List<FeverEntity> entities;
    private Context context;

    public HeatAdapter(Context context, List<FeverEntity> entities) {
        this.entities = entities;
        this.context = context;
    }

    public ViewHolder inflateItemView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.heat_item, parent, false));
    }

    /**
     * The coin total is the entity's value with ConfigManager's unit string appended, and the rank
     * label is one above the index, so position 0 reads NO.1 and position 9 reads NO.10. Glide
     * loads the face into the avatar cropped to a circle, with default_head shown while loading
     * and on error.
     */
    public void bindHeatItem(ViewHolder holder, int position) {
        FeverEntity entity = entities.get(position);
        holder.mTvHeatNickname.setText(entity.getNickname());
        holder.mTvHeatMoney.setText(entity.getCoinAll() + ConfigManager.getInstance().getTradeInfo().getuUnit());
        holder.mTvHeatRanking.setText("NO." + (position + 1));
        Glide.with(context).load(entity.getUserFace())
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(context))
                .into(holder.mMiHeatItemHead);
    }


    @Override
    public int getItemCount() {
        // The row count is read from the list on each call, so the caller must notify the adapter
        // after changing the list.
        return entities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_heat_ranking)
        TextView mTvHeatRanking;
        @Bind(R.id.mi_heat_item_head)
        ImageView mMiHeatItemHead;
        @Bind(R.id.tv_heat_nickname)
        TextView mTvHeatNickname;
        @Bind(R.id.tv_heat_money)
        TextView mTvHeatMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeatItem((ViewHolder) holder, position);
    }
}
