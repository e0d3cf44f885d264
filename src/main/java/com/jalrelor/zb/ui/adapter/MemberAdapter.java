package com.jalrelor.zb.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.g_2;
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
        g_2.b(b)//头像
                .a(memberEntity.getAvatarUrl())
                .c()
                .a(R.drawable.default_head)
                .b(R.drawable.default_head)
                .a(new com.bumptech.glide.load.resource.bitmap.d[]{new CircleCropTransformation(b)})
                .a((ImageView) helper.b(R.id.iv_member_avatar));
    }

}
