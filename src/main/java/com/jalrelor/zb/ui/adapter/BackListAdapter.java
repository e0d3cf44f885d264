package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.BackEntity;

import java.util.List;

/**
 * 主播主页的直播/回放宫格: 封面、标题、观看人数、房间类型 (私密/付费) 和直播中/回放标记
 */
public class BackListAdapter extends BaseQuickAdapter<BackEntity> {
    private Context context;

    public BackListAdapter(List<BackEntity> data, Context context) {
        super(R.layout.back_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BackEntity back) {
        helper.setText(R.id.tv_back_title, back.getTitle())
                .setText(R.id.tv_back_count, String.valueOf(back.getWatch_count()))
                .setText(R.id.tv_back_status, context.getString(back.getStatus() == 1 ? R.string.back_list_living : R.string.back_list_replay));
        ImageView type = (ImageView) helper.getView(R.id.iv_back_type);
        if (back.getType() == 2) {
            type.setVisibility(View.VISIBLE);
            type.setImageResource(R.drawable.anchor_type_private);
        } else if (back.getType() == 3) {
            type.setVisibility(View.VISIBLE);
            type.setImageResource(R.drawable.anchor_type_pay);
        } else {
            type.setVisibility(View.GONE);
        }
        Glide.with(context)//封面
                .load(back.getCover())
                .centerCrop()
                .placeholder(R.drawable.anchor_cover)
                .error(R.drawable.anchor_cover)
                .into((ImageView) helper.getView(R.id.iv_back_cover));
    }
}
