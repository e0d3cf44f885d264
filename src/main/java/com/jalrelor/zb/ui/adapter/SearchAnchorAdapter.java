/*
 * Fills search_anchor_item rows from LiveEntity: nickname, city, title, watch count, an activity
 * line built by SpanUtils, circular host avatar, cover, follow button and a room-type badge.
 * convert casts each item and calls fillSearchAnchor. Images and resources come from the Context
 * passed to the constructor. Clicks on the cover and the follow container go to the child-click
 * listener set on the adapter.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.utils.span.SpanUtils;

import java.util.List;

public class SearchAnchorAdapter extends BaseQuickAdapter {

    private Context context;

    public SearchAnchorAdapter(List data, Context context) {
        super(R.layout.search_anchor_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillSearchAnchor(helper,(LiveEntity) item);
    }


    protected void fillSearchAnchor(BaseViewHolder helper, LiveEntity liveEntity){

        // Stays null if buildSpannable throws; the exception is only printed, and the row is still
        // bound with null text for the activity line.
        SpannableString spannableText = null;
        try {
            // The text passed is the topic title followed directly by the description.
            spannableText = SpanUtils.buildSpannable(
                    0xFFFFFF00,
                    liveEntity.getTopicTitle()   + "" + liveEntity.getDescription()/*文本内容*/,
                    true,
                    null,
                    null
            );

        } catch (Exception e) {
            e.printStackTrace();
        }


        ImageView imgType = ((ImageView)helper.getView(R.id.iv_search_type));
        TextView tvFollow = ((TextView)helper.getView(R.id.tv_search_follow));
        helper.setText(R.id.tv_nickname,liveEntity.getNickName()).setText(R.id.tv_search_ctiy,liveEntity.getAddress())
                .setText(R.id.tv_search_title,liveEntity.getTitle()).setText(R.id.tv_search_activity_title,liveEntity.getDescription())
                .setText(R.id.tv_search_count,""+liveEntity.getWatchCount()).setText(R.id.tv_search_activity_title,spannableText);
        helper.addOnClickListener(R.id.iv_search_cover);//封面
        helper.addOnClickListener(R.id.rl_search_follow);//关注

        // Circle-cropped avatar, with default_head while loading and on failure.
        Glide.with(context)//头像
                .load(liveEntity.getHostAvatar())
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(context))
                .into((ImageView) helper.getView(R.id.iv_search_pic));

        Glide.with(context)//cover
                .load(liveEntity.getCover())
                .placeholder(R.drawable.search_anchor_pic)
                .error(R.drawable.search_anchor_pic)
                .into((ImageView) helper.getView(R.id.iv_search_cover));

        // Only 0 and 1 are handled; for any other follow value, the recycled row keeps the button
        // text, icon and background it last had.
        if(liveEntity.getFollow() == 0){//没关注
            // Bounds must be set because setCompoundDrawables draws with the drawable's current
            // bounds, which start empty.
            Drawable drawable= context.getResources().getDrawable(R.drawable.follow_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setText(context.getResources().getString(R.string.general_follow));
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            helper.setBackgroundRes(R.id.rl_search_follow,R.drawable.follow_check_off);
        }else if(liveEntity.getFollow() == 1){
            Drawable drawable= context.getResources().getDrawable(R.drawable.follow_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setText(context.getResources().getString(R.string.general_cease_follow));
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            helper.setBackgroundRes(R.id.rl_search_follow,R.drawable.follow_check_on);
        }
        // Type "1" hides the badge, "2" shows the private badge and "3" the pay badge. Any other
        // type leaves the badge as the recycled row had it.
        if(liveEntity.getType().equals("1")){
            imgType.setVisibility(View.GONE);
        }else if(liveEntity.getType().equals("2")){
            imgType.setVisibility(View.VISIBLE);
            imgType.setImageDrawable(context.getResources().getDrawable(R.drawable.anchor_type_private));
        }else if(liveEntity.getType().equals("3")){
            imgType.setVisibility(View.VISIBLE);
            imgType.setImageDrawable(context.getResources().getDrawable(R.drawable.anchor_type_pay));
        }

    }
}
