package com.jalrelor.zb.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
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
        Glide.with(b)//封面
                .load(liveEntity.getCover())
                .centerCrop()
                .placeholder(R.drawable.search_baby)
                .error(R.drawable.search_baby)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into((ImageView) helper.b(R.id.iv_new_bg));
    }

}
