/*
 * Shows live entries in new_address_item rows. convert casts each item to LiveEntity, and fillLive
 * writes nickname, title, description and watch count in one chained call, then loads the cover.
 * The cover is center-cropped, with search_baby shown while loading and on failure.
 */
package com.jalrelor.zb.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.LiveEntity;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter {


    public LiveListAdapter(List data) {
        super(R.layout.new_address_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillLive(helper,(LiveEntity) item);
    }


    protected void fillLive(BaseViewHolder helper, LiveEntity liveEntity){
        helper.setText(R.id.tv_nickname,liveEntity.getNickName())
                .setText(R.id.tv_address_title,liveEntity.getTitle())
                .setText(R.id.tv_address_content,liveEntity.getDescription())
                .setText(R.id.tv_address_count,String.valueOf(liveEntity.getWatchCount()));
        Glide.with(mContext)//封面
                .load(liveEntity.getCover())
                .centerCrop()
                .placeholder(R.drawable.search_baby)
                .error(R.drawable.search_baby)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_new_bg));
    }

}
