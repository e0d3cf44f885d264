package com.jalrelor.zb.widgets.gift;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.GoodsProvider;
import com.jalrelor.zb.model.entity.GoodsEntity;

import java.util.List;

/** 礼物格子的数据源: 每格是礼物图、名称和价格 */
public class GoodsAdapter extends BaseAdapter implements GoodsProvider {

    private final List<GoodsEntity> goods;

    public GoodsAdapter(List<GoodsEntity> goods) {
        this.goods = goods;
    }

    @Override
    public List<GoodsEntity> getGoods() {
        return goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public GoodsEntity getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout item = (LinearLayout) convertView;
        if (item == null) {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setBackgroundResource(R.drawable.goods_item_bg);
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            item.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            item.addView(new TextView(context));
            item.addView(new TextView(context));
        }
        GoodsEntity entity = goods.get(position);
        Glide.with(context).load(entity.getGoodsImg()).into((ImageView) item.getChildAt(0));
        ((TextView) item.getChildAt(1)).setText(entity.getGoodsName());
        ((TextView) item.getChildAt(2)).setText(String.valueOf(entity.getFreeCoin()));
        return item;
    }
}
