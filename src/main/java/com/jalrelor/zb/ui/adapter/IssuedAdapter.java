/*
 * Fills each issued_item row from a BackEntity with a duration label, the title, a delete control
 * and the cover image. convert casts each item and delegates to fillIssued, and the cover is
 * loaded through the Context given to the constructor. Clicks on the delete control reach the
 * adapter's child-click listener.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.BackEntity;

import java.util.List;

public class IssuedAdapter extends BaseQuickAdapter {

    private Context context;

    public IssuedAdapter(List data, Context context) {
        super(R.layout.issued_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillIssued(helper,(BackEntity) item);
    }


    protected void fillIssued(BaseViewHolder helper, BackEntity backEntity){
        int seconds = backEntity.getLength();
        // From an hour up the label is h:mm:ss, so 3725 s gives 1:02:05. From a minute up it is
        // m:ss, so 125 s gives 2:05. Below that it is the bare number, so 45 s gives 45.
        if(seconds >= 3600){//时分秒
            helper.setText(R.id.tv_issued_time, String.format("%d:%02d:%02d", seconds/3600, seconds%3600/60, seconds%3600%60));
        }else if(seconds >= 60){//分秒
            helper.setText(R.id.tv_issued_time, String.format("%d:%02d", seconds/60, seconds % 60));
        }else{//秒
            helper.setText(R.id.tv_issued_time, ""+backEntity.getLength());
        }
        helper.setText(R.id.tv_issued_title, backEntity.getTitle())
                .addOnClickListener(R.id.rl_issued_delete);
        Glide.with(context)//封面
                .load(backEntity.getCover())
                .placeholder(R.drawable.anchor_cover)
                .error(R.drawable.anchor_cover)
                .into((ImageView) helper.getView(R.id.iv_issued_bg));
    }



}
