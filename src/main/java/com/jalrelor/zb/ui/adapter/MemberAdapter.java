/*
 * Shows member avatars in item_avatar cells. convert casts each item to MemberEntity, and
 * fillMember loads its avatar URL as a center-cropped, circle-cropped image. default_head is shown
 * while loading and when the load fails, and nothing else in the cell is set.
 */
package com.jalrelor.zb.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter {


    public MemberAdapter(List data) {
        super(R.layout.item_avatar,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillMember(helper,(MemberEntity) item);
    }


    protected void fillMember(BaseViewHolder helper, MemberEntity memberEntity){
        Glide.with(mContext)//头像
                .load(memberEntity.getAvatarUrl())
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(mContext))
                .into((ImageView) helper.getView(R.id.iv_member_avatar));
    }

}
