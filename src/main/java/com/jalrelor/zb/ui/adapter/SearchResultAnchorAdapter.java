/*
 * Fills search_result_anchor_item rows from LiveEntity much as SearchAnchorAdapter does: texts, an
 * activity line built by SpanUtils, a disk-cached cover and circular host avatar, a follow button
 * and a room-type badge. convert casts each item and calls fillSearchResult, which uses the base
 * adapter's mContext for images and resources. Clicks on the cover and the follow container are
 * routed to the adapter's child-click listener.
 */
package com.jalrelor.zb.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.utils.span.SpanUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

public class SearchResultAnchorAdapter extends BaseQuickAdapter {

    public SearchResultAnchorAdapter(List data) {
        super(R.layout.search_result_anchor_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillSearchResult(helper,(LiveEntity) item);
    }

    protected void fillSearchResult(BaseViewHolder helper, LiveEntity liveEntity){

        // If buildSpannable throws, the trace is printed and the activity line later gets null
        // text.
        SpannableString spannableText = null;
        try {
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
        // Logs, at debug level, the raw topic title and description that fed the spannable.
        Logger.d("" + liveEntity.getTopicTitle()   + liveEntity.getDescription()/*文本内容*/, new Object[0]);
        ImageView imageType = ((ImageView)helper.getView(R.id.iv_anchor_type));
        TextView tvFollow = ((TextView)helper.getView(R.id.tv_anchor_follow));
        helper.setText(R.id.tv_nickname,liveEntity.getNickName());//主播昵称
        helper.setText(R.id.tv_anchor_title,liveEntity.getTitle());//标题
        helper.setText(R.id.tv_anchor_city,liveEntity.getAddress());//城市
        // String.valueOf keeps the count from being read as a string resource id by
        // TextView.setText(int).
        helper.setText(R.id.tv_anchor_watch_count,String.valueOf(liveEntity.getWatchCount()));
        helper.setText(R.id.tv_activity_title, spannableText);//活动名称
        helper.addOnClickListener(R.id.iv_anchor_cover);//封面
        helper.addOnClickListener(R.id.rl_anchor_follow);//关注

        // ALL caches both the downloaded cover and its transformed result on disk.
        Glide.with(mContext)
                .load(liveEntity.getCover())
                .placeholder(R.drawable.anchor_cover)
                .error(R.drawable.anchor_cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_anchor_cover));//封面

        // Circle-cropped avatar, also cached with ALL, with default_head as placeholder and error
        // image.
        Glide.with(mContext)
                .load(liveEntity.getHostAvatar())
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.mi_head_pic));

        // Follow value 0 shows the follow label and add icon, and 1 shows the cease-follow label
        // and yes icon. Other values leave the recycled row's button as it was.
        if(liveEntity.getFollow() == 0){//没关注
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.follow_add);
            // setCompoundDrawables uses these bounds as given; without them the icon would have
            // zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setText(mContext.getResources().getString(R.string.general_follow));
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            helper.setBackgroundRes(R.id.rl_anchor_follow,R.drawable.follow_check_off);
        }else if(liveEntity.getFollow() == 1){
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.follow_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setText(mContext.getResources().getString(R.string.general_cease_follow));
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            helper.setBackgroundRes(R.id.rl_anchor_follow,R.drawable.follow_check_on);
        }
        // Type "1" hides the badge, "2" shows the private badge and "3" the pay badge. Other
        // values keep the badge as the recycled view last had it.
        if(liveEntity.getType().equals("1")){
            imageType.setVisibility(View.GONE);
        }else if(liveEntity.getType().equals("2")){
            imageType.setVisibility(View.VISIBLE);
            imageType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.anchor_type_private));
        }else if(liveEntity.getType().equals("3")){
            imageType.setVisibility(View.VISIBLE);
            imageType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.anchor_type_pay));
        }

    }


}
