/*
 * Binds each follower row to a RelationInfo. The quick-adapter base inflates fans_items and calls
 * convert for each row, which casts the item and hands it to fillFans. fillFans loads the round
 * avatar, picks the sex icon, fills name and signature, and switches the follow button between its
 * two looks. Clicks on the follow container go to the adapter's child-click listener rather than
 * being handled here.
 */
package com.jalrelor.zb.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter {



    public FansAdapter(List data) {
        super(R.layout.fans_items,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every element of the data list must be a RelationInfo, or this cast throws
        // ClassCastException.
        fillFans(helper,(RelationInfo) item);
    }

    protected void fillFans(BaseViewHolder helper, RelationInfo relationInfo){

        ImageView imgHead = ((ImageView)helper.getView(R.id.mi_black_pic));
        // centerCrop plus CircleCropTransformation gives a round avatar; default_head shows while
        // loading and when the load fails.
        Glide.with(mContext)//头像
                .load(relationInfo.getAvatarUrl())
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(mContext))
                .into(imgHead);

        String sex = relationInfo.getSex();//性别
        if(sex.equals("1")){
            helper.setImageResource(R.id.iv_relation_sex,R.drawable.list_male);
        }else if(sex.equals("2")){
            helper.setImageResource(R.id.iv_relation_sex,R.drawable.list_female);
        }else{//未选择: 不留上一行的图标
            // Resource 0 clears the image, so a reused row shows no icon for any value other than
            // "1" or "2".
            helper.setImageResource(R.id.iv_relation_sex,0);
        }


        helper.setText(R.id.tv_fans_name,relationInfo.getNickname());
        helper.setText(R.id.tv_relation_sign,relationInfo.getSignature()); //signature

        TextView tvFollow = ((TextView)helper.getView(R.id.tv_fans_follow));
        // A value of 1 shows the cease-follow label with the follow_yes icon; any other value
        // shows the follow label and follow_add.
        if (relationInfo.getIsfollow() == 1){
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.follow_yes);
            // setCompoundDrawables draws with the bounds already set, so without them the icon
            // would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setText(mContext.getResources().getString(R.string.general_cease_follow));
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            helper.setBackgroundRes(R.id.rl_fans_follow,R.drawable.follow_check_on);
        }else{
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.follow_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setText(mContext.getResources().getString(R.string.general_follow));
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            helper.setBackgroundRes(R.id.rl_fans_follow,R.drawable.follow_check_off);
        }
        helper.addOnClickListener(R.id.rl_fans_follow);

    }

}
