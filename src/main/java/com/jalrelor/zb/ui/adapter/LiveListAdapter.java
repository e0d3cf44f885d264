package com.jalrelor.zb.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.LiveEntity;

import java.util.List;

public class LiveListAdapter extends a_2 {


    public LiveListAdapter(List data) {
        super(R.layout.new_address_item,data);
    }

    @Override
    protected void b(b_2 helper, Object item) {
        fillLive(helper,(LiveEntity) item);
    }


    protected void fillLive(b_2 helper, LiveEntity liveEntity){
        helper.a(R.id.tv_nickname,liveEntity.getNickName())
                .a(R.id.tv_address_title,liveEntity.getTitle())
                .a(R.id.tv_address_content,liveEntity.getDescription())
                .a(R.id.tv_address_count,String.valueOf(liveEntity.getWatchCount()));
        g_2.b(b)//封面
                .a(liveEntity.getCover())
                .c()
                .a(R.drawable.search_baby)
                .b(R.drawable.search_baby)
                .a(com.bumptech.glide.load.b.b_2.ALL)
                .a((ImageView) helper.b(R.id.iv_new_bg));
    }

}
