package com.jalrelor.zb.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.suixinbo.utils.CircleCropTransformation;

import java.util.List;

public class MemberAdapter extends a_2 {


    public MemberAdapter(List data) {
        super(R.layout.item_avatar,data);
    }

    @Override
    protected void b(b_2 helper, Object item) {
        fillMember(helper,(MemberEntity) item);
    }


    protected void fillMember(b_2 helper, MemberEntity memberEntity){
        Glide.with(b)//头像
                .load(memberEntity.getAvatarUrl())
                .centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new CircleCropTransformation(b))
                .into((ImageView) helper.b(R.id.iv_member_avatar));
    }

}
