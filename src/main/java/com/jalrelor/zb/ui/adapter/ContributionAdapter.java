/*
 * Renders a ranked list of FeverEntity contributors as RecyclerView rows, with list order as the
 * rank, and lets the user toggle following through a StatusListener. onCreateViewHolder inflates
 * anchor_contribution_item into a ButterKnife-bound ViewHolder, and onBindViewHolder passes that
 * holder to bindContributionItem. That method fills in the rank, name, sex icon, coin total (using
 * the unit from ConfigManager's trade info), a round avatar and the follow button. A follow click
 * only reports the entity's current follow flag and mid and does not change the list here, so a
 * row changes only after the caller updates the data and the row is rebound.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.entity.FeverEntity;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;

import java.util.List;

public class ContributionAdapter extends RecyclerView.Adapter{


    private List<FeverEntity> fevers;
    private Context context;
    private StatusListener listener;

    public ContributionAdapter(Context context,List<FeverEntity> fevers){
        this.fevers = fevers;
        this.context = context;
    }

    public ViewHolder inflateItemView(ViewGroup parent,int viewType){
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.anchor_contribution_item,parent,false));
    }

    /**
     * The rank comes from position: rows 0, 1 and 2 show the first, second and third badge images
     * and hide the text. Any later row hides the image and shows text one above its index, so
     * position 3 reads NO.4. Every branch sets both views, because a recycled holder may carry the
     * other state.
     */
    public void bindContributionItem(ViewHolder holder,int position){
        final FeverEntity fever = fevers.get(position);
        if (position == 0) {
            holder.ivContributionRanking.setVisibility(View.VISIBLE);
            holder.tvContributionRanking.setVisibility(View.GONE);
            holder.ivContributionRanking.setImageResource(R.drawable.contribution_one);
        }else if (position == 1){
            holder.ivContributionRanking.setVisibility(View.VISIBLE);
            holder.tvContributionRanking.setVisibility(View.GONE);
            holder.ivContributionRanking.setImageResource(R.drawable.contribution_two);
        }else if (position == 2){
            holder.ivContributionRanking.setVisibility(View.VISIBLE);
            holder.tvContributionRanking.setVisibility(View.GONE);
            holder.ivContributionRanking.setImageResource(R.drawable.contribution_three);
        }else{
            holder.ivContributionRanking.setVisibility(View.GONE);
            holder.tvContributionRanking.setVisibility(View.VISIBLE);
            holder.tvContributionRanking.setText("NO." + (position + 1));
        }
        holder.tvBlackName.setText(fever.getNickname());

        // A sex value of 0 hides the icon, 1 shows the list_male image and 2 shows the list_female
        // one. Any other value leaves the icon as a previous bind left it.
        if (fever.getSex() == 0){
            holder.mIvSex.setVisibility(View.GONE);
        }else if (fever.getSex() == 1){
            holder.mIvSex.setVisibility(View.VISIBLE);
            holder.mIvSex.setImageDrawable(context.getResources().getDrawable(R.drawable.list_male));
        }else if (fever.getSex() == 2){
            holder.mIvSex.setVisibility(View.VISIBLE);
            holder.mIvSex.setImageDrawable(context.getResources().getDrawable(R.drawable.list_female));
        }
        // The coin total has the unit string appended, so 1200 with a unit of U reads 1200U.
        // ConfigManager has to hold trade info by the time rows are bound.
        holder.mTvConCoin.setText(fever.getCoinAll() + ConfigManager.getInstance().getTradeInfo().getuUnit());
        // Glide loads the face URL into the avatar, cropped to a circle, and shows default_head
        // both while loading and when the load fails.
        Glide.with(context).load(fever.getUserFace())
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(context))
                .into(holder.mUserHead);
        // A follow flag of 1 shows the follow_yes icon, the cease-follow text and the
        // follow_check_on background. Any other value shows the follow_add icon, the follow text
        // and the follow_check_off background.
        if (fever.getIsfollow() == 1){
            Drawable drawable = context.getResources().getDrawable(R.drawable.follow_yes);
            // setCompoundDrawables draws a drawable only within bounds it already has, so the
            // bounds are first set to the drawable's minimum width and height.
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvFansFollow.setText(context.getResources().getString(R.string.general_cease_follow));
            holder.tvFansFollow.setCompoundDrawables(drawable,null,null,null);
            holder.mRlFollow.setBackground(context.getResources().getDrawable(R.drawable.follow_check_on));
        }else{
            Drawable drawable = context.getResources().getDrawable(R.drawable.follow_add);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvFansFollow.setText(context.getResources().getString(R.string.general_follow));
            holder.tvFansFollow.setCompoundDrawables(drawable,null,null,null);
            holder.mRlFollow.setBackground(context.getResources().getDrawable(R.drawable.follow_check_off));
        }

        // The click sends the follow flag as a string together with the member's mid, both read
        // from the entity captured at bind time. The listener has to be set through setListener
        // before any row is tapped.
        holder.mRlFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStatus(String.valueOf(fever.getIsfollow()),fever.getMid());
            }
        });
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fevers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_contribution_ranking)
        ImageView ivContributionRanking;
        @Bind(R.id.tv_contribution_ranking)
        TextView tvContributionRanking;
        @Bind(R.id.rl_contribution_ranking)
        RelativeLayout rlContributionRanking;
        @Bind(R.id.live_user_head_icon)
        ImageView mUserHead;
        @Bind(R.id.rl_contribution_pic)
        RelativeLayout rlContributionPic;
        @Bind(R.id.tv_black_name)
        TextView tvBlackName;
        @Bind(R.id.tv_fans_follow)
        TextView tvFansFollow;
        @Bind(R.id.rl_follow)
        RelativeLayout mRlFollow;
        @Bind(R.id.iv_con_sex)
        ImageView mIvSex;
        @Bind(R.id.tv_con_coin)
        TextView mTvConCoin;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemView(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindContributionItem((ViewHolder) holder,position);
    }
}
