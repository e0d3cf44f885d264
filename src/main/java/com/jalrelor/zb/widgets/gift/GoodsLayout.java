package com.jalrelor.zb.widgets.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jalrelor.zb.model.entity.GoodsEntity;

/** 礼物面板: 四列礼物格子, 单选, 点击时报告所点的礼物 */
public class GoodsLayout extends GridView {

    public interface OnGoodsClickListener {
        void onGoodsClick(GoodsEntity goodsEntity);
    }

    private GoodsAdapter source;
    private OnGoodsClickListener listener;

    public GoodsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onGoodsClick(source.getGoods().get(position));
                }
            }
        });
    }

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    public void setGoodsSource(GoodsAdapter source) {
        this.source = source;
        setAdapter(source);
    }

    public void refresh() {
        clearChoices();
        source.notifyDataSetChanged();
    }
}
