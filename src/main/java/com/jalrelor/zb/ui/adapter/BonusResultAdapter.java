package com.jalrelor.zb.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.BonusResultInfo;

import java.util.List;

/**
 * 抢到红包的人: 头像、昵称、抢到的金币
 */
public class BonusResultAdapter extends RecyclerView.Adapter<BonusResultAdapter.ViewHolder> {
    private List<BonusResultInfo> results;

    public BonusResultAdapter(List<BonusResultInfo> results) {
        this.results = results;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bonus_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BonusResultInfo info = results.get(position);
        holder.name.setText(info.getNickName());
        holder.coin.setText(info.getBonusCoin() + ConfigManager.getInstance().getTradeInfo().getuUnit());
        Glide.with(holder.itemView.getContext())
                .load(info.getAvatar())
                .dontAnimate()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        TextView coin;

        ViewHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.iv_bonus_result_head);
            name = (TextView) view.findViewById(R.id.tv_bonus_result_name);
            coin = (TextView) view.findViewById(R.id.tv_bonus_result_coin);
        }
    }
}
