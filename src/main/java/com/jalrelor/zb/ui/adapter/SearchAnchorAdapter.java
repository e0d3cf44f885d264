package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;
import com.jalrelor.zb.utils.span.SpanUtils;

import java.util.List;

public class SearchAnchorAdapter extends a_2 {

    private Context context;

    public SearchAnchorAdapter(List data, Context context) {
        super(R.layout.search_anchor_item,data);
        this.context = context;
    }

    @Override
    protected void b(b_2 helper, Object item) {
        fillSearchAnchor(helper,(LiveEntity) item);
    }


    protected void fillSearchAnchor(b_2 helper, LiveEntity liveEntity){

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


        ImageView imgType = ((ImageView)helper.b(R.id.iv_search_type));
        TextView tvFollow = ((TextView)helper.b(R.id.tv_search_follow));
        helper.a(R.id.tv_nickname,liveEntity.getNickName()).a(R.id.tv_search_ctiy,liveEntity.getAddress())
                .a(R.id.tv_search_title,liveEntity.getTitle()).a(R.id.tv_search_activity_title,liveEntity.getDescription())
                .a(R.id.tv_search_count,""+liveEntity.getWatchCount()).a(R.id.tv_search_activity_title,spannableText);
        helper.a(R.id.iv_search_cover);//封面
        helper.a(R.id.rl_search_follow);//关注

        Glide.with(context)//头像
                .load(liveEntity.getHostAvatar())
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(context))
                .into((ImageView) helper.b(R.id.iv_search_pic));

        Glide.with(context)//cover
                .load(liveEntity.getCover())
                .placeholder(R.drawable.search_anchor_pic)
                .error(R.drawable.search_anchor_pic)
                .into((ImageView) helper.b(R.id.iv_search_cover));

        if(liveEntity.getFollow() == 0){//没关注
            Drawable drawable= context.getResources().getDrawable(R.drawable.follow_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setText(context.getResources().getString(R.string.general_follow));
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            helper.b(R.id.rl_search_follow,R.drawable.follow_check_off);
        }else if(liveEntity.getFollow() == 1){
            Drawable drawable= context.getResources().getDrawable(R.drawable.follow_yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setText(context.getResources().getString(R.string.general_cease_follow));
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            helper.b(R.id.rl_search_follow,R.drawable.follow_check_on);
        }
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
